/*
 * Draws a fixed-height league banner row with a full-width background image, a white circular
 * badge holding the league icon, the name and location text, and the league's teams icon at the
 * far end. Non-null `displayName` and `location` replace the league's own values. All text and
 * badge colours come from the `ThemeManager` passed in, which defaults to the composition local.
 * The preview draws every league under every available theme.
 */
package com.component.sb.presenter.components.other

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.image.ui.getPainter
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
fun LGBanner(
    league: SMLeague,
    displayName: String? = null,
    location: String? = null,
    manager: ThemeManager = LocalColorsManager.current,
) {
    // The painter is drawn behind the row through `paint`, and `FillWidth` scales it to the
    // banner's width.
    val bgImg = getPainter(league.lgBgPath, false)
    // One value sets the row padding, the gap between children and the location icon size.
    val spacing = 12.dp

    // The 107dp height minus 12dp of padding on each side leaves 83dp of inner height, which just
    // fits the 82dp badge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(107.dp)
            .paint(bgImg, contentScale = ContentScale.FillWidth)
            .padding(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background comes before the padding, so the circle fills all 82dp while the icon
        // gets 82 − 2×6 = 70dp.
        Box(
            modifier = Modifier
                .size(82.dp)
                .background(manager.fixed.white, CircleShape)
                .padding(6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ImageLoader(Modifier.fillMaxSize(), league.icon)
        }

        // Column holding text, aligned to start
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null `displayName` falls back to the league's own name.
            Text(
                text = displayName ?: league.displayName,
                style = AppTypography.bodyMediumRegular().copy(color = manager.fixed.white)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ImageLoader(Modifier.size(spacing), "common/ic_location.svg")
                Spacer(Modifier.size(4.dp))
                // Only the fallback is localized, so a passed `location` is shown exactly as
                // given.
                Text(
                    text = location ?: league.location.localized(),
                    style = AppTypography.bodySmallRegular().copy(color = manager.fixed.white)
                )
            }
        }

        // Weight spacer to push the icon to the end
        Spacer(Modifier.weight(1f))

        // Icon on the far right
        ImageLoader(Modifier.height(20.dp), league.iconTeams)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewLGBanner() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The nested loops draw themes × leagues banners, stacked in one scrolling column.
        for (t in ThemeUtils.getThemesIterator()) {
            for (league in SMLeague.entries) {
                LGBanner(league, manager = t)
            }
        }

    }
}
