/*
 * Draws a title and a row of selectable draw chips: a fixed "all" chip, then one horizontally
 * scrolling chip per entry of state.categoryGame. Chip taps only send HomeScreenAction values
 * through onAction. Which chips look selected comes back through state.selectedGame, so the chips
 * change only once the state holder has applied the action.
 */
package com.component.mega655.presenter.ui.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.mega655.R
import com.component.mega655.presenter.ui.home.HomeScreenAction
import com.component.mega655.presenter.ui.home.HomeScreenState
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import com.component.mega655.utils.DateUtils

/**
 * The draws a ticket is bought for: an "all" chip (SelectedAllGame) and one chip a draw
 * (SelectedGame), laid out as HomeLoadingContent's placeholder row. Selected chips are filled.
 */
@Composable
internal fun CategoryGameContent(
    state: HomeScreenState,
    onAction: (HomeScreenAction) -> Unit
) {
    // Compares sizes only, not contents. With 3 draws and 3 selected the all chip fills, and with
    // 3 draws and 2 selected it doesn't. An empty category list never counts as all selected.
    val allSelected = state.selectedGame.isNotEmpty() && state.selectedGame.size == state.categoryGame.size
    Row(
        modifier = Modifier
            .padding(start = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TextTitleSmallContent(title = stringResource(id = R.string.round_result))
        Spacer(Modifier.width(8.dp))
        GameChip(
            text = stringResource(R.string.all_label),
            selected = allSelected,
            onClick = { onAction(HomeScreenAction.SelectedAllGame) }
        )
        Spacer(Modifier.width(4.dp))
        // weight(1f) gives the scrolling row whatever width the title and the all chip leave. Its
        // 38dp height matches GameChip's, so the row doesn't grow.
        LazyRow(
            modifier = Modifier
                .weight(1f)
                .height(38.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No key is passed, so items are tracked by position. The label is "#0", then the
            // period, then the gameDate formatted with the "yy" pattern: period 5 with no date
            // gives "#05 - ". remember keeps the same click lambda while game and onAction are
            // unchanged.
            items(state.categoryGame) { game ->
                GameChip(
                    text = "#0${game.period} - ${game.gameDate?.let { with(DateUtils) { it.changeFormatVietnameseDate("yy") } }.orEmpty()}",
                    selected = state.selectedGame.contains(game),
                    onClick = remember(game, onAction) {
                        { onAction(HomeScreenAction.SelectedGame(game)) }
                    }
                )
            }
        }
    }
}

@Composable
private fun GameChip(text: String, selected: Boolean, onClick: () -> Unit) {
    // The order of the modifiers matters. clip comes before background so the fill has rounded
    // corners, and before clickable so the press ripple is clipped too. padding comes last so the
    // padded area still takes taps.
    Box(
        modifier = Modifier
            .height(38.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = (if (selected) ThemeColor.background.primaryNormal else ThemeColor.background.neutralNormal).toColor()
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The text colour follows the same selected flag as the fill.
        Text(
            text = text,
            style = AppTypography.bodySmallBold().copy(
                color = (if (selected) ThemeColor.text.neutralNormal else ThemeColor.text.neutralMuted).toColor()
            )
        )
    }
}
