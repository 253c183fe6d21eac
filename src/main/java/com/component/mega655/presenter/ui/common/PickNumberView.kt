/*
 * Draws a number-picking card with a count of picked numbers against the category's required
 * length, the picked numbers, and a bottom row holding random and clear buttons plus a total cost.
 * PickNumberView holds no state. It passes its inputs straight to NumbersListView and
 * TotalTicketView, so callers own the selection and must supply new lists for the card to change.
 * TotalTicketView works out the cost from the game count and the category's amount, then styles
 * that amount inside a localized sentence.
 */
package com.component.mega655.presenter.ui.common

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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawing.dashLine
import app.theme.ThemeUtils
import com.component.mega655.R
import com.component.mega655.presenter.ui.home.component.BackgroundImageView
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickNumberView(
    category: SystemCategory?,
    selectedNumbers: List<Int>,
    selectedGame: List<Game>,
    onRandom: () -> Unit = {},
    onClearAll: () -> Unit = {}
) {
    BackgroundImageView(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 175.dp),
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.selected_numbers_colon),
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeColor.text.neutralSubdued.toColor())
                    )
                    // Shows picked against required, e.g. "3 / 5" in the preview. A null category
                    // gives a required count of 0 through orZero.
                    Text(
                        text = "${selectedNumbers.size} / ${category?.numbersLength.orZero()}",
                        style = AppTypography.headingH6()
                            .copy(color = ThemeUtils.textPrimaryNormalColorMega655(ThemeColor))
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }

                Spacer(modifier = Modifier.height(8.dp))
                // The fixed 80dp height keeps the card the same size as numbers are added.
                // animateContentSize only animates the list's own size inside this box.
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
                        category = category,
                        selectedNumbers = selectedNumbers
                    )
                }
                // The dashed line separates the picked numbers from the action row and gets 12dp
                // of space above it.
                dashLine(
                    ThemeColor.border.neutralMuted.toColor(),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(6.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Clicks are passed straight to the caller's onRandom. Choosing numbers
                    // happens outside this composable.
                    IconButton(
                        onClick = onRandom,
                        modifier = Modifier.size(30.dp),
                        content = {}
                    )

                    // Enabled only while at least one number is picked, so an empty selection
                    // offers nothing to clear.
                    IconButton(
                        onClick = onClearAll,
                        modifier = Modifier.size(30.dp),
                        enabled = selectedNumbers.isNotEmpty(),
                        content = {}
                    )
                    // The weighted spacer takes up the free width, which pushes the total to the
                    // row's right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    TotalTicketView(category, selectedNumbers, selectedGame)

                }

            }
        }
    )
}

@Composable
private fun TotalTicketView(category: SystemCategory?, selectedNumbers: List<Int>, selectedGame: List<Game>) {
    // The cost is the number of games times the category amount. It stays 0.0 until the picked
    // count reaches numbersLength. Example: with 3 of 5 picked it is 0.0, and with 5 of 5 and 2
    // games at 10000.0 it is 20000.0. With a null category the required length is 0, so the else
    // branch runs, and its amount also falls back to 0.0.
    val amount = selectedGame.size.toDouble() * if (selectedNumbers.size < category?.numbersLength.orZero()) {
        0.0
    } else {
        category?.amount.orZero()
    }
    val sAmount = amount.formatAmount(6)
    val text = stringResource(R.string.total_amount_ticket, sAmount)
    val annotatedString = buildAnnotatedString {
        // The three spans split the sentence into prefix, amount and suffix at the first place the
        // formatted amount appears. This assumes the resource string contains sAmount exactly as
        // formatted.
        val start = text.indexOf(sAmount)
        append(text)
        addStyle(
            style = SpanStyle(
                color = ThemeColor.text.neutralSubdued.toColor(),
                fontSize = 12.sp,
                fontFamily = AppTypography.familyBody(FontWeight.Normal),
            ),
            start = 0,
            end = start
        )
        // Only the amount itself is bold, 14sp and in the normal text colour. The text on either
        // side stays subdued at 12sp.
        addStyle(
            style = SpanStyle(
                color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                fontSize = 14.sp,
                fontFamily = AppTypography.familyBody(FontWeight.Bold)
            ),
            start,
            start+sAmount.length
        )
        addStyle(
            style = SpanStyle(
                color = ThemeColor.text.neutralSubdued.toColor(),
                fontSize = 12.sp,
                fontFamily = AppTypography.familyBody(FontWeight.Normal),
            ),
            start+sAmount.length,
            text.length
        )
    }
    // The base style covers any character the spans leave unstyled. wrapContentWidth sizes the
    // text to its content next to the weighted spacer.
    Text(
        text = annotatedString,
        modifier = Modifier.wrapContentWidth(),
        style = AppTypography.bodySmallRegular()
            .copy(color = ThemeColor.text.neutralSubdued.toColor()),
    )
}

/**
 * The preview picks 3 of the 5 required numbers and passes no games, so it shows a total of 0.
 */
@Preview
@Composable
private fun PickNumberViewPreview() {
    PickNumberView(
        category = SystemCategory(amount = 10000.0, numbersLength = 5),
        selectedNumbers = listOf(27, 28, 29),
        selectedGame = emptyList()
    )
}
