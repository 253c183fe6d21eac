/*
 * Renders one favorite-team row as a fixed-height card with the team logo, a one-line scrolling
 * name and a favorite icon, all coloured through the supplied ThemeManager. A tap on the card goes
 * to onClick and a tap on the icon goes to onFavoriteClick. Both callbacks default to doing
 * nothing, so the caller owns any state change. A preview draws sample rows under every theme so
 * the palettes can be compared.
 */
package com.component.sb.presenter.ui.favorite.v2.team

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader

import app.theme.ThemeUtils
import app.theme.backgroundSubduedWithDefaults
import app.theme.normalTextColor

import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.LeaguesImage
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

import unnamed.clipRounded as roundedCorner

import app.theme.selectedIconColor as primaryColor

@Composable
fun FavoriteTeamItemUI(
    item: TeamDisplay,
    onClick: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    val themeManager = colorManager

    // The modifiers apply in chain order, with the click area set after the corner modifier and
    // before the themed background; the 48dp height is fixed whatever the content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .roundedCorner(8.dp)
            .clickable(onClick = onClick)
            .backgroundSubduedWithDefaults(manager = themeManager),
        contentAlignment = Alignment.TopStart
    ) {
        // The 8dp vertical padding leaves 48 - 2×8 = 32dp of height, exactly the logo size, so the
        // row fills the card without clipping.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ifEmpty swaps only an empty logo string for the default league icon; any non-empty
            // value is passed on unchanged, even if it fails to load.
            ImageLoader(
                modifier = Modifier.size(32.dp),
                imgUrl = item.logo.ifEmpty { LeaguesImage.icLeagueDefault },
                contentScale = ContentScale.FillBounds,
            )

            // Weight 1f gives the name whatever width is left after the 32dp logo, the 16dp icon
            // and two 8dp gaps, so long names are squeezed rather than pushing the icon off the
            // row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With one line allowed, basicMarquee scrolls a name that is too wide instead of
                // leaving it cut off.
                Text(
                    modifier = Modifier.basicMarquee(),
                    text = item.name,
                    maxLines = 1,
                    style = AppTypography.bodySmallRegular().copy(
                        color = themeManager.normalTextColor
                    )
                )
            }

            // The target state is fixed, so the filled favorite icon is always shown.
            AnimatedContent(
                targetState = true
            ) {
                // This clickable sits inside the card's clickable, so a tap on the icon is taken
                // by onFavoriteClick and does not also trigger onClick.
                ImageLoader(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(onClick = onFavoriteClick),
                    imgUrl = if (it) {
                        "common/ic_favorite_fill.svg"
                    } else {
                        "common/ic_favorite.svg"
                    },
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    tint = themeManager.primaryColor
                )
            }
        }
    }
}

@Preview
@Composable
fun FavoriteTeammUIPreview() {
    // Ten rows with ids 0 to 9 that differ only by id.
    val dummy =
        List(10) {
            TeamDisplay(
                id = it.toLong(),
                sportId = 1,
                name = "Manchester City",
                logo = "common/ic_money.svg"
            )
        }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each theme gets all ten rows, so the preview holds 10 × number-of-themes items.
        ThemeUtils.getThemesIterator().forEach { themem ->
            dummy.forEach { dum ->
                FavoriteTeamItemUI(dum, colorManager = themem)
            }
        }
    }
}
