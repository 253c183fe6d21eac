/*
 * Renders one SMLeague as a clickable banner row: a rounded strip painted with the league's bgPath
 * image, a white circular badge holding the league icon, and a text column with the display name,
 * a localized location line and a teams image. Colors come from the ThemeManager argument, which
 * defaults to LocalColorsManager.current, so callers inside a themed composition can omit it. A
 * tap passes league.leagueId to onClick.
 */
package com.component.sb.presenter.components.other

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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

@Preview(showBackground = true)
@Composable
fun PreviewSMBanner() {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passing manager explicitly skips the LocalColorsManager default, so each theme renders
        // without a composition-local provider. With two themes and the seven SMLeague entries,
        // this stacks 14 banners in one scrolling column.
        ThemeUtils.getThemesIterator().forEach { themeManager: ThemeManager ->
            SMLeague.entries.forEach {
                SMBanner(it, manager = themeManager)
            }
        }
    }
}

@Composable
fun SMBanner(
    league: SMLeague,
    onClick: (leagueId: Int) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // Modifier order matters here. Clip comes first so both the click ripple and the painted
    // background stay inside the 8dp corners. Padding comes last so it insets only the content and
    // leaves the background image edge to edge.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .clickable { onClick(league.leagueId) }
            .paint(
                painter = getPainter(league.bgPath, false),
                contentScale = ContentScale.FillWidth
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 1dp padding is applied after the white circle background, so the icon is inset to
        // 46dp and the white disc shows around its edge.
        Box(
            modifier = Modifier.size(48.dp).background(manager.fixed.white, CircleShape)
                .padding(1.dp), contentAlignment = Alignment.TopStart
        ) {
            ImageLoader(modifier = Modifier.fillMaxSize(), sourcePath = league.icon)
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name and location texts both take white from manager.fixed rather than from a
            // theme-dependent color.
            Text(
                text = league.displayName,
                style = AppTypography
                    .bodyMediumRegular()
                    .copy(color = manager.fixed.white)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ImageLoader(
                    modifier = Modifier.size(12.dp),
                    sourcePath = "common/ic_location.svg"
                )
                Spacer(modifier = Modifier.size(4.dp))
                // league.location holds a string key, not display text, and it is resolved here on
                // each composition.
                Text(
                    text = league.location.localized(),
                    style = AppTypography.bodySmallRegular().copy(color = manager.fixed.white)
                )
                // Modifier.weight gives the remaining row width to this Spacer, which pushes the
                // teams image to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                ImageLoader(
                    modifier = Modifier.height(20.dp),
                    sourcePath = league.iconTeams
                )
            }
        }
    }
}
