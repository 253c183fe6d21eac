/*
 * Draws one tab of Be cells as two stacked blocks. The top block is a band of triple cells for
 * faces 1-3, a block of same-face pair cells and triple cells for faces 4-6. The lower block is a
 * panel of fifteen cells for pairs of different faces. Tab2BeView passes the same detail list,
 * dice results, round state and multiplier list to both row layouts. Each row layout finds every
 * cell's BeDetail and Multiplier by BeType, works out its win flag from the dice, and draws it
 * with the shared Tab2ItemBeView. Every cell reports its window position through onChange into one
 * map owned by Tab2BeView, which hands a copy to its caller once 27 types are present. Clicks go
 * straight to onBeClick with the cell's type and a point taken from its chip stack.
 */
package com.component.sicbo.presenter.ui.home.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.manager.sound.SoundResource
import com.component.common.data.model.RoundState
import com.component.common.theme.AppTypography
import com.component.common.ui.common.StackChipView
import com.component.common.utils.clickableWithSound
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.common.utils.FakePlayerEffectManager
import com.component.sicbo.presenter.ui.model.BeDetail

/**
 * Stacks the two blocks with a 4dp gap and merges their position reports into one map. A cell
 * whose BeDetail is missing from beDetailList never reports. The map then stays below 27 entries
 * and onChange is never called. The preview, with an empty list, is one such case. An empty
 * multiplier list simply means no cell shows a badge.
 */
@Composable
fun Tab2BeView(
    modifier: Modifier = Modifier,
    beDetailList: List<BeDetail>,
    diceResults: List<Int>?,
    state: RoundState?,
    multiplier: List<Multiplier>,
    onChange: (Map<BeType, Offset>) -> Unit = {},
    onBeClick: (BeType?, Offset) -> Unit = { _, _ -> },
) {
    // Both row callbacks share this map, and it is kept across recompositions. Keys are BeType, so
    // a cell that reports again on a later layout pass overwrites its entry instead of adding one.
    // The 27 checked below equals the cells laid out: 6 triples, 6 same-face pairs and 15 mixed
    // pairs.
    val positions: SnapshotStateMap<BeType, Offset> = remember { mutableStateMapOf() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Once the size reaches 27 it stays there. So every later position change of any cell
        // calls onChange again with the whole map, not only the first time. toMap() hands out a
        // read-only copy instead of the live state map.
        FirstRowTab2Layout(
            beDetailList, diceResults, state, multiplier,
            onChange = { offset: Offset, beType: BeType ->
                positions[beType] = offset
                // Báo về khi đã có đủ vị trí của cả 27 ô
                if (positions.size == 27) onChange.invoke(positions.toMap())
            },
            onBeClick = onBeClick
        )
        // Fixed gap between the top band and the mixed-pair panel; it shifts every lower cell's
        // reported y by 4dp.
        Spacer(modifier = Modifier.height(4.dp))
        // Same merging callback as above. Whichever block finishes layout last is the one that
        // completes the 27 entries, so the two lambdas have to apply the same rule.
        SecondRowTab2Layout(
            beDetailList, diceResults, state, multiplier,
            onChange = { offset: Offset, beType: BeType ->
                positions[beType] = offset
                if (positions.size == 27) onChange.invoke(positions.toMap())
            },
            onBeClick = onBeClick
        )
    }
}

/**
 * Builds the top band: a triple column at each end with weight 1 and a pair block with weight 2.04
 * between them, spaced 4dp apart. Dice results, details and multipliers are only read here. Every
 * cell gets the same onChange and onBeClick.
 */
@Composable
private fun FirstRowTab2Layout(
    beDetailList: List<BeDetail>,
    diceResults: List<Int>?,
    state: RoundState?,
    multipliers: List<Multiplier>?,
    onChange: (Offset, BeType) -> Unit,
    onBeClick: (BeType?, Offset) -> Unit = { _, _ -> },
) {
    // Linear lookup by type. With duplicates in beDetailList the first match wins. No match gives
    // null, so that cell has no chip list, never reports a position, and sends a null type on
    // click.
    val detail = { type: BeType -> beDetailList.find { it.beType == type } }
    // A null multipliers list or a missing type both give null, which hides the badge, the gold
    // border and the highlighted background for that cell.
    val multiplier = { type: BeType -> multipliers?.find { it.beType == type } }

    // The 1 : 2.04 : 1 weights split whatever width remains after the two 4dp gaps.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // Height 85dp with 5dp of top padding inside it, so the background after the padding
        // covers only the lower 80dp. The pair block beside it is 61dp and bottom-aligned, so all
        // three panels end on the same line.
        Column(
            modifier = Modifier
                .weight(1f)
                .height(85.dp)
                .padding(top = 5.dp)
                .background(
                    brush = Brush.radialGradient(listOf(Color(0xFF534530), Color(0xFF5A4F41))),
                    RoundedCornerShape(4.dp)
                ),
        ) {
            // weight(1f) inside this Column gives the cell row all the height left after the 12dp
            // label strip below.
            Row(modifier = Modifier
                .weight(1f)
                .fillMaxWidth()) {
                // A triple cell wins only when every die shows the same face: [1,1,1] lights this
                // cell, [1,1,2] does not. all() is true for an empty list, so an empty non-null
                // list lights all six triple cells, while null lights none.
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(vertical = 4.dp),
                    detail = detail(BeType.Striple1),
                    state = state,
                    isWin = diceResults?.all { it == 1 } ?: false,
                    isHorizontal = false,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Striple1)
                )
                // These dividers are a fixed 60dp with 6dp vertical padding instead of filling the
                // height, so they stop short of the cell edges.
                VerticalDivider(
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .height(60.dp), thickness = 0.5.dp, color = Color(0xFFA07C2C)
                )
                // Same rule for face 2. isHorizontal false stacks the cell's images in a Column.
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(vertical = 4.dp),
                    detail = detail(BeType.Striple2),
                    state = state,
                    isWin = diceResults?.all { it == 2 } ?: false,
                    isHorizontal = false,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Striple2)
                )
                VerticalDivider(
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .height(60.dp), thickness = 0.5.dp, color = Color(0xFFA07C2C)
                )
                // Face 3 completes the left column; faces 4 to 6 sit in the right column, which is
                // built the same way.
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(vertical = 4.dp),
                    detail = detail(BeType.Striple3),
                    state = state,
                    isWin = diceResults?.all { it == 3 } ?: false,
                    isHorizontal = false,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Striple3)
                )
            }
            // 12dp label strip rounded only at the bottom corners, so it closes the panel's 4dp
            // rounded shape.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(
                        color = Color(0xFF2D2117),
                        shape = RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp)
                    )
            ) {
                // Fixed label text; it does not change with the multiplier badges on the cells
                // above it.
                Text(
                    text = "Bộ 3  1:150",
                    modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                    style = AppTypography.bodyXSmallBold()
                        .copy(color = Color.White)
                )
            }
        }

        // Middle block with two rows of three same-face pair cells. Each row is 20dp of content
        // inside 2dp padding, 24dp in all, so 24 + 0.5 divider + 24 + 12 label = 60.5dp fits in
        // 61dp. align(Bottom) pins the block to the bottom of the 85dp row.
        Column(
            modifier = Modifier
                .weight(2.04f)
                .height(61.dp)
                .align(Alignment.Bottom)
                .background(
                    brush = Brush.radialGradient(listOf(Color(0xFF534530), Color(0xFF5A4F41))),
                    RoundedCornerShape(4.dp),
                ),
        ) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp)
                .height(20.dp)) {
                // A pair cell wins when its face appears at least twice. [1,1,5] lights Spair1,
                // and [1,1,1] lights Spair1 as well as Striple1. A null diceResults counts as zero
                // occurrences.
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    detail = detail(BeType.Spair1),
                    state = state,
                    isWin = (diceResults?.count { it == 1 } ?: 0) >= 2,
                    isHorizontal = true,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Spair1)
                )
                // Unlike the triple columns, these dividers fill the 20dp row height.
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
                )
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    detail = detail(BeType.Spair2),
                    state = state,
                    isWin = (diceResults?.count { it == 2 } ?: 0) >= 2,
                    isHorizontal = true,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Spair2)
                )
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
                )
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    detail = detail(BeType.Spair3),
                    state = state,
                    isWin = (diceResults?.count { it == 3 } ?: 0) >= 2,
                    isHorizontal = true,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Spair3)
                )
            }
            // Separates the faces 1-3 row from the faces 4-6 row. It is inset 2dp on each side to
            // match the rows' own 2dp padding.
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .fillMaxWidth(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            // Faces 4, 5 and 6, with the same 24dp footprint as the first row.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp)
                .height(20.dp)) {
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    detail = detail(BeType.Spair4),
                    state = state,
                    isWin = (diceResults?.count { it == 4 } ?: 0) >= 2,
                    isHorizontal = true,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Spair4)
                )
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
                )
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    detail = detail(BeType.Spair5),
                    state = state,
                    isWin = (diceResults?.count { it == 5 } ?: 0) >= 2,
                    isHorizontal = true,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Spair5)
                )
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
                )
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    detail = detail(BeType.Spair6),
                    state = state,
                    isWin = (diceResults?.count { it == 6 } ?: 0) >= 2,
                    isHorizontal = true,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Spair6)
                )
            }
            // Bottom label strip, rounded at the bottom corners like the triple panels.
            Row(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFF2D2117),
                        shape = RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp)
                    )
            ) {
                Text(
                    text = "Bộ 2  1:9",
                    modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                    style = AppTypography.bodyXSmallBold()
                        .copy(color = Color.White)
                )
            }
        }

        // Right triple panel, matching the left one in weight, height and padding; it holds faces
        // 4 to 6.
        Column(
            modifier = Modifier
                .weight(1f)
                .height(85.dp)
                .padding(top = 5.dp)
                .background(
                    brush = Brush.radialGradient(listOf(Color(0xFF534530), Color(0xFF5A4F41))),
                    RoundedCornerShape(4.dp)
                ),
        ) {
            Row(modifier = Modifier
                .weight(1f)
                .fillMaxWidth()) {
                // Same all() rule as the left column: [4,4,4] lights this cell and no other
                // triple.
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(vertical = 4.dp),
                    detail = detail(BeType.Striple4),
                    state = state,
                    isWin = diceResults?.all { it == 4 } ?: false,
                    isHorizontal = false,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Striple4)
                )
                VerticalDivider(
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .height(60.dp), thickness = 0.5.dp, color = Color(0xFFA07C2C)
                )
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(vertical = 4.dp),
                    detail = detail(BeType.Striple5),
                    state = state,
                    isWin = diceResults?.all { it == 5 } ?: false,
                    isHorizontal = false,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Striple5)
                )
                VerticalDivider(
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .height(60.dp), thickness = 0.5.dp, color = Color(0xFFA07C2C)
                )
                Tab2ItemBeView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(vertical = 4.dp),
                    detail = detail(BeType.Striple6),
                    state = state,
                    isWin = diceResults?.all { it == 6 } ?: false,
                    isHorizontal = false,
                    onChange = onChange,
                    onBeClick = onBeClick,
                    multiplier = multiplier(BeType.Striple6)
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(
                        color = Color(0xFF2D2117),
                        shape = RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp)
                    )
            ) {
                Text(
                    text = "Bộ 3  1:150",
                    modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                    style = AppTypography.bodyXSmallBold()
                        .copy(color = Color.White)
                )
            }
        }
    }
}

/**
 * Builds the lower panel: one cell for each unordered pair of different faces from 1 to 6, fifteen
 * in all, in three rows of five. The pairs are in ascending order (12…16, 23…26 and 34, then
 * 35…56). Unlike the top band, the label strip sits on top with its top corners rounded.
 */
@Composable
private fun SecondRowTab2Layout(
    beDetailList: List<BeDetail>,
    diceResults: List<Int>?,
    state: RoundState?,
    multipliers: List<Multiplier>?,
    onChange: (Offset, BeType) -> Unit,
    onBeClick: (BeType?, Offset) -> Unit = { _, _ -> },
) {
    // Same lookups as in the top band, with the same first-match and null behaviour.
    val detail = { type: BeType -> beDetailList.find { it.beType == type } }
    val multiplier = { type: BeType -> multipliers?.find { it.beType == type } }

    // True when both faces occur anywhere in the results, whatever their order or repeats. [2,5,5]
    // lights Pair25, and [1,2,3] lights Pair12, Pair13 and Pair23 at once. A null diceResults
    // gives false for every cell.
    val hasBoth = { num1: Int, num2: Int ->
        diceResults?.let { it.contains(num1) && it.contains(num2) } ?: false
    }

    // Đôi (Hai số khác nhau)
    Column(
        modifier = Modifier
            .height(84.dp)
            .fillMaxWidth()
            .background(
                brush = Brush.radialGradient(listOf(Color(0xFF534530), Color(0xFF5A4F41))),
                RoundedCornerShape(4.dp)
            ),
    ) {
        // Header strip with only its top corners rounded, mirroring the bottom strips of the top
        // band.
        Row(
            modifier = Modifier
                .height(12.dp)
                .fillMaxWidth()
                .background(
                    color = Color(0xFF2D2117),
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
                )
        ) {
            // Fixed label text, independent of any cell's multiplier.
            Text(
                text = "2 xí ngầu  1:6",
                modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                style = AppTypography.bodyXSmallBold()
                    .copy(color = Color.White)
            )
        }
        // First row: every pair that contains face 1, from 1-2 to 1-6. Each row is 24dp tall
        // including 2dp of vertical padding.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .padding(vertical = 2.dp)) {
            // Các cặp từ 1-x
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair12),
                state = state,
                isWin = hasBoth(1, 2),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair12)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair13),
                state = state,
                isWin = hasBoth(1, 3),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair13)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair14),
                state = state,
                isWin = hasBoth(1, 4),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair14)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair15),
                state = state,
                isWin = hasBoth(1, 5),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair15)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair16),
                state = state,
                isWin = hasBoth(1, 6),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair16)
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .fillMaxWidth(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
        )
        // Continues the ascending order: the rest of the pairs with 2, then 3-4, so that each row
        // holds exactly five cells.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(vertical = 2.dp)
        ) {
            // Another example of hasBoth: [2,3,6] lights this cell together with Pair26 and
            // Pair36.
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair23),
                state = state,
                isWin = hasBoth(2, 3),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair23)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair24),
                state = state,
                isWin = hasBoth(2, 4),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair24)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair25),
                state = state,
                isWin = hasBoth(2, 5),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair25)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair26),
                state = state,
                isWin = hasBoth(2, 6),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair26)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair34),
                state = state,
                isWin = hasBoth(3, 4),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair34)
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .fillMaxWidth(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
        )
        // The last five pairs, 3-5 through 5-6; together with the rows above, each of the fifteen
        // combinations appears once.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(vertical = 2.dp)
        ) {
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair35),
                state = state,
                isWin = hasBoth(3, 5),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair35)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair36),
                state = state,
                isWin = hasBoth(3, 6),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair36)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair45),
                state = state,
                isWin = hasBoth(4, 5),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair45)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair46),
                state = state,
                isWin = hasBoth(4, 6),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair46)
            )
            VerticalDivider(
                modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp, color = Color(0xFFA07C2C)
            )
            Tab2ItemBeView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                detail = detail(BeType.Pair56),
                state = state,
                isWin = hasBoth(5, 6),
                isHorizontal = true,
                onBeClick = onBeClick,
                onChange = onChange,
                multiplier = multiplier(BeType.Pair56)
            )
        }
    }
}

/**
 * Preview with no details, results, state or multipliers, so no cell reports a position, shows a
 * badge or blinks.
 */
@Preview
@Composable
private fun Tab2BeViewPreview() {
    // Tab2ItemBeView reads LocalPlayerEffectManager.current for its click handling, so this
    // preview provides a FakePlayerEffectManager.
    CompositionLocalProvider(value = LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        Tab2BeView(
            beDetailList = emptyList(),
            diceResults = null,
            state = null,
            multiplier = emptyList(),
        )
    }
}

/**
 * Draws one cell as layers in a Box, each drawn over the ones before it: an optional multiplier
 * badge, background and border, a blinking win highlight, face images, then the chip stack. It
 * sends two different positions. onChange gets the cell's top centre in window coordinates on
 * every global layout pass. onBeClick gets a point taken from the chip stack's bounds.
 */
@Composable
private fun Tab2ItemBeView(
    modifier: Modifier,
    detail: BeDetail?,
    multiplier: Multiplier?,
    isWin: Boolean,
    state: RoundState?,
    isHorizontal: Boolean = false,
    onChange: (Offset, BeType) -> Unit,
    onBeClick: (BeType?, Offset) -> Unit = { _, _ -> },
) {
    // Written by the chip stack's layout callback below and read only in the click handler; it
    // holds Offset.Zero until that callback first runs.
    var positionOnScreen by remember { mutableStateOf(Offset.Zero) }

    // The horizontal padding comes before onGloballyPositioned, so the reported coordinates are
    // those of the area inside the 2dp. indication = null means a press draws no ripple. The sound
    // type and the manager from LocalPlayerEffectManager are handed to clickableWithSound.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(horizontal = 2.dp)
            .onGloballyPositioned { coordinates: LayoutCoordinates ->
                val position = coordinates.positionInWindow()
                // Integer half of the width in pixels, added to x so the point is the centre of
                // the top edge. A cell at window (100, 200) that is 61px wide reports (130, 200).
                val widthOffset = coordinates.size.width / 2
                // Skipped when detail is null, which is why the parent's 27-entry check needs a
                // BeDetail for every type. The key is detail.beType, the same type the cell was
                // looked up by.
                detail?.beType?.let { onChange(Offset(position.x + widthOffset, position.y), it) }
            }
            .clickableWithSound(
                soundType = SoundResource.Be,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                playerEffectManager = LocalPlayerEffectManager.current,
            ) {
                // Sends the possibly null type and the chip-stack point, not the top centre that
                // onChange received.
                onBeClick.invoke(detail?.beType, positionOnScreen)
            }
    ) {
        // Runs for every cell, winning or not; its alpha is only read by the highlight layer when
        // isWin is true.
        val infiniteTransition = rememberInfiniteTransition()
        // Goes linearly from 0 to 1 over 400ms and then back, so one full blink takes 800ms.
        val alpha = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(400, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        )

        // Hiển thị hệ số multiplier kiểu dính trên item
        if (multiplier != null && multiplier.value != 0L) {
            // Shown only for a non-null multiplier with a non-zero value. It is 13dp tall and
            // shifted up 8dp, so 8dp sits above the cell's top edge and 5dp overlaps it. The
            // offset does not change the Box's measured size.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(13.dp)
                    .offset(y = (-8).dp)
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(Color(0xFFFB3235), Color(0xFF710002)),
                            radius = 60f,
                        ),
                        shape = RoundedCornerShape(2.dp)
                    )
            ) {
                // Shows the raw value with an X suffix, so a value of 5 reads 5X. The extra -2dp
                // raises the text inside the badge.
                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = (-2).dp),
                    text = "${multiplier.value}X",
                    style = AppTypography.bodyMiniBold()
                        .copy(
                            brush = Brush.linearGradient(
                                listOf(Color(0xFFFFFB57), Color(0xFFF08F07))
                            ),
                            shadow = Shadow(
                                Color.Black.copy(alpha = 0.6f),
                                blurRadius = 1f,
                                offset = Offset(0f, 1f)
                            )
                        )
                )
            }
        }

        // Background chính
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    brush = if (multiplier != null && multiplier.value != 0L) {
                        // Four background cases. With an active multiplier, the fill is orange
                        // radial outside ShowResults and flat dark during ShowResults. Without
                        // one, the cell is transparent outside ShowResults and uses a different
                        // flat fill during it. A null state counts as not ShowResults.
                        if (state != RoundState.ShowResults)
                            Brush.radialGradient(listOf(Color(0xFFC97337), Color(0xFF853704)))
                        else
                            Brush.linearGradient(listOf(Color(0xFF240B00), Color(0xFF240B00)))
                    } else {
                        if (state != RoundState.ShowResults)
                            Brush.linearGradient(
                                listOf(
                                    Color.Transparent, Color.Transparent,
                                )
                            )
                        else
                            Brush.linearGradient(
                                listOf(
                                    Color(0xFF180800), Color(0xFF180800)
                                )
                            )
                    },
                    shape = RoundedCornerShape(4.dp)
                )
                // Border gradient
                .border(
                    width = 1.dp,
                    brush = if (multiplier != null && multiplier.value != 0L) {
                        // The gold border uses the same non-zero multiplier test as the badge and
                        // ignores the round state. Otherwise a transparent brush keeps the 1dp
                        // border invisible.
                        Brush.linearGradient(
                            listOf(
                                Color(0xFFE1C460),
                                Color(0x00F4CDA2),
                                Color(0xFFD5B443),
                                Color(0xFFB76820)
                            )
                        )
                    } else {
                        Brush.linearGradient(
                            listOf(
                                Color.Transparent, Color.Transparent,
                            )
                        )
                    },
                    shape = RoundedCornerShape(4.dp)
                )
        )

        // Nếu isWin = true thì highlight nhấp nháy
        if (isWin) {
            // padding(1.dp) keeps the highlight inside the 1dp border. Its alpha follows the
            // infinite transition, so the fill fades in and out for as long as isWin stays true.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(1.dp)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                Color(0xFFD59D27),
                                Color(0xFF3A3A3A)
                            )
                        ),
                        shape = RoundedCornerShape(4.dp),
                        alpha = alpha.value
                    )
            )
        }

        // Hiển thị hình của item
        if (isHorizontal) {
            // Horizontal cells place their images side by side; the triples, which pass false,
            // stack them vertically.
            Row(
                modifier = Modifier.matchParentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // toList() lets one loop handle whatever getImageFromBeType returns for the type,
                // including a null type. Null entries are skipped instead of being drawn.
                BeType.getImageFromBeType(detail?.beType).toList().forEach {
                    if (it != null) {
                        // Each image is a fixed 16dp square, spaced 4dp apart and centred in the
                        // cell.
                        SBAssetImage(imageId = it, contentDescription = null, modifier = Modifier.size(16.dp))
                    }
                }
            }
        } else {
            Column(
                modifier = Modifier.matchParentSize(),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BeType.getImageFromBeType(detail?.beType).toList().forEach {
                    if (it != null) {
                        SBAssetImage(imageId = it, contentDescription = null, modifier = Modifier.size(16.dp))
                    }
                }
            }
        }

        // Hiển thị chip bet stack view
        StackChipView(
            modifier = Modifier
                .fillMaxHeight()
                .padding(0.dp, 2.dp, 2.dp, 2.dp)
                .align(Alignment.Center)
                .onGloballyPositioned {
                    // Window position of the chip stack itself, after its padding and centring,
                    // not of the whole cell.
                    val position = it.positionInWindow()
                    val itemHeight = it.size.height
                    // The click point is the chip stack's left edge, three quarters of the way
                    // down: a top of y=300 with height 40 gives y=330. It is kept in state, so the
                    // click handler always reads the latest layout.
                    positionOnScreen = Offset(position.x, position.y + itemHeight * 0.75f)
                },
            listChipBet = detail?.listChipBet,
            24.dp
        )
    }
}
