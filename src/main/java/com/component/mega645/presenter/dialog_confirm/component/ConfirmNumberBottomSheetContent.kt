/*
 * Renders the purchase confirmation bottom sheet from a ConfirmNumberState, showing a title, the
 * selected numbers, the chosen rounds, the total price, a confirm button and a close icon. The
 * composable only reads the state and reports actions through onConfirm and onClose, so the caller
 * owns every state change. ListGames lays state.selectedGame out as a right-aligned two-column
 * grid of GameItem chips. Each chip shows a round's period and short date. The total is recomputed
 * on every composition as the category amount times the number of selected rounds.
 */
package com.component.mega645.presenter.dialog_confirm.component

import android.component.lode3m.presenter.ui.history.withBorder
import extensions.orZero
import formatting.formatAmount
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.mega645.R
import com.component.mega645.presenter.dialog_confirm.ConfirmNumberState
import com.component.mega645.presenter.ui.common.ConfirmButton
import com.component.mega645.presenter.ui.common.GameAssetImage
import com.component.mega645.presenter.ui.common.NumbersListView
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import com.component.mega645.utils.DateUtils
import timber.log.Timber

@Composable
fun ConfirmNumberBottomSheetContent(
    title: String,
    state: ConfirmNumberState,
    onConfirm: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The outer Box clips only the top corners so it can sit flush on the sheet's bottom edge. It
    // also acts as the overlay container, so the close icon drawn after the Column lands on top of
    // it in the TopEnd corner.
    Box(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(color = ThemeColor.background.neutralNormal.toColor()),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 12.dp, horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = title,
                style = AppTypography.headingH5().copy(
                    color = ThemeColor.text.neutralInvertNormal.toColor()
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The minimum height doubles once the selection passes nine numbers, which leaves room
            // for the list to wrap. For example, 10 numbers give at least 80dp and 6 numbers give
            // at least 44dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = if (state.selectedNumbers.size > 9) 80.dp else 44.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = ThemeColor.background.primarySubded.toColor())
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                NumbersListView(
                    modifier = Modifier.fillMaxWidth(),
                    category = state.systemCategory,
                    itemSize = 28.dp,
                    selectedNumbers = state.selectedNumbers
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.rounds_ticket),
                    modifier = Modifier
                        .width(90.dp)
                        .height(24.dp),
                    style = AppTypography.bodyMediumRegular().copy(
                        color = ThemeColor.text.neutralMuted.toColor()
                    )
                )

                Spacer(modifier = Modifier.weight(1f))

                // The 254dp width equals two 125dp GameItem chips plus the 4dp gap between them.
                // ListGames' spacer arithmetic for the lone item in the last row depends on this
                // width.
                ListGames(
                    modifier = Modifier.width(254.dp),
                    state.selectedGame
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The total price per round is multiplied by the round count. For example, an amount
            // of 10000 with 3 selected games gives 30000. A null systemCategory makes the left
            // side null, and orZero resolves that before the multiplication.
            val amount = state.systemCategory?.amount.orZero() * state.selectedGame.size
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = stringResource(R.string.total_amount_ticket_title),
                    modifier = Modifier.width(90.dp),
                    style = AppTypography.bodyMediumRegular().copy(
                        color = ThemeColor.text.neutralMuted.toColor()
                    )
                )

                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = formatAmount(amount),
                    style = AppTypography.bodyLargeMedium().copy(
                        color = ThemeColor.text.primaryNormal.toColor()
                    )
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = ThemeColor.border.neutralDisabled.toColor()
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The button stays disabled while nothing is selected or while a request is loading.
            // This blocks a second purchase from being sent while the first is still pending.
            ConfirmButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                stringRes = R.string.confirm_buy_ticket,
                enabled = state.selectedNumbers.isNotEmpty() && !state.isLoading,
                onClick = onConfirm
            )
        }

        // The interaction source is remembered so the ripple state survives recomposition. A fresh
        // source on every pass would drop an in-progress press indication.
        val interactionSource = remember { MutableInteractionSource() }
        // The close icon uses an unbounded 20dp ripple, so the press feedback can spread past the
        // 20dp icon bounds. Tapping it only calls onClose and leaves dismissal to the caller.
        GameAssetImage(
            "ic_close_dialog",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(20.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        radius = 20.dp
                    ),
                    onClick = onClose
                ),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Draws one fixed 125x24dp bordered chip for a round. The fixed width is what lets ListGames line
 * chips up in columns with plain spacer widths.
 */
@Composable
private fun GameItem(
    game: Game
) {
    Box(
        modifier = Modifier
            .height(24.dp)
            .width(125.dp)
            .withBorder(
                radius = 8f,
                width = 1.dp,
                color = ThemeColor.border.neutralNormal.toColor()
            )
            .padding(horizontal = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        // The period always gets a literal "#0" prefix. The date is reformatted through DateUtils
        // with the "yy" pattern, and a null gameDate becomes an empty string via orEmpty. In that
        // case the text ends with " - " and no date.
        Text(
            text = "#0${game.period} - ${game.gameDate?.let { with(DateUtils) { it.changeFormatVietnameseDate("yy") } }.orEmpty()}",
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeColor.text.neutralDisabled.toColor(),
                fontSize = 10.sp,
                lineHeight = 12.sp
            ),
            maxLines = 1
        )
    }
}

/**
 * Arranges rounds as chips aligned to the right edge of the modifier's width. It draws nothing for
 * an empty list, uses a single row for one item, and builds a two-per-row grid otherwise.
 */
@Composable
private fun ListGames(
    modifier: Modifier = Modifier,
    list: List<Game>
) {
    if (list.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // In the grid branch the row count is the ceiling of size / 2. For example, 4 games give 2
        // rows and 5 games give 3 rows.
        if (list.size > 1) {
            // Games are laid out two per row, aligned to the end
            val rows = if (list.size % 2 == 0) list.size / 2 else list.size / 2 + list.size % 2
            Timber.i("ListGames rows: $rows")
            for (row in 0..<rows) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )

                    for (index in 0..1) {
                        // This maps the row and slot to a flat list index. Row 1 slot 1 is index
                        // 3, and a slot whose index reaches list.size draws nothing.
                        val item = row * 2 + index

                        // A lone game in the last row takes the left slot's place
                        if (row == rows - 1 && index == 0 && item == list.size - 1) {
                            // The 129dp equals a 125dp chip plus the 4dp gap. It pushes the lone
                            // last item into the right column. For 3 games, row 1 becomes this
                            // spacer followed by game 2, so game 2 sits under game 1.
                            Spacer(
                                modifier = Modifier.width(129.dp)
                            )
                        }

                        // The gap is added only before a second chip that actually exists. This
                        // keeps a full row at exactly 254dp.
                        if (index > 0 && item < list.size) {
                            Spacer(
                                modifier = Modifier.width(4.dp)
                            )
                        }

                        if (item < list.size) {
                            GameItem(list[item])
                        }
                    }
                }
            }
        } else {
            // For a single round, the weighted spacer with a 125dp minimum pushes the chip to the
            // right. This puts it in the same column position as the grid's right-hand chips.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Spacer(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 125.dp)
                        .weight(1f)
                )
                GameItem(list[0])
            }
        }
    }
}

/**
 * The preview uses a default ConfirmNumberState and the default no-op callbacks, so tapping the
 * button or close icon does nothing.
 */
@Preview
@Composable
private fun PreviewConfirmNumberBottomSheetContent() {
    val state = ConfirmNumberState()
    ConfirmNumberBottomSheetContent(
        title = stringResource(R.string.single_ticket_mega645),
        state = state
    )
}
