/*
 * Draws the card where numbers are picked: a picked-versus-required counter, the list of picked
 * numbers, a random button, a clear button and the total ticket price. The composables keep no
 * state of their own. The caller owns selectedNumbers and selectedGame and handles the onRandom
 * and onClearAll clicks, so every change comes back as a recomposition with new lists.
 * TotalTicketView works out the price from the same inputs and styles the amount inside a
 * localized sentence.
 */
package com.component.mega645.presenter.ui.common

import android.annotation.SuppressLint
import extensions.orZero
import formatting.formatAmount
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.drawing.dashLine

import com.component.mega645.R
import com.component.mega645.presenter.ui.home.component.BackgroundImageView
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.SystemCategory
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor



/**
 * Stateless card composable; systemCategory may be null, and then its required count and price go
 * through orZero. The two callbacks default to no-ops, so the buttons can be shown without being
 * wired.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickNumberView(
    systemCategory: SystemCategory?,
    selectedNumbers: List<Int>,
    selectedGame: List<Game>,
    onRandom: () -> Unit = {},
    onClearAll: () -> Unit = {}
) {
    BackgroundImageView(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 180.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.selected_numbers_colon),
                    style = AppTypography.bodySmallRegular()
                        .copy(color = ThemeColor.text.neutralDisabled.toColor())
                )
                // Shows picked versus required, for example "3 / 5" in the preview. No upper bound
                // is enforced here, so a caller passing more numbers than required would show a
                // count above the limit.
                Text(
                    text = "${selectedNumbers.size} / ${systemCategory?.numbersLength.orZero()}",
                    style = AppTypography.bodySmallBold()
                        .copy(color = ThemeColor.text.primaryNormal.toColor())
                )
                // The weighted spacer takes any free width in the row, keeping the label and the
                // count packed at the start.
                Spacer(Modifier.weight(1f))
            }

            Spacer(Modifier.height(8.dp))
            // A fixed 80dp box holds the list, so the list's animated size changes stay inside it
            // and do not move the divider or the buttons below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                contentAlignment = Alignment.Center
            ) {
                NumbersListView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    category = systemCategory,
                    selectedNumbers = selectedNumbers
                )
            }
            dashLine(
                color = ThemeColor.border.neutralMuted.toColor(),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
            )
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only forwards the click; picking the random numbers happens wherever onRandom is
                // supplied.
                IconButton(
                    onClick = onRandom,
                    modifier = Modifier.size(30.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_ticket),
                        tint = Color.Unspecified,
                        contentDescription = "Icon Random"
                    )
                }
                // Clearing is enabled only while at least one number is picked, so an empty
                // selection never triggers onClearAll.
                IconButton(
                    onClick = onClearAll,
                    enabled = selectedNumbers.isNotEmpty(),
                    modifier = Modifier.size(30.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_delete),
                        tint = Color.Unspecified,
                        contentDescription = "Icon Delete"
                    )
                }
                // Pushes the total to the trailing edge of the action row, after the two fixed
                // 30dp buttons.
                Spacer(Modifier.weight(1f))
                TotalTicketView(systemCategory, selectedNumbers,selectedGame)
            }
        }
    }
}

/**
 * Preview with 3 of 5 numbers and no games, which shows a total of zero from TotalTicketView.
 */
@Preview
@Composable
private fun PickNumberViewPreview() {
    PickNumberView(
        systemCategory = SystemCategory(amount = 10000.0, numbersLength = 5),
        selectedNumbers = listOf(27, 28, 29),
        selectedGame = emptyList()
    )
}

/**
 * Builds the "total amount" line by multiplying the number of selected games by the category
 * price. The formatted amount is then highlighted inside the localized sentence.
 */
@Composable
private fun TotalTicketView(
    category: SystemCategory?,
    selectedNumbers: List<Int>,
    selectedGame: List<Game>
) {
    // Each selected game costs one category price. For example, 2 games with amount 10000.0 and
    // enough numbers picked give 20000.0 before formatting.
    val selectedCount = selectedGame.size.toDouble()
    // A ticket only costs something once enough numbers are picked
    val gamePrice =
        if (selectedNumbers.size < category?.numbersLength.orZero()) 0.0 else category?.amount.orZero()
    // With too few numbers the price is 0.0, so the total is zero whatever the game count. In the
    // preview, 3 < 5 numbers and 0 games give 0.0.
    val value = (selectedCount * gamePrice).formatAmount()
    val annotatedString = buildAnnotatedString {
        val text = stringResource(R.string.total_amount_ticket, value)
        // The amount's position is looked up in the final localized text instead of being assumed,
        // because translations may place it anywhere. The three spans cover the text before it,
        // the amount and the text after it.
        val startIndex = text.indexOf(value.toString())
        append(text)
        addStyle(
            style = SpanStyle(
                color = ThemeColor.text.neutralMuted.toColor(),
                fontSize = 12.sp,
                fontFamily = AppTypography.familyBody(FontWeight.Normal)
            ),
            start = 0,
            end = startIndex
        )
        // Only the amount gets the larger bold inverted colour. The muted spans before and after
        // it match the base style set on the Text.
        addStyle(
            style = SpanStyle(
                color = ThemeColor.text.neutralInvertNormal.toColor(),
                fontSize = 14.sp,
                fontFamily = AppTypography.familyBody(FontWeight.Bold)
            ),
            start = startIndex,
            end = startIndex + value.toString().length
        )
        addStyle(
            style = SpanStyle(
                color = ThemeColor.text.neutralMuted.toColor(),
                fontSize = 12.sp,
                fontFamily = AppTypography.familyBody(FontWeight.Normal)
            ),
            start = startIndex + value.toString().length,
            end = text.length
        )
    }
    // The base style gives the same muted colour as the outer spans, and wrapContentWidth keeps
    // the text no wider than its content so the spacer can push it right.
    Text(
        text = annotatedString,
        style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.neutralMuted.toColor()),
        modifier = Modifier.wrapContentWidth()
    )
}
