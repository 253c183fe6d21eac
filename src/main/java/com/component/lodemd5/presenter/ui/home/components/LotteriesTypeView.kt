/*
 * Renders a horizontally scrolling row of selectable chips that shows either sub-categories or
 * lotteries, depending on a boolean flag, and animates the switch between the two lists. The
 * public composable picks which list to lay out and hands each item, its selected state and the
 * caller's callback to one of two private chip composables. Selection is found by comparing each
 * item to the one the caller passes in, so no selection state lives here. A tap only calls the
 * callback, and the highlight moves only when the caller recomposes with a new selected item. Two
 * previews render both modes with mock data.
 */
package com.component.lodemd5.presenter.ui.home.components

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import com.component.lodemd5.utils.formatFloatToString

/**
 * Preview of special mode: sub-category chips, with the first mock sub-category highlighted.
 */
@Preview
@Composable
private fun LotteriesTypeSpecialViewPreview() {
    LotteriesTypeView(
        isSpecial = true,
        selectedLottery = MockData.MOCK_LOTTERIES.first(),
        selectedSubCategory = MockData.MOCK_SUB_CATEGORIES.first(),
        lotteries = MockData.MOCK_LOTTERIES,
        subCategories = MockData.MOCK_SUB_CATEGORIES,
    )
}

/**
 * Stateless. With the default no-op callbacks, chips react to taps with a ripple but nothing
 * changes. A null selected value leaves every chip unhighlighted.
 */
@Composable
fun LotteriesTypeView(
    isSpecial: Boolean,
    selectedLottery: LDMD5LotteryDetail?,
    selectedSubCategory: SubLotteryCategory?,
    lotteries: List<LDMD5LotteryDetail>,
    subCategories: List<SubLotteryCategory>,
    onSelectLottery: (LDMD5LotteryDetail) -> Unit = {},
    onSelectSubCategory: (SubLotteryCategory) -> Unit = {},
) {
    // 使用 AnimatedContent 实现切换动画
    AnimatedContent(
        targetState = isSpecial,
    ) { targetIsSpecial ->
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Branches on the lambda parameter rather than isSpecial, so the outgoing content
            // keeps drawing its old list while the transition runs instead of switching lists
            // mid-animation.
            if (targetIsSpecial) {
                // The index is ignored and no key is given, so items are tracked by position.
                // Selection uses ==, so any item equal to selectedSubCategory is highlighted,
                // duplicates included.
                itemsIndexed(subCategories) { _, subCategory ->
                    SubCategoryItemView(
                        selected = subCategory == selectedSubCategory,
                        category = subCategory,
                        onSelect = onSelectSubCategory
                    )
                }
            } else {
                // Same as the sub-category branch: tracked by position, and every lottery equal to
                // selectedLottery is highlighted.
                itemsIndexed(lotteries) { _, theLotteryDetail ->
                    LotteryItemView(
                        selected = theLotteryDetail == selectedLottery,
                        detail = theLotteryDetail,
                        onSelect = onSelectLottery
                    )
                }
            }
        }
    }
}

/**
 * Preview of normal mode: lottery chips, with the first mock lottery highlighted.
 */
@Preview
@Composable
private fun LotteriesTypeViewPreview() {
    LotteriesTypeView(
        isSpecial = false,
        selectedLottery = MockData.MOCK_LOTTERIES.first(),
        selectedSubCategory = MockData.MOCK_SUB_CATEGORIES.first(),
        lotteries = MockData.MOCK_LOTTERIES,
        subCategories = MockData.MOCK_SUB_CATEGORIES,
    )
}

/**
 * Chip showing a lottery's name above its rate. A selected chip has a transparent border and a
 * filled background; an unselected chip has a visible border over a transparent background.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun LotteryItemView(
    selected: Boolean,
    detail: LDMD5LotteryDetail,
    onSelect: (LDMD5LotteryDetail) -> Unit
) {
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition of this chip.
    val interactionSource = remember { MutableInteractionSource() }
    val textStyle = if (selected) AppTypography.bodySmallBold() else AppTypography.bodySmallRegular()
    // clip comes before border and background, so both are cut to the 4dp rounded corners. widthIn
    // sets only a minimum, so long names still widen the chip beyond 80dp.
    val boxModifier = Modifier
        .widthIn(min = 80.dp)
        .clip(RoundedCornerShape(4.dp))
        .border(1.dp, if (selected) Color.Transparent else ThemeColor.border.thirtyNormal.toColor())
        .background(if (selected) ThemeColor.background.secondaryNormal.toColor() else Color.Transparent)

    // clickable is applied before padding, so the tap and ripple area covers the full chip,
    // including the 6dp vertical padding.
    Box(
        modifier = boxModifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = MaterialTheme.colorScheme.primary)
            ) {
                onSelect(detail)
            }
            .padding(vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // maxLines = 1 stops long names from wrapping and making this chip taller than its
            // neighbours.
            Text(
                text = detail.name,
                maxLines = 1,
                style = textStyle.copy(
                    color = if (selected) ThemeColor.text.thirtyNormal.toColor() else ThemeColor.text.thirtySubdued.toColor(),
                    lineHeight = 16.sp
                )
            )

            // The rate is formatted by formatFloatToString and passed as the format argument of
            // the ldmd5_rate string resource.
            Text(
                text = stringResource(R.string.ldmd5_rate, detail.rate.formatFloatToString()),
                maxLines = 1,
                style = AppTypography.bodyXSmallBold().copy(
                    color = if (selected) ThemeColor.text.thirtyNormal.toColor() else ThemeColor.text.thirtySubdued.toColor(),
                )
            )
        }
    }
}

/**
 * Single-line chip for a sub-category. Its fixed 42dp height differs from the lottery chip, which
 * sizes itself to its two text lines.
 */
@Composable
private fun SubCategoryItemView(
    selected: Boolean,
    category: SubLotteryCategory,
    onSelect: (SubLotteryCategory) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val textStyle = if (selected) AppTypography.bodySmallBold() else AppTypography.bodySmallRegular()
    val boxModifier = Modifier
        .widthIn(min = 80.dp)
        .height(42.dp)
        .clip(RoundedCornerShape(4.dp))
        .border(1.dp, if (selected) Color.Transparent else ThemeColor.border.thirtyNormal.toColor())
        .background(if (selected) ThemeColor.background.secondaryNormal.toColor() else Color.Transparent)

    Box(
        modifier = boxModifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = MaterialTheme.colorScheme.primary)
            ) {
                onSelect(category)
            }
            .padding(vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        // Styled like the lottery name line: bold when selected, with the normal or subdued colour
        // chosen by the same flag.
        Text(
            text = category.name,
            maxLines = 1,
            style = textStyle.copy(
                color = if (selected) ThemeColor.text.thirtyNormal.toColor() else ThemeColor.text.thirtySubdued.toColor(),
                lineHeight = 16.sp
            )
        )
    }
}
