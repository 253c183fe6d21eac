/*
 * Renders a summary of the user's picks for one special sub-category: a title, then one panel per
 * lottery in that sub-category. PickedSubCategoryView walks the sub-category's lotteries by index.
 * It sends the first lottery to the private PickedDoubleOddView and each later one to
 * PickedNumberView, and it skips a panel entirely when its selection list is empty. The caller
 * owns the selections, and this code only reads them. Taps inside the panels go back up through
 * onDoubleOddSelect and onIndexChange, so the caller can change its lists and recompose.
 */
package com.component.lodemd5.presenter.ui.home.placebe

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.neutralC0ColorLodemd5
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.BackgroundRadialView
import com.component.lodemd5.presenter.ui.common.DoubleOddListView
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData

/**
 * Shows the picked double odds on a radial background under a count header. It draws exactly
 * selectedSpecialDoubleOdds, and PickedSubCategoryView only calls it when that list is non-empty.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun PickedDoubleOddView(
    lotteryDetail: LDMD5LotteryDetail,
    selectedSpecialDoubleOdds: List<DoubleOdd>,
    onClearDoubleOdd: (DoubleOdd) -> Unit = {}
) {
    // The four colours are passed by position, so what each one does depends on
    // BackgroundRadialView's parameter order.
    BackgroundRadialView(
        modifier = Modifier,
        Color(0x202020),
        Color(0xFF05B6FB),
        Color(0x202020),
        Color(0xFF05B6FB)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header is one annotated string, so the label and the count share a line while
            // using regular and bold weights.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        AppTypography.bodySmallRegular()
                            .copy(color = ThemeColor.neutralC0ColorLodemd5())
                            .toSpanStyle()
                    ) {
                        append(stringResource(R.string.selected_double_odds))
                    }
                    withStyle(
                        AppTypography.bodySmallBold()
                            .copy(color = ThemeColor.neutralC0ColorLodemd5())
                            .toSpanStyle()
                    ) {
                        // The denominator is a fixed 4, unlike the number header, which reads
                        // maxTickets. Two picked odds render as " 2/4".
                        append(" ${selectedSpecialDoubleOdds.size}/4")
                    }
                },
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Tapping an odd in this list hands it to onClearDoubleOdd, so DoubleOddListView's
            // onSelect is wired to the clear callback here.
            DoubleOddListView(
                lotteryDetail = lotteryDetail,
                selectedDoubleOdds = selectedSpecialDoubleOdds,
                onSelect = onClearDoubleOdd,
            )
        }
    }
}

/**
 * This is an extension on ColumnScope, so it can only be placed where a ColumnScope receiver
 * exists. It still wraps its content in its own nested Column.
 */
@Composable
fun ColumnScope.PickedSubCategoryView(
    subCategory: SubLotteryCategory,
    selectedNumbers: List<Int>,
    selectedSpecialDoubleOdds: List<DoubleOdd>,
    onIndexChange: (Int) -> Unit = {},
    onDoubleOddSelect: (DoubleOdd) -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = "${stringResource(R.string.play_mode_special)} - ${subCategory.name}",
            style = AppTypography.bodyMediumBold()
                .copy(
                    color = ThemeColor.text.secondaryNormal.toColor(),
                    lineHeight = 20.sp
                )
        )
        // The first lottery shows the picked double odds, the others the picked numbers
        subCategory.lotteries.forEachIndexed { index, lotteryDetail ->
            when (index) {
                // Index 0 takes the double-odd panel. The panel and its leading 12 dp spacer are
                // both left out when nothing is picked, so no empty gap appears.
                0 -> {
                    if (selectedSpecialDoubleOdds.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(12.dp))
                        PickedDoubleOddView(
                            lotteryDetail = lotteryDetail,
                            selectedSpecialDoubleOdds = selectedSpecialDoubleOdds,
                            onClearDoubleOdd = onDoubleOddSelect,
                        )
                    }
                }

                else -> {
                    // Every lottery after the first is checked against the same selectedNumbers
                    // list. A sub-category with three lotteries would therefore show the same
                    // numbers in two panels.
                    if (selectedNumbers.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(12.dp))
                        // The number panel receives onIndexChange as its onClearNumber callback,
                        // so the caller's handler gets whatever PickedNumberView reports.
                        PickedNumberView(
                            headerText = buildAnnotatedString {
                                withStyle(
                                    AppTypography.bodySmallRegular()
                                        .copy(color = ThemeColor.neutralC0ColorLodemd5())
                                        .toSpanStyle()
                                ) {
                                    append(stringResource(R.string.selected_single_number))
                                }
                                withStyle(
                                    AppTypography.bodySmallBold()
                                        .copy(color = ThemeColor.neutralC0ColorLodemd5())
                                        .toSpanStyle()
                                ) {
                                    // The count is shown over this lottery's own maxTickets. For
                                    // example, 8 picked numbers with a maxTickets of 10 would give
                                    // " 8/10".
                                    append(" ${selectedNumbers.size}/${lotteryDetail.maxTickets}")
                                }
                            },
                            lotteryDetail = lotteryDetail,
                            selectedNumbers = selectedNumbers,
                            onClearNumber = onIndexChange,
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
private fun PickedSubCategoryViewPreview() {
    // The outer Column supplies the ColumnScope receiver that PickedSubCategoryView requires.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // With two mock lotteries, the first shows the two picked odds as 2/4 and the second shows
        // the eight picked numbers over its own maxTickets.
        PickedSubCategoryView(
            subCategory = SubLotteryCategory(
                id = 1,
                name = "Tổng 5 số",
                lotteries = listOf(
                    MockData.MOCK_LOTTERY_TWO_NUMBER,
                    MockData.MOCK_LOTTERY_THREE_NUMBER
                )
            ),
            selectedNumbers = listOf(30, 32, 35, 36, 37,38,39,40),
            selectedSpecialDoubleOdds = listOf(
                DoubleOdd(
                    "TAI"
                ),
                DoubleOdd(
                    "XIU"
                )
            )
        )
    }
}
