/*
 * Shows what the user has picked in a special play-mode sub-category: a header with the
 * sub-category name, then one panel per lottery in it. The first lottery gets a double-odds panel.
 * Every later lottery gets a picked-numbers panel. A panel is left out while its selection is
 * empty. The view keeps no state, and taps in the panels go straight to the caller's callbacks.
 */
package com.component.ldst.presenter.ui.home.placebe

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeUtils
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.BackgroundRadialView
import com.component.ldst.presenter.ui.common.DoubleOddListView
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.drawImageBehind

/**
 * Declared on ColumnScope, so it can only be called inside a Column. The single selectedNumbers
 * list is shared by every lottery after the first, so each of those panels shows the same count
 * against its own maxTickets.
 */
@Composable
fun ColumnScope.PickedSubCategoryView(
    subCategory: SubLotteryCategory,
    selectedNumbers: List<Int>,
    selectedSpecialDoubleOdds: List<DoubleOdd>,
    onSelectNumber: (Int) -> Unit = {},
    onClearDoubleOdd: (DoubleOdd) -> Unit = {},
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // The localized prefix, " - " and the sub-category name are joined into one line.
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(R.string.play_mode_special) + " - ${subCategory.name}",
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeUtils.textNeutralNormalColorLdst(
                    ThemeColor
                ),
                fontSize = 16.sp
            )
        )
        // The index alone decides each lottery's role, so the caller must put the double-odds
        // lottery first in subCategory.lotteries.
        category@ for ((index, detail) in subCategory.lotteries.withIndex()) {
            // The first lottery holds the double odds, the rest hold picked numbers
            if (index == 0) {
                if (selectedSpecialDoubleOdds.isNotEmpty()) {
                    // The spacer sits inside the check, so a hidden panel leaves no empty gap.
                    Spacer(Modifier.height(12.dp))
                    PickedDoubleOddView(detail, selectedSpecialDoubleOdds, onClearDoubleOdd)
                }
            } else {
                if (selectedNumbers.isNotEmpty()) {
                    Spacer(Modifier.height(12.dp))
                    // Two spans with the same colour: the label in regular weight, then the count
                    // in bold.
                    val subtitle = buildAnnotatedString {
                        withStyle(
                            style = AppTypography.bodySmallRegular().copy(
                                color = ThemeUtils.neutralC0ColorLdst(
                                    ThemeColor
                                )
                            ).toSpanStyle()
                        ) {
                            append(stringResource(R.string.selected_single_number))
                        }
                        withStyle(
                            style = AppTypography.bodySmallBold().copy(
                                color = ThemeUtils.neutralC0ColorLdst(
                                    ThemeColor
                                )
                            ).toSpanStyle()
                        ) {
                            // The leading space keeps the bold count apart from the label. For
                            // example, 8 picked numbers and a maxTickets of 10 give " 8/10".
                            append(" ${selectedNumbers.count()}/${detail.maxTickets}")
                        }
                    }

                    // The subtitle, lottery detail, shared selection and select callback are all
                    // handed to the numbers panel unchanged.
                    PickedNumberView(subtitle, detail, selectedNumbers, onSelectNumber)
                }
            }
        }
    }
}

/**
 * Builds the framed double-odds panel: a header badge with the selection count, then the list of
 * chosen odds.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun PickedDoubleOddView(
    lotteryDetail: LotteryDetail,
    selectedSpecialDoubleOdds: List<DoubleOdd>,
    onClearDoubleOdd: (DoubleOdd) -> Unit = {}
) {
    // Both colours share one RGB value. The first has alpha 0xFF, so it is fully opaque, and the
    // second has alpha 0x00, so it is fully transparent. The bottom padding of 12 dp leaves room
    // under the list.
    BackgroundRadialView(
        Modifier,
        Color(0xFF12CDD0),
        Color(0x0012CDD0),
        Color(0xFF12CDD0),
        PaddingValues(bottom = 12.dp)
    ) {
        // The context is read here because drawImageBehind needs it to load the drawable.
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // heightIn and widthIn set only minimums (36 dp tall, 139 dp wide), so the badge and
            // its background image grow if the text is larger.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .heightIn(36.dp)
                    .widthIn(139.dp)
                    .drawImageBehind(context, R.drawable.ic_ldst_bg_pick_number_view_top)
            ) {
                val subtitle = buildAnnotatedString {
                    withStyle(
                        style = AppTypography.bodySmallRegular().copy(
                            color = ThemeUtils.neutralC0ColorLdst(
                                ThemeColor
                            )
                        ).toSpanStyle()
                    ) {
                        append(stringResource(R.string.selected_double_odds))
                    }
                    withStyle(
                        style = AppTypography.bodySmallBold().copy(
                            color = ThemeUtils.neutralC0ColorLdst(
                                ThemeColor
                            )
                        ).toSpanStyle()
                    ) {
                        // The denominator is fixed at 4 and not read from lotteryDetail. With the
                        // preview's two odds the bold part reads " 2/4".
                        append(" ${selectedSpecialDoubleOdds.count()}/4")
                    }
                }
                Text(
                    text = subtitle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            // The clear callback is passed down, so removing an odd here reaches the caller's
            // onClearDoubleOdd.
            DoubleOddListView(lotteryDetail, selectedSpecialDoubleOdds, onClearDoubleOdd)
        }
    }
}

@Preview
@Composable
private fun PickedSubCategoryViewPreview() {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // Eight numbers, so the numbers panel shows a count of 8 against the second mock lottery's
        // maxTickets.
        val selectedNumbers = listOf(30, 32, 35, 36, 37, 38, 39, 40)

        val doubleOdds = listOf(DoubleOdd("TAI"), DoubleOdd("XIU"))
        // The order matters: the first mock lottery takes the double-odds role, the second the
        // numbers role.
        val lotteries = listOf(
            MockData.MOCK_LOTTERY_TWO_NUMBER,
            MockData.MOCK_LOTTERY_THREE_NUMBER
        )
        // The callbacks are left out, so the default empty lambdas apply and taps in the preview
        // do nothing.
        PickedSubCategoryView(
            subCategory = SubLotteryCategory(1, "Tổng 5 số", lotteries),
            selectedNumbers = selectedNumbers,
            selectedSpecialDoubleOdds = doubleOdds,
        )
    }
}
