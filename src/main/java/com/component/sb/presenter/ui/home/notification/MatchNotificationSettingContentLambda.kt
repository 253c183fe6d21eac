/*
 * Renders a panel for choosing favourite leagues, with a close icon at the top, a header showing
 * how many are chosen out of 5, one selectable row per FavoriteLeagueEnum entry, and clear and
 * confirm buttons at the bottom. The chosen leagues live in a caller-owned
 * MutableState<Set<String>> of league ids turned into strings, which the panel reads while
 * drawing. Each click handler calls a public companion function, which forwards to a private one
 * that either replaces that state or hands it to the caller's onClose or onConfirm callback.
 */
package com.component.sb.presenter.ui.home.notification

import unnamed.ComposeUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.drawing.clipShape
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.selection.GlbInputFilter
import com.component.sb.presenter.ui.home.model.FavoriteLeagueEnum
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

/**
 * Content composable cho modal cài đặt thông báo trận đấu
 */
class MatchNotificationSettingContentLambda(
    private val colorManager: ThemeManager,
    private val selectedLeagues: MutableState<Set<String>>,
    private val onClose: () -> Unit,
    private val onConfirm: (Set<String>) -> Unit,
) {
    /**
     * Reads selectedLeagues.value for the header count and for each row's selected flag, so a
     * change to the selection redraws the header and rows together.
     */
    @Composable
    operator fun invoke(column: ColumnScope) {
        Column(
            modifier = Modifier
                .then(ComposeNodeHelper.subduedBackground(colorManager, Modifier))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The full-width box with TopEnd alignment pins the close icon to the top right
            // corner.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                // Clip comes before clickable and background, so both the click indication and the
                // circular background stay inside the circle; remember(onClose) rebuilds the
                // handler only when a new onClose arrives.
                ImageLoader(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .clickable(onClick = remember(onClose) { { dismiss(onClose) } }).background(
                            color = ComposeNodeHelper.surfaceColor(colorManager),
                            shape = CircleShape
                        ),
                    source = "common/ic_close.svg",
                    tint = ThemeUtils.normalIconColor(colorManager),
                )
            }

            // The 5 shown here matches the limit enforced in toggleLeagueLambda; with three ids
            // chosen the header ends in (3/5).
            Text(
                text = "Giải đấu yêu thích (${selectedLeagues.value.size}/5)",
                style = AppTypography.bodyLargeBold()
                    .copy(color = ThemeUtils.normalTextColor(colorManager)),
            )

            // Rows follow the enum's declaration order, and a 12dp spacer goes before every row,
            // including the first.
            val leagues = FavoriteLeagueEnum.entries
            leagues.forEach { league ->
                ComposeUtils.addSpacer(12.dp, Modifier)
                val leagueName = league.displayName
                val leagueIcon = league.icon
                // The state holds ids as strings, so membership uses leagueId.toString(); a league
                // with id 12 is selected only if "12" is in the set.
                val isSelected = league.leagueId.toString() in selectedLeagues.value
                // Keyed on league alone, because selectedLeagues is a constructor value fixed for
                // this instance, so the captured state never goes stale.
                val onCheckedChange = remember(league) {
                    { toggleLeague(league, selectedLeagues) }
                }
                GlbInputFilter(
                    modifier = Modifier.fillMaxWidth(),
                    selected = isSelected,
                    text = leagueName,
                    leftIcon = leagueIcon,
                    manager = colorManager,
                    onClick = onCheckedChange,
                )
            }

            ComposeUtils.addSpacer(24.dp, Modifier)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .clipShape(shape = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No keys are needed, since the handler uses only the constructor state; clearing
                // leaves the panel open and does not call onConfirm.
                Button(
                    onClick = remember { { clearSelection(selectedLeagues) } },
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    shape = RoundedCornerShape(Radius.button),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorManager.fixed.white
                    ),
                    border = BorderStroke(
                        width = 1.dp,
                        color = colorManager.border.secondary.normal
                    ),
                    content = { ClearButtonContent(colorManager) },
                )
                // Keyed on onConfirm, so a new callback from the caller replaces the one captured
                // earlier.
                Button(
                    onClick = remember(onConfirm) { { confirmSelection(selectedLeagues, onConfirm) } },
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    shape = RoundedCornerShape(Radius.button),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ComposeNodeHelper.buttonColor(colorManager)
                    ),
                    content = { ConfirmButtonContent(colorManager) }
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun confirmSelection(state: MutableState<Set<String>>, onConfirm: (Set<String>) -> Unit) {
            confirmSelectionLambda(onConfirm, state)
        }

        @JvmStatic
        fun dismiss(onClose: () -> Unit) {
            dismissLambda(onClose)
        }

        @JvmStatic
        fun clearSelection(state: MutableState<Set<String>>) {
            clearSelectionLambda(state)
        }

        @JvmStatic
        fun toggleLeague(fle: FavoriteLeagueEnum, state: MutableState<Set<String>>) {
            toggleLeagueLambda(fle, state)
        }

        private fun confirmSelectionLambda(
            onConfirm: (Set<String>) -> Unit,
            state: MutableState<Set<String>>,
        ) {
            // Hands over the current set itself; toggle and clear assign a new set instead of
            // changing this one, so later clicks here do not alter what onConfirm received.
            onConfirm.invoke(state.value)
        }

        private fun clearSelectionLambda(state: MutableState<Set<String>>) {
            state.value = emptySet()
        }

        private fun dismissLambda(onClose: () -> Unit) {
            onClose.invoke()
        }

        // Toggles a league; at most 5 leagues can be selected.
        private fun toggleLeagueLambda(
            fle: FavoriteLeagueEnum,
            state: MutableState<Set<String>>,
        ) {
            val leagueId = fle.leagueId.toString()
            // Working on a copy leaves the set already held in the state, and any set given to
            // onConfirm, untouched.
            val current = state.value.toMutableSet()
            // With five ids chosen, toggling an unchosen league matches neither branch and the
            // copy comes back unchanged, while toggling a chosen one drops the count to four.
            if (current.contains(leagueId)) {
                current.remove(leagueId)
            } else if (current.size < 5) {
                current.add(leagueId)
            }
            // The copy is assigned even when nothing changed, such as at the five-league limit.
            state.value = current
        }
    }
}

/** Label of the button that clears the chosen leagues. */
@Composable
private fun ClearButtonContent(colorManager: ThemeManager) {
    // Uses the theme's normal text colour because this button's container is fixed white.
    Text(text = "Xóa", color = ThemeUtils.normalTextColor(colorManager))
}

/** Label of the button that confirms the chosen leagues. */
@Composable
private fun ConfirmButtonContent(colorManager: ThemeManager) {
    // White text sits on the container colour from ComposeNodeHelper.buttonColor, set in invoke.
    Text(text = "Xác nhận", color = colorManager.fixed.white)
}
