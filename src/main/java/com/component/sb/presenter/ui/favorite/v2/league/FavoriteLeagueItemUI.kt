/*
 * Renders one favorite-league row as a Compose card, plus a preview that lays out that row for
 * every league and theme. FavoriteLeagueItemUI reads the logo, name and event count from a
 * TopLeagueDisplay and takes its colors from the given ThemeManager, which defaults to the
 * composition-local one. Clicks on the row go to onClick and clicks on the heart icon go to
 * onFavoriteClick; both default to no-ops. The preview builds displays from LeagueEnum and passes
 * each theme explicitly, so the color schemes can be compared side by side.
 */
package com.component.sb.presenter.ui.favorite.v2.league

import unnamed.withSuffix
import unnamed.clipRounded
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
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

import com.component.sb.local.LocalColorsManager
import app.theme.ThemeUtils.subduedTextColor as subTextColor
import com.component.sb.presenter.ui.LeaguesImage
import com.component.sb.presenter.widget.top.TopLeagueDisplay
import com.component.sb.presenter.widget.top.model.LeagueEnum
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

import app.image.ui.ImageLoader

import app.theme.backgroundSubduedWithDefaults
import app.theme.ThemeUtils.getThemesIterator
import app.theme.ThemeUtils.normalTextColor


import app.theme.ThemeUtils.normalIconColor as iconColor

/**
 * Holds no state of its own, so the caller decides what each click does; the colorManager
 * parameter lets a preview swap themes without a CompositionLocal provider.
 */
@Composable
fun FavoriteLeagueItemUI(
    display: TopLeagueDisplay,
    onClick: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // The outer box is fixed at 48dp high. clickable comes after clipRounded, so the hit area and
    // ripple follow the rounded shape. The whole modifier chain is then handed to
    // backgroundSubduedWithDefaults to add the theme background.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = colorManager.backgroundSubduedWithDefaults(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clipRounded(8f)
                .clickable(onClick = onClick)
        )
    ) {
        // The 48dp box minus 4dp vertical padding on each side leaves 40dp, exactly the height of
        // the icon box below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // icon
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clipRounded(8f)
                    .background(colorManager.fixed.bgIcon),
                contentAlignment = Alignment.Center
            ) {
                // An empty leagueLogo falls back to the default league icon, so a league without a
                // logo still shows an image; a non-empty path is passed through unchanged.
                val logoPath = display.leagueLogo.ifEmpty { LeaguesImage.icLeagueDefault }
                ImageLoader(
                    path = logoPath,
                    modifier = Modifier.size(32.dp),
                    contentScale = ContentScale.FillBounds
                )
            }

            // info
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // basicMarquee scrolls a name too long for its single line instead of cutting it
                // off, and weight(1f) gives this column all the width the icon and heart leave.
                Text(
                    display.leagueName,
                    modifier = Modifier.basicMarquee(),
                    maxLines = 1,
                    style = AppTypography.bodySmallRegular().copy(
                        color = normalTextColor(colorManager)
                    )
                )

                // Shows the event count with a fixed suffix added through withSuffix, in the
                // smaller subdued style under the name.
                Text(
                    display.numOfEvent.withSuffix(" Tr\u1eadn \u0111\u1ea5u"),
                    style = AppTypography.bodyXSmallRegular().copy(
                        color = subTextColor(colorManager)
                    )
                )
            }

            // action
            AnimatedContent(true) { selected ->
                ImageLoader(
                    path = if (selected) "common/ic_favorite_fill.svg" else "common/ic_favorite.svg",
                    contentDescription = null,
                    color = iconColor(colorManager),
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(onClick = onFavoriteClick),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * Used for the IDE preview only.
 */
@Preview
@Composable
fun FavoriteLeagueItemUIPreview() {
    // Builds one display per LeagueEnum entry, using the enum constant's name as the league name;
    // the first argument is 1 for every entry.
    val items = LeagueEnum.entries.map {
        // The event count is drawn at random from 10, 20 or 50 each time the preview composes, so
        // the second line can change between renders.
        TopLeagueDisplay(
            1,
            it.leagueId,
            it.name,
            it.logoPath,
            it.endBackgroundPath,
            listOf(10, 20, 50).random()
        )
    }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The league rows repeat once per theme from getThemesIterator, so N themes and M leagues
        // give N×M rows in the column.
        getThemesIterator().forEach { colorSchema ->
            items.forEach {
                FavoriteLeagueItemUI(
                    display = it,
                    colorManager = colorSchema
                )
            }
        }
    }
}
