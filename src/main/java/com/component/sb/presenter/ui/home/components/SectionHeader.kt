/*
 * Draws a section's header row on a gradient background: league icon, scrolling uppercase title,
 * optional match-count badge, favorite toggle and expand arrow. Clicking anywhere on the row calls
 * onExpandClick, which flips the expansion map in CollapsibleList. The favorite icon reports a
 * FavoriteEvent built from sportId and leagueId. Values derived from the section are remembered
 * inside content keyed by leagueId, so they are rebuilt when the row is reused for another league.
 */
package com.component.sb.presenter.ui.home.components

import image.AppImage
import app.compose.modifiers.GradientType
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils.badgeTextColor
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.presenter.components.icon.StateIcon
import com.component.sb.presenter.components.icon.StateIconView
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.compose.modifiers.drawBehindList as gradientBackground
import java.util.Locale

/**
 * Header row of a section: league icon, title, match count,
 * favorite toggle and expand arrow. Clicking the row toggles the section.
 */
@Composable
fun LazyItemScope.SectionHeader(
    section: Section,
    colorManager: ThemeManager,
    onExpandClick: () -> Unit,
    expanded: Boolean,
    showFav: Boolean,
    sportId: Int,
    onFavoriteLeagueClick: (FavoriteEvent, Boolean) -> Unit,
) {
    val leagueId = section.leagueId
    // Changing leagueId discards the remembered state inside, so keyless remember calls such as
    // icon and title never show a previous league's values.
    ReusableContent(leagueId) {
        val topPadding = 12.dp
        val headerHeight = 44.dp
        // Remembered so clickable gets the same lambda instance across recompositions of this
        // league's header.
        val onExpandClickValue = remember { { onExpandClick() } }
        val onHeaderClick = remember { { onExpandClickValue() } }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = topPadding)
                .height(headerHeight)
                .clickable(onClick = onHeaderClick)
                .gradientBackground(
                    mapOf(
                        GradientType.LINEAR to listOf(
                            colorManager.component.leagueTitle.start,
                            colorManager.component.leagueTitle.end
                        )
                    )
                )
                .padding(end = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = remember { section.icon }
            // Locale.ROOT keeps the uppercasing the same whatever the device language is.
            val title = remember { section.title.uppercase(Locale.ROOT) }
            val countValue = remember(section.count) { section.count }
            val favoriteState = remember(section.isFavorite) {
                if (section.isFavorite) StateIcon.Selected else StateIcon.Unselected
            }
            // A league that is already a favorite always shows its icon, even when showFav is
            // false.
            val showFavIcon = remember(showFav, section.isFavorite) { showFav || section.isFavorite }
            // Up arrow while expanded, down arrow while collapsed.
            val arrowRes = remember(expanded) {
                if (expanded) "home/ic_arrow_up.svg" else "home/ic_arrow_down.svg"
            }

            // The 52 dp wide icon is shifted 8 dp left so it sits closer to the row's leading
            // edge.
            AppImage(
                Modifier
                    .size(52.dp, headerHeight)
                    .offset(x = (-8).dp),
                icon
            )
            // weight(1f) gives the title all width left over by the icon and trailing row. The
            // marquee scrolls titles that do not fit, with no repeat limit.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .basicMarquee(iterations = Int.MAX_VALUE),
                maxLines = 1,
                style = AppTypography.headingH6().copy(color = colorManager.text.neutral.faded),
            )

            Row(
                modifier = Modifier.padding(start = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Số lượng trận
                if (countValue > 0) {
                    // The badge is drawn only for a positive count, so zero or negative counts
                    // show nothing.
                    Box(
                        modifier = Modifier
                            .background(
                                colorManager.background.neutral.accent,
                                shape = RoundedCornerShape(Radius.chipTab)
                            )
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = countValue.toString(),
                            style = AppTypography.bodyXSmallRegular().copy(color = badgeTextColor(colorManager)),
                        )
                    }
                }

                // On click it sends sportId as a string, the leagueId and an empty third field.
                // The flag is true when the reported state is Selected.
                StateIconView(
                    unselected = "common/ic_favorite.svg",
                    selected = "common/ic_favorite_fill.svg",
                    currentState = favoriteState,
                    showFav = showFavIcon,
                    onClick = remember {
                        { state: StateIcon ->
                            onFavoriteLeagueClick(
                                FavoriteEvent(sportId.toString(), section.leagueId, ""),
                                state == StateIcon.Selected
                            )
                        }
                    },
                    colorManager = colorManager
                )
                // Combined with the row's 8 dp spacing on both sides, this leaves 24 dp between
                // the favorite icon and the arrow.
                Spacer(modifier = Modifier.width(8.dp))
                // The arrow is 16 dp and tinted with the theme's normal neutral icon color.
                AppImage(
                    Modifier.size(16.dp),
                    arrowRes,
                    tint = colorManager.icon.neutral.normal
                )
            }
        }
    }
}
