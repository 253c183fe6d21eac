/*
 * Builds a quick-pick panel for choosing lottery numbers. A row of digits 0 to 9 marks the
 * caller's filter digits. When that filter holds exactly one fewer digit than maxNumbersPerTicket,
 * a crossfade swaps a prompt card for a grid of numbers that Utils.getFilterNumbers derives from
 * the filter. All selection state stays with the caller: these composables only read
 * quickFilterNumbers and selectedNumbers and report taps through the callback lambdas. The grid
 * lays each group out in rows of five, adds a whole-group radio header when a group's size equals
 * maxTickets, and asks for a scroll handle when its estimated height exceeds the space left.
 */
package com.component.lodemd5.presenter.ui.home.components

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.NumberView
import com.component.lodemd5.presenter.ui.common.RadioButton
import com.component.lodemd5.presenter.ui.common.TableSelectNumberView
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import com.component.lodemd5.utils.Utils
import app.drawing.coloredShadow

/**
 * Stacks the digit row and the animated area in one BoxWithConstraints. Both start at the box's
 * top, so the animated content is pushed down by 40.dp plus paddingTop; this clears the 32.dp
 * digit row with an 8.dp gap. Digit taps go to onSelectNumber, grid taps and long presses to
 * onAddNumber and onRemoveNumber, and header taps to onAddNumbers or onRemoveAllNumbers.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun QuickSelectNumberView(
    modifier: Modifier = Modifier,
    paddingTop: Dp = 0.dp,
    quickFilterNumbers: List<Int>,
    selectedNumbers: List<Int>,
    lotteryDetail: LDMD5LotteryDetail,
    onAddNumber: (Int) -> Unit = {},
    onAddNumbers: (List<Int>) -> Unit = {},
    onRemoveNumber: (Int) -> Unit = {},
    onRemoveAllNumbers: () -> Unit = {},
    onSelectNumber: (Int) -> Unit = {}
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxHeight()
    ) {
        SelectFilterNumbers(
            modifier = Modifier.padding(top = paddingTop),
            detail = lotteryDetail, quickFilterNumbers, onSelectNumber
        )
        // Exact equality, so a filter shorter or longer than maxNumbersPerTicket - 1 shows the
        // prompt instead; for example, with 3 digits per ticket the grid appears only while two
        // filter digits are held.
        val isActionVisible = quickFilterNumbers.size == lotteryDetail.maxNumbersPerTicket - 1

        // Keyed on the Boolean alone, so the crossfade from contentTransformSpec runs only when
        // the filter crosses that exact size, not on every change to the selection.
        AnimatedContent(
            isActionVisible,
            transitionSpec = { contentTransformSpec() },
        ) { targetState ->
            when {
                // target state = whether selected all numbers
                targetState -> {
                    val filterNumbers = Utils.getFilterNumbers(quickFilterNumbers, lotteryDetail)
                    val maxHeight = util.pxToDp(constraints.maxHeight) // BoxWithConstraint 的最大高度
                    // Estimated grid height: the fixed parts add up to 24 + 32 + 4 + 8 = 68.dp,
                    // plus 68.dp for each group; two groups give 204.dp and ten give 748.dp.
                    val selectNumberViewHeight = (24.dp + 32.dp + 4.dp + filterNumbers.size * 2 * 34.dp + 8.dp) // 选定号码的高度
                    // Positive when the estimate overflows the space below the digit row. With
                    // maxHeight 500.dp and paddingTop 0, two groups give 204 - 460 = -256.dp (no
                    // handle) and ten give 748 - 460 = 288.dp (handle shown).
                    val height = selectNumberViewHeight - (maxHeight - paddingTop - 40.dp)
                    val isScroll = height > 0.dp
                    TableSelectNumberView(
                        height = 40.dp + paddingTop,
                        flowHeightPx = height,
                        showHandle = isScroll
                    ) {
                        SelectNumbersView(
                            numbers = filterNumbers,
                            selectedNumbers = selectedNumbers,
                            detail = lotteryDetail,
                            onSelect = onAddNumber,
                            onSelectRow = onAddNumbers,
                            onUnSelect = onRemoveNumber,
                            onUnSelectAll = onRemoveAllNumbers,
                        )
                    }
                }

                else -> RequiredFillNumbersView(
                    modifier = Modifier.padding(
                        top = 40.dp + paddingTop
                    ), number = lotteryDetail.maxNumbersPerTicket - 1
                )
            }
        }
    }
}

/**
 * 过滤号码的View -> 0 - 9 号码点击添加
 *
 */
@Composable
private fun SelectFilterNumbers(
    modifier: Modifier,
    detail: LDMD5LotteryDetail,
    list: List<Int>,
    onNumberClick: (Int) -> Unit
) {
    // Ten equal slots spread evenly in a 32.dp bordered strip. Every slot is tappable whether or
    // not its digit is in list, and the caller decides whether a tap adds or removes it.
    Row(
        modifier = modifier
            .height(32.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .border(
                1.dp,
                toColor(ThemeColor.border.secondaryNormal),
                RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        (0..9).forEach {
            val isThreeNumber = detail.isThreeNumber
            // Badge text for the digit. It is empty for lotteries without isThreeNumber or when
            // the filter is empty, so badges only appear in three-number mode.
            val number = when {
                !isThreeNumber -> ""
                list.isEmpty() -> ""
                else -> when {
                    // When the first two filter entries are equal, only the digit matching the
                    // last entry gets a "*"; for example, [4, 4] stars digit 4. A one-entry list
                    // compares its digit with null and falls through to the position branch.
                    list.getOrNull(0) == list.getOrNull(1) -> if (it == list.last()) "*" else ""
                    else -> {
                        // Otherwise the badge is the digit's 1-based position in the filter: [1,
                        // 3] labels digit 1 with "1" and digit 3 with "2", and digits outside the
                        // filter get no badge.
                        val index = list.indexOf(it)
                        if (index >= 0) (index + 1).toString() else ""
                    }
                }
            }
            // The highlight depends only on membership in list, independent of the badge text.
            QuickNumberView(list.contains(it), it, number, { onNumberClick(it) })
        }
    }
}

/**
 * Draws one digit as a 24.dp rounded tile centred in a 32.dp box, so the 12.dp badge circle
 * aligned top-end can overhang the tile's corner. The tile's background and text colour both
 * switch on selected.
 */
@Composable
private fun QuickNumberView(
    selected: Boolean,
    number: Int,
    text: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.size(32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    if (selected) toColor(
                        ThemeColor.background.secondaryNormal
                    ) else Color.Transparent
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        color = MaterialTheme.colorScheme.primary
                    ),
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = number.toString(),
                style = AppTypography.bodyMediumRegular().copy(
                    color = if (selected) toColor(ThemeColor.text.thirtyNormal) else toColor(
                        ThemeColor.neutral.c0
                    )
                )
            )
        }
        // The badge, with its shadow and light fill, is composed only when text is non-empty.
        if (text.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .coloredShadow(
                        CircleShape,
                        Color.Black.copy(alpha = 0.2f),
                        4.dp,
                        4.dp
                    )
                    .clip(CircleShape)
                    .background(Color(0xFFF0F0F0))
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = text,
                    style = AppTypography.bodyXSmallBold().copy(
                        color = toColor(ThemeColor.text.neutralInvertNormal),
                        fontSize = 8.sp, lineHeight = 10.sp
                    )
                )
            }
        }
    }
}

/**
 * Prompt card telling the user how many filter digits are needed. number fills the select_at_least
 * string, and the caller passes maxNumbersPerTicket - 1.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun RequiredFillNumbersView(
    modifier: Modifier,
    number: Int
) {
    BoxWithConstraints {
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .background(toColor(ThemeColor.background.neutralSubdued))
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is decorative, so contentDescription is null and screen readers skip it.
            Image(
                painterResource(R.drawable.img_lodemd5_quick_select),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.select_at_least, number),
                style = AppTypography.bodySmallRegular().copy(
                    color = toColor(ThemeColor.text.secondarySubdued)
                )
            )
        }
    }
}

// Row selection header (when the first row is full) above a scrollable grid of the filtered numbers
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun SelectNumbersView(
    numbers: List<List<Int>>,
    selectedNumbers: List<Int>,
    detail: LDMD5LotteryDetail,
    onSelect: (Int) -> Unit, // 单选 code
    onSelectRow: (List<Int>) -> Unit, // 点击一行数字
    onUnSelect: (Int) -> Unit, // 反选
    onUnSelectAll: () -> Unit, // 重选
) {
    // Grid row width: a group of 12 numbers lays out as rows of 5, 5 and 2. Because each cell has
    // weight 1f, the cells of a short last row stretch wider.
    val count = 5 // 每行只放 5 个号码
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The header appears only when the first group's size equals detail.maxTickets. An empty
        // numbers list yields null here, which never equals the Int, so no header is shown.
        if (detail.maxTickets == numbers.firstOrNull()?.size) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // The gap between headers shrinks as the group count grows: two groups get 32.dp
                // apart, four get 16.dp.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(64.dp / numbers.size),
                    verticalAlignment = Alignment.Top
                ) {
                    // Set equality means the radio is on only when the selection is exactly this
                    // group, ignoring order and duplicates; a selection of this group plus one
                    // more number leaves it off.
                    numbers.forEach { list ->
                        val isAllNumberSelected = list.toSet() == selectedNumbers.toSet()
                        // Tapping a header that is already on clears the whole selection through
                        // onUnSelectAll rather than removing only this group; otherwise the group
                        // is sent to onSelectRow.
                        SelectRowView(
                            numbers = list.map {
                                // Zero-pads each number to maxNumbersPerTicket digits for the
                                // label; for example, 7 with 3 digits becomes 007.
                                String.format(
                                    "%0${detail.maxNumbersPerTicket}d",
                                    it
                                )
                            },
                            selected = isAllNumberSelected,
                            onSelected = { if (isAllNumberSelected) onUnSelectAll() else onSelectRow(list) }
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        // Only the grid scrolls; the header row above it stays fixed.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The group index picks the highlighted digit positions through
            // Utils.getHighlightIndexList, so every cell in a group shares the same highlighting.
            numbers.forEachIndexed { index, list ->
                val chunkedNumbers = list.chunked(count)
                chunkedNumbers.forEach { element ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        element.forEach {
                            // Selection state is a linear indexOf over selectedNumbers for each
                            // cell. The click lambdas are remembered per number and callback, so
                            // the same instance is reused across recompositions while neither
                            // changes.
                            NumberView(
                                modifier = Modifier.weight(1f),
                                showClear = false,
                                isSelected = selectedNumbers.indexOf(it) != -1,
                                number = it,
                                padLength = detail.maxNumbersPerTicket,
                                highLightIndexList = Utils.getHighlightIndexList(
                                    index,
                                    detail
                                ),
                                onClick = remember(it, onSelect) { { onSelect(it) } },
                                onLongClick = remember(it, onUnSelect) {
                                    {
                                        // A long press removes the number, while a plain tap
                                        // always calls onSelect, even if the number is already
                                        // selected.
                                        onUnSelect(it)
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Header entry: a radio button followed by the group's first and last labels joined by an arrow,
 * so labels 010 and 019 read 010 -> 019. The whole group shares one radio, so toggling is all or
 * nothing.
 */
@Composable
private fun RowScope.SelectRowView(
    numbers: List<String>,
    selected: Boolean,
    onSelected: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        RadioButton(
            selected = selected,
            onSelect = onSelected
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = numbers.firstOrNull().orEmpty() + " -> " + numbers.lastOrNull().orEmpty(),
            textAlign = TextAlign.Center,
            style = AppTypography.bodySmallRegular().copy(
                color = toColor(ThemeColor.neutral.c0)
            )
        )
    }
}

/**
 * Preview with a two-number mock lottery and a single filter digit.
 */
@Preview
@Composable
private fun QuickSelectNumberViewPreview() {
    QuickSelectNumberView(
        quickFilterNumbers = listOf(1),
        selectedNumbers = emptyList(),
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}

/**
 * Preview with a three-number mock lottery and the filter [1, 3].
 */
@Preview
@Composable
private fun QuickSelectThreeNumberViewPreview() {
    QuickSelectNumberView(
        quickFilterNumbers = listOf(1, 3),
        selectedNumbers = emptyList(),
        lotteryDetail = MockData.MOCK_LOTTERY_THREE_NUMBER
    )
}

/**
 * Crossfade over 600 ms in both directions: the incoming content fades in while the outgoing
 * content fades out, so both are briefly drawn together.
 */
private fun AnimatedContentTransitionScope<Boolean>.contentTransformSpec(): ContentTransform {
    return fadeIn(tween(600)) togetherWith
            fadeOut(tween(600))
}
