/*
 * Renders the confirmation bottom sheet for a ticket purchase: the title, the chosen numbers over
 * a background image, the selected game rounds, the total cost and a confirm button, with a close
 * icon overlaid at the top-right. ConfirmNumberBottomSheetContent takes its data from the title
 * and ConfirmNumberState, and it only reports taps through onConfirm and onClose. Apart from a
 * remembered interaction source for the close icon, it keeps no state of its own. ListGames lays
 * the rounds out in right-aligned pairs. GameItem draws one fixed-size chip per round, and
 * ListGames' width arithmetic depends on that chip's size.
 */
package com.component.mega655.presenter.dialog_confirm.component

import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import app.theme.neutralNormalTextColorMega655
import app.theme.textPrimaryNormalColorMega655
import com.component.mega655.R
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberState
import com.component.mega655.presenter.ui.common.ConfirmButton
import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.presenter.ui.common.NumbersListView
import com.component.mega655.presenter.ui.home.component.BackgroundImageView
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import com.component.mega655.utils.DateUtils
import timber.log.Timber

/**
 * The heights of the numbers box and the rounds row are picked from the list sizes rather than
 * measured, so the sheet grows in fixed steps instead of wrapping its content.
 */
@Composable
@SuppressLint("UnusedContentLambdaTargetStateParameter")
fun ConfirmNumberBottomSheetContent(
    title: String,
    state: ConfirmNumberState,
    onConfirm: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    val numbers = state.selectedNumbers
    val games = state.selectedGame

    // Tính chiều cao của numbers list
    val numberListHeight = when {
        // Six numbers, as in the preview, get 90dp; ten or more get 120dp.
        numbers.size > 9 -> 120.dp
        else -> 90.dp
    }

    // The steps follow the rows ListGames builds from 24dp chips with 4dp gaps: one or two games
    // make one row (36dp), three or four make two rows (24+4+24 = 52, given 56dp), and five or six
    // make three rows (80, given 84dp).
    val gamesListHeight = when {
        games.size > 4 -> 84.dp
        games.size > 2 -> 56.dp
        else -> 36.dp
    }

    // The outer Box lets the close icon, declared after the Column, be aligned TopEnd and drawn on
    // top of the content; its remembered interaction source keeps the same instance across
    // recompositions, and its ripple is unbounded with a 20dp radius.
    Box(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Text(
                text = title,
                style = AppTypography.headingH4()
                    .copy(color = ThemeColor.textPrimaryNormalColorMega655()),
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(Modifier.height(12.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(numberListHeight),
                contentAlignment = Alignment.TopStart
            ) {
                // BackgroundImageView fills the fixed-height box, so the description and numbers
                // are confined to numberListHeight.
                BackgroundImageView(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Description
                        Text(
                            text = stringResource(R.string.buy_ticket_confirm_des, title),
                            style = AppTypography.bodyXSmallRegular()
                                .copy(color = ThemeColor.text.neutralSubdued.toColor()),
                            modifier = Modifier
                        )

                        Spacer(Modifier.height(8.dp))

                        // Numbers
                        NumbersListView(
                            selectedNumbers = numbers,
                            category = state.systemCategory,
                            modifier = Modifier.fillMaxWidth(),
                            maxCellSize = 28.dp
                        )
                    }
                }
            }

            Spacer(Modifier.height(16.dp))

            // Games info
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(gamesListHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Ticket text (fixed width)
                Text(
                    text = stringResource(R.string.rounds_ticket),
                    style = AppTypography.bodyMediumRegular()
                        .copy(color = ThemeColor.text.neutralSubdued.toColor()),
                    modifier = Modifier
                        .width(90.dp)
                        .height(24.dp)
                )

                // Spacer để đẩy ListGames sang phải
                Spacer(modifier = Modifier.weight(1f))

                // ListGames
                ListGames(
                    list = games,
                    modifier = Modifier
                        .width(254.dp)
                        .fillMaxHeight()
                )
            }

            Spacer(Modifier.height(4.dp))

            // The cost is the category's per-ticket amount times the number of selected rounds;
            // the count of picked numbers does not enter it. With the preview's 10,000 amount and
            // three rounds, this gives 30,000. A null systemCategory makes the ?. chain null, and
            // orZero supplies the value used then.
            val totalTicketAmount = state.systemCategory?.amount.orZero() * state.selectedGame.size

            // Total amount
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = stringResource(R.string.total_amount_ticket_title),
                    style = AppTypography.bodyMediumRegular()
                        .copy(color = ThemeColor.text.neutralSubdued.toColor()),
                    modifier = Modifier.width(90.dp)
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = formatAmount(totalTicketAmount, 6),
                    style = AppTypography.headingH5()
                        .copy(color = ThemeColor.background.primaryNormal.toColor()),
                    modifier = Modifier
                )
            }

            Spacer(Modifier.height(12.dp))

            // Divider
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColor.border.neutralDisabled.toColor()
            )

            // The confirm button below is enabled only with at least one selected number and no
            // load in progress. An empty games list does not disable it, and the total then shows
            // the amount times zero.
            Spacer(Modifier.height(8.dp))

            // Confirm button
            ConfirmButton(
                onClick = onConfirm,
                labelRes = R.string.confirm_buy_ticket,
                enabled = state.selectedNumbers.isNotEmpty() && !state.isLoading,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
            )
        }


        // Close button with circular ripple
        GameAssetImage(
            imageId = "ic_close_dialog_power",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onClose
                ),
            contentScale = ContentScale.FillBounds
        )

    }
}

/**
 * Draws one round as a 125dp by 24dp rounded chip. ListGames relies on this exact width: its 254dp
 * column is two chips plus a 4dp gap, and its 129dp spacer is one chip plus that gap.
 */
@Composable
private fun GameItem(
    game: Game
) = Box(
    modifier = Modifier
        .height(24.dp)
        .width(125.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(ThemeColor.background.neutralSubdued.toColor())
        .padding(horizontal = 3.dp),
    contentAlignment = Alignment.Center
) {
    // The label is the reformatted gameDate, or empty when gameDate is null, followed by " - #0"
    // and the period. A period of 2004 therefore shows as "#02004", because the 0 is a literal
    // prefix rather than padding. maxLines = 1 keeps the text to one line inside the 24dp height.
    Text(
        text = "${game.gameDate?.let { DateUtils.changeFormatVietnameseDate(it, "yy") } ?: ""} - #0${game.period}",
        maxLines = 1,
        style = AppTypography.bodySmallRegular()
            .copy(
                color = ThemeColor.neutralNormalTextColorMega655(),
                fontSize = 12.sp
            ),
        modifier = Modifier,
    )
}

/**
 * Lays out rounds two per row, right-aligned within the width the caller passes in. For an empty
 * list it returns without emitting anything.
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
        // The row count is the list size divided by two, rounded up: four games give 2 rows and
        // five give 3. A single game skips this path and takes the else branch.
        if (list.size > 1) {
            // Tính số hàng: chẵn chia 2, lẻ thì +1
            val rows = if (list.size % 2 == 0) list.size / 2 else (list.size / 2 + list.size % 2)

            // This logs on every recomposition, not once per sheet.
            Timber.i("ListGames rows: $rows")

            // Các hàng bình thường, mỗi hàng 2 items
            for (row in 0 until rows) {
                // Each row starts with a weighted spacer that absorbs the leftover width, so the
                // chips sit against the right edge of the column.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Spacer bên trái để đẩy items sang phải
                    Spacer(modifier = Modifier.weight(1f))

                    for (col in 0 until 2) {
                        // index walks the list in row-major order, two per row, so row 1, col 0 is
                        // index 2. On the last row of an odd-sized list, col 0 is the final item.
                        // There the 129dp spacer fills the left slot so that item lines up under
                        // the right-hand column. With five games, row 2 gets the spacer and item
                        // 4, and col 1 (index 5) draws nothing.
                        val index = row * 2 + col

                        // Đặc biệt cho hàng cuối cùng nếu số lẻ
                        if (row == rows - 1 && col == 0 && index == list.size - 1) {
                            // Item cuối cùng khi số lẻ - đặt sang bên phải
                            Spacer(Modifier.width(129.dp))
                        }

                        // The 4dp gap is added only before a second chip that exists, which
                        // matches the 4dp vertical spacing between rows.
                        if (col > 0 && index < list.size) {
                            Spacer(Modifier.width(4.dp))
                        }

                        if (index < list.size) {
                            // Item bình thường
                            GameItem(game = list[index])
                        }
                    }
                }
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer takes the width to the left of the lone chip, pushing it to
                // the right edge just as the right-hand column sits in multi-game rows.
                Spacer(modifier = Modifier.defaultMinSize(minWidth = 125.dp).weight(1f))
                GameItem(game = list[0])
            }
        }
    }
}

/**
 * Previews the sheet with six numbers and a category priced at 10,000, plus a standalone GameItem
 * to check the chip label format.
 */
@Composable
@Preview
private fun PreviewConfirmNumberBottomSheetContent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ConfirmNumberBottomSheetContent(
            title = stringResource(R.string.single_ticket_mega655),
            state = ConfirmNumberState(
                selectedNumbers = listOf(12, 31, 55, 30, 43, 39),
                systemCategory = SystemCategory(amount = 10_000.0, numbersLength = 6, system = "Standard")
            )
        )
        GameItem(game = Game(gameDate = "2025-09-30", period = 2004))
    }
}
