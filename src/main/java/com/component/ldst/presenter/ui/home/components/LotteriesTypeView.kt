/*
 * Shows a horizontally scrolling row of selectable cards that lists either lottery entries or
 * sub-categories, chosen by a flag, and animates the switch between the two lists. The component
 * keeps no selection state of its own: the caller passes in the selected items and the lists, and
 * each tap is sent back through a callback. The caller must update the selection for a highlight
 * to change. Each card picks its background image and name weight from whether it equals the
 * current selection.
 */
package com.component.ldst.presenter.ui.home.components

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.ldst.R
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.drawImageBehind
import com.component.ldst.utils.formatFloatToString

/**
 * Preview of the sub-category row, with the first mock lottery and the first mock sub-category
 * marked as selected.
 */
@Preview
@Composable
private fun LotteriesTypeSpecialViewPreview(
) {
    LotteriesTypeView(
        showSubCategories = true,
        selectedLottery = MockData.MOCK_LOTTERIES.first(),
        selectedSubCategory = MockData.MOCK_SUB_CATEGORIES.first(),
        lotteries = MockData.MOCK_LOTTERIES,
        subCategories = MockData.MOCK_SUB_CATEGORIES
    )
}

/**
 * @Description 根据不同类型的彩种(列表，列表下的子列表)以卡片的形式展示出来
 *
 */
@Composable
fun LotteriesTypeView(
    showSubCategories: Boolean,
    selectedLottery: LotteryDetail?,
    selectedSubCategory: SubLotteryCategory?,
    lotteries: List<LotteryDetail>,
    subCategories: List<SubLotteryCategory>,
    onSelectLottery: (LotteryDetail) -> Unit = {},
    onSelectSubCategory: (SubLotteryCategory) -> Unit = {},
) {
    // The content lambda reads `show` rather than `showSubCategories`, so during the transition
    // the outgoing row keeps drawing its own list while the incoming row draws the other one.
    AnimatedContent(targetState = showSubCategories) { show ->
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (show) {
                // A card counts as selected by `==` against the selected item. A null selection
                // highlights no card, and if the list holds equal items, every one of them is
                // highlighted.
                itemsIndexed(subCategories) { index, category ->
                    SubCategoryItemView(
                        category == selectedSubCategory, category, onSelectSubCategory
                    )
                }
            } else {
                // The lottery list uses the same equality rule, comparing each entry with
                // `selectedLottery`.
                itemsIndexed(lotteries) { index, category ->
                    LotteryItemView(category == selectedLottery, category, onSelectLottery)
                }
            }
        }
    }
}

/**
 * Preview of the lottery row, which is the state shown when `showSubCategories` is false.
 */
@Preview
@Composable
private fun LotteriesTypeViewPreview() {
    LotteriesTypeView(
        showSubCategories = false,
        selectedLottery = MockData.MOCK_LOTTERIES.first(),
        selectedSubCategory = MockData.MOCK_SUB_CATEGORIES.first(),
        lotteries = MockData.MOCK_LOTTERIES,
        subCategories = MockData.MOCK_SUB_CATEGORIES
    )
}

/**
 * Lottery card at least 80dp wide, showing the name above a formatted rate line.
 */
@Composable
@SuppressLint("UnusedBoxWithConstraintsScope")
internal fun LotteryItemView(
    selected: Boolean,
    data: LotteryDetail,
    onSelect: (LotteryDetail) -> Unit,
) {
    val context = LocalContext.current
    // Wrapping the source in remember keeps the same instance across recompositions, so press
    // state is not lost while the card redraws.
    val interaction = remember { MutableInteractionSource() }
    val ripple = ripple(color = MaterialTheme.colorScheme.primary)
    Box(modifier = Modifier
        .widthIn(min = 80.dp)
        .drawImageBehind(
            context = context,
            drawResId = if (selected) {
                // The background image is the only visual marker of selection besides the bold
                // name.
                R.drawable.ic_ldst_bg_item_lotteries
            } else {
                R.drawable.ic_ldst_bg_item_disable_lotteries
            }
        )
        .clickable(interactionSource = interaction, indication = ripple) {
            // Passes the card's own item back to the caller. The highlight moves only after the
            // caller passes a new `selectedLottery`.
            onSelect(data)
        }
        .padding(vertical = 6.dp), contentAlignment = Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // A selected card uses the bold style, and all other cards use the regular one. Both
            // styles are then given the same colour and a 16sp line height.
            val nameTextStyle =
                if (selected) AppTypography.bodySmallBold() else AppTypography.bodySmallRegular()
            Text(
                text = data.name,
                maxLines = 1,
                style = nameTextStyle.copy(color = ThemeColor.text.thirtyNormal.toColor(), lineHeight = 16.sp)
            )
            // The rate is first turned into text by formatFloatToString and then inserted into the
            // `ldst_rate` string resource.
            Text(
                text = stringResource(id = R.string.ldst_rate, data.rate.formatFloatToString()),
                maxLines = 1,
                style = AppTypography.bodyXSmallBold().copy(color = ThemeColor.secondary.c500.toColor())
            )
        }
    }
}

/**
 * Sub-category card: it draws the same backgrounds and handles taps the same way as
 * LotteryItemView, but shows only the name.
 */
@Composable
internal fun SubCategoryItemView(
    selected: Boolean,
    data: SubLotteryCategory,
    onSelect: (SubLotteryCategory) -> Unit,
) {
    val context = LocalContext.current
    val interaction = remember { MutableInteractionSource() }
    val ripple = ripple(color = MaterialTheme.colorScheme.primary)
    Box(modifier = Modifier
        .widthIn(min = 80.dp)
        .height(42.dp)
        .drawImageBehind(
            context = context,
            drawResId = if (selected) {
                R.drawable.ic_ldst_bg_item_lotteries
            } else {
                R.drawable.ic_ldst_bg_item_disable_lotteries
            }
        )
        .clickable(interactionSource = interaction, indication = ripple) {
            // As with lottery cards, selection changes only when the caller passes back a new
            // `selectedSubCategory`.
            onSelect(data)
        }
        .padding(vertical = 6.dp), contentAlignment = Alignment.Center) {
        val nameTextStyle =
            if (selected) AppTypography.bodySmallBold() else AppTypography.bodySmallRegular()
        Text(
            text = data.name,
            maxLines = 1,
            style = nameTextStyle.copy(color = ThemeColor.text.thirtyNormal.toColor(), lineHeight = 16.sp)
        )
    }
}
