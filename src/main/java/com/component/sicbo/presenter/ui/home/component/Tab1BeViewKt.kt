/*
 * Draws a three-band betting table for a three-dice round and reports where each bet cell sits on
 * screen. Tab1BeView filters the incoming BeDetail list by BeType into five first-row cells,
 * fourteen point cells in two lines of seven, and six single-die cells, and passes the same dice,
 * multipliers and round state to each band. Each cell works out its own win highlight from
 * listDice and reports a window position upward from onGloballyPositioned. Tab1BeView gathers
 * these positions in a state map keyed by BeType and forwards a copy once 25 types are present.
 * Taps on second- and third-row cells send the cell's type and its last measured chip-stack
 * position through onDoubleBeOffset, and first-row cells hand that callback to BeItemBox.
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
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.manager.sound.SoundResource
import com.component.common.data.model.RoundState
import com.component.common.theme.AppTypography
import com.component.common.ui.common.StackChipView
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.clickableWithSound
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.sicbo.presenter.ui.model.BeDetail
import com.component.common.utils.FakePlayerEffectManager

/**
 * Entry composable for the table; onAllTableOffset receives the collected cell positions, and
 * onBeOffset is passed unchanged to every row as the tap callback.
 */
@Composable
fun Tab1BeView(
    modifier: Modifier = Modifier,
    beDetailList: List<BeDetail>,
    listDice: List<Int>?,
    roundState: RoundState?,
    multiplier: List<Multiplier>,
    onAllTableOffset: (Map<BeType, Offset>) -> Unit = {},
    onBeOffset: (BeType?, Offset) -> Unit = { _, _ -> }
) {
    // Remembered across recompositions and keyed by BeType, so a cell that is laid out again
    // overwrites its earlier entry instead of adding one. The three rows report 5 + 14 + 6 = 25
    // types, which is the size the checks below wait for.
    val mapBeDetailPosition = remember { mutableStateMapOf<BeType, Offset>() }

    Column(
        modifier = modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Once the map holds 25 keys, every later position report from any row calls
        // onAllTableOffset again with the whole map, not only the first time it fills.
        FirstRowTab1Layout(
            beDetailList,
            listDice = listDice,
            listMultiplier = multiplier,
            roundState = roundState,
            onOffsetCaptured = { offset, beType ->
                mapBeDetailPosition[beType] = offset
                // All 25 bet cells have reported their position
                if (mapBeDetailPosition.size == 25) {
                    // toMap hands the caller a separate read-only copy, so later position updates
                    // written into the state map do not change what the caller already holds.
                    onAllTableOffset(mapBeDetailPosition.toMap())
                }
            },
            onDoubleBeOffset = onBeOffset
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Filtering keeps the order of beDetailList, so the point cells appear in whatever order
        // the caller supplies them, not in the order of this list. SecondRowTab1Layout reads
        // indexes 0 to 13, so this result must hold at least 14 entries.
        val listBeDetailSecondRow =
            beDetailList.filter { it.beType in listOf(
                BeType.Point4, BeType.Point5, BeType.Point6, BeType.Point7,
                BeType.Point8, BeType.Point9, BeType.Point10, BeType.Point11,
                BeType.Point12, BeType.Point13, BeType.Point14, BeType.Point15,
                BeType.Point16, BeType.Point17
            ) }

        // The point cells report the horizontal centre of their top edge, not a chip-stack
        // position. This means the shared map mixes two kinds of anchor point.
        SecondRowTab1Layout(
            listBeDetailTable = listBeDetailSecondRow,
            listDice = listDice,
            listMultiplier = multiplier,
            roundState = roundState,
            onBeOffset = { offset, beType ->
                mapBeDetailPosition[beType] = offset
                if (mapBeDetailPosition.size == 25) {
                    onAllTableOffset(mapBeDetailPosition.toMap())
                }
            },
            onDoubleBeOffset = onBeOffset
        )

        Spacer(modifier = Modifier.height(4.dp))

        // ThirdRowTab1Layout reads indexes 0 to 5, so all six die types must be present in
        // beDetailList.
        val listBeDetailThirdRow =
            beDetailList.filter { it.beType in listOf(
                BeType.Dice1, BeType.Dice2, BeType.Dice3,
                BeType.Dice4, BeType.Dice5, BeType.Dice6
            ) }

        // The same collect-then-check logic as the other two rows. Whichever row reports last
        // completes the map.
        ThirdRowTab1Layout(
            listBeDetailTable = listBeDetailThirdRow,
            listDice = listDice,
            listMultiplier = multiplier,
            roundState = roundState,
            onBeOffset = { offset, beType ->
                mapBeDetailPosition[beType] = offset
                if (mapBeDetailPosition.size == 25) {
                    onAllTableOffset(mapBeDetailPosition.toMap())
                }
            },
            onDoubleBeOffset = onBeOffset
        )

    }
}

@Composable
@Preview
private fun Tab1BeViewPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {

    }
}

/**
 * Lays out the five outer bets in one row of equal-weight cells at a 1.75 width-to-height ratio.
 * Each cell is drawn by BeItemBox, with FirstRowTab1BeView supplied as its content, and reports
 * its position tagged with a fixed BeType. A type missing from beDetailList passes null to
 * BeItemBox.
 */
@Composable
fun FirstRowTab1Layout(
    beDetailList: List<BeDetail>,
    listDice: List<Int>?,
    listMultiplier: List<Multiplier>?,
    roundState: RoundState?,
    onOffsetCaptured: (Offset, BeType) -> Unit,
    onDoubleBeOffset: (BeType?, Offset) -> Unit = { _, _ -> }
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        val beDetailSmall = beDetailList.find { table -> table.beType == BeType.Small }
        // The content lambda ignores the third and fourth values BeItemBox supplies and forwards
        // only the modifier, the detail and the position callback.
        BeItemBox(
            beDetail = beDetailSmall,
            imageBeNormal = "img_sb_xiu_normal",
            roundState = roundState,
            listDice = listDice,
            multiplier = null,
            imageBeLose = "img_sb_xiu_lose",
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1.75f),
            isTypeBeWin = (listDice?.sum() ?: 11) <= 10 && (listDice?.distinct()?.size ?: 0) > 1,
            imageMultiplier = null,
            imageBeWin = "img_sb_xiu_win",
            { cellModifier, detail, _, _, onGetOffset -> FirstRowTab1BeView(cellModifier, detail, onGetOffset) },
            onBeOffset = { offset -> onOffsetCaptured(offset, BeType.Small) },
            onDoubleBeOffset = { beType, offset -> onDoubleBeOffset(beType, offset) }
        )

        val beDetailOdd = beDetailList.find { table -> table.beType == BeType.Odd }

        // The multiplier argument is null here, so no multiplier data reaches this cell. Only the
        // Triple cell receives one.
        BeItemBox(
            beDetail = beDetailOdd,
            imageBeNormal = "img_sb_odd_normal",
            roundState = roundState,
            listDice = listDice,
            multiplier = null,
            imageBeLose = "img_sb_odd_lose",
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1.75f),
            isTypeBeWin = (listDice?.sum() ?: 0) % 2 != 0 && (listDice?.distinct()?.size ?: 0) > 1,
            imageMultiplier = null,
            imageBeWin = "img_sb_odd_win",
            { cellModifier, detail, _, _, onGetOffset -> FirstRowTab1BeView(cellModifier, detail, onGetOffset) },
            onBeOffset = { offset -> onOffsetCaptured(offset, BeType.Odd) },
            onDoubleBeOffset = { beType, offset -> onDoubleBeOffset(beType, offset) }
        )

        val beDetailTriple =
            beDetailList.find { table ->
                table.beType == BeType.Triple
            }

        // The only first-row cell given a multiplier, looked up by BeType in listMultiplier. It is
        // null when no entry matches or when listMultiplier is null.
        BeItemBox(
            beDetail = beDetailTriple,
            imageBeNormal = "img_sb_any_triple_normal",
            roundState = roundState,
            listDice = listDice,
            multiplier = listMultiplier?.find {
                it.beType == BeType.Triple
            },
            imageBeLose = "img_sb_any_triple_lose",
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1.75f),
            isTypeBeWin = listDice != null && listDice.distinct().size == 1,
            imageMultiplier = "img_sb_any_triple_multiplier",
            imageBeWin = "img_sb_any_triple_win",
            { cellModifier, detail, _, _, onGetOffset -> FirstRowTab1BeView(cellModifier, detail, onGetOffset) },
            onBeOffset = { offset -> onOffsetCaptured(offset, BeType.Triple) },
            onDoubleBeOffset = { beType, offset -> onDoubleBeOffset(beType, offset) }
        )

        val beDetailEven = beDetailList.find { table -> table.beType == BeType.Even }

        BeItemBox(
            beDetail = beDetailEven,
            imageBeNormal = "img_sb_even_normal",
            roundState = roundState,
            listDice = listDice,
            multiplier = null,
            imageBeLose = "img_sb_even_lose",
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1.75f),
            isTypeBeWin = (listDice?.sum() ?: 1) % 2 == 0 && (listDice?.distinct()?.size ?: 0) > 1,
            imageMultiplier = null,
            imageBeWin = "img_sb_even_win",
            { cellModifier, detail, _, _, onGetOffset -> FirstRowTab1BeView(cellModifier, detail, onGetOffset) },
            onBeOffset = { offset -> onOffsetCaptured(offset, BeType.Even) },
            onDoubleBeOffset = { beType, offset -> onDoubleBeOffset(beType, offset) }
        )

        val beDetailBig = beDetailList.find { table -> table.beType == BeType.Big }

        BeItemBox(
            beDetail = beDetailBig,
            imageBeNormal = "img_sb_tai_normal",
            roundState = roundState,
            listDice = listDice,
            multiplier = null,
            imageBeLose = "img_sb_tai_lose",
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1.75f),
            isTypeBeWin = (listDice?.sum() ?: 0) > 10 && (listDice?.distinct()?.size ?: 0) > 1,
            imageMultiplier = null,
            imageBeWin = "img_sb_tai_win",
            { cellModifier, detail, _, _, onGetOffset -> FirstRowTab1BeView(cellModifier, detail, onGetOffset) },
            onBeOffset = { offset -> onOffsetCaptured(offset, BeType.Big) },
            onDoubleBeOffset = { beType, offset -> onDoubleBeOffset(beType, offset) }
        )
    }
}

/**
 * Content of one first-row cell. It shows the staked amount above a chip stack and reports the
 * stack's left edge, three quarters of the way down the stack, as the cell's position.
 */
@Composable
private fun FirstRowTab1BeView(
    modifier: Modifier,
    beDetail: BeDetail?,
    onOffsetCaptured: (Offset) -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        // The amount label is left out for the Triple cell. When beDetail is null its type is
        // null, which differs from Triple, so the label is drawn with empty text.
        if (beDetail?.beType != BeType.Triple) {
            Text(
                text = beDetail?.tableBeAmount?.toCurrencyFormat() ?: "",
                modifier = Modifier.align(Alignment.TopCenter),
                style = AppTypography.bodyXSmallBold().copy(color = Color(0xFFEAE308))
            )
        }

        val beType = beDetail?.beType
        // The chip stack is pushed toward the centre of the row: Small and Odd sit at the
        // bottom-right, Big and Even at the bottom-left, and any other type, including Triple and
        // null, is centred.
        StackChipView(
            Modifier
                .fillMaxHeight()
                .padding(top = 2.dp, end = 2.dp, bottom = 8.dp)
                .align(
                    when (beType) {
                        BeType.Small, BeType.Odd -> Alignment.BottomEnd
                        BeType.Big, BeType.Even -> Alignment.BottomStart
                        else -> Alignment.Center
                    }
                )
                .onGloballyPositioned { layoutCoordinates ->
                    val position = layoutCoordinates.positionInWindow()
                    // Example: a stack at window y 300 with height 40 px reports y = 40 × 0.75 +
                    // 300 = 330, and x is the stack's left edge. This runs again whenever the
                    // layout position changes.
                    onOffsetCaptured(
                        Offset(position.x, layoutCoordinates.size.height * 0.75f + position.y)
                    )
                },
            beDetail?.listChipBet,
            24.dp
        )
    }
}

/**
 * Draws the fourteen point cells as two rows of seven with thin dividers between them. Entries 0
 * to 6 fill the top row and entries 7 to 13 fill the bottom row. Any entry past 13 is never shown,
 * and fewer than 14 entries throws an index error.
 */
@Composable
private fun SecondRowTab1Layout(
    listBeDetailTable: List<BeDetail>,
    listDice: List<Int>?,
    listMultiplier: List<Multiplier>?,
    roundState: RoundState?,
    onBeOffset: (Offset, BeType) -> Unit,
    onDoubleBeOffset: (BeType?, Offset) -> Unit = { _, _ -> }
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF534530), shape = RoundedCornerShape(4.dp))
            .padding(2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Seven cells with a divider after each of the first six, giving six dividers and no
            // trailing one.
            repeat(7) {
                val beDetail = listBeDetailTable[it]
                // The multiplier is matched by the cell's BeType. Null means the cell gets no
                // badge and no highlighted background.
                val imageMultiplier =
                    listMultiplier?.find { mul -> mul.beType == listBeDetailTable[it].beType }
                // A cell wins when its BeType equals the type that BeType.getValueToBeType returns
                // for the dice sum. With no dice the value passed is 0.
                val isTypeBeWin = listBeDetailTable[it].beType == BeType.getValueToBeType(
                    listDice?.sum() ?: 0
                )
                SecondRowTab1BeView(
                    modifier = Modifier
                        .weight(1f)
                        .padding(2.dp),
                    beDetail = beDetail,
                    imageMultiplier = imageMultiplier,
                    isTypeBeWin = isTypeBeWin,
                    roundState = roundState,
                    onOffsetCaptured = onBeOffset,
                    onDoubleBeOffset = onDoubleBeOffset
                )
                if (it < 6) {
                    VerticalDivider(
                        modifier = Modifier
                            .padding(vertical = 2.dp)
                            .height(38.dp),
                        thickness = 0.5.dp,
                        color = Color(0xFFA07C2C)
                    )
                }
            }

        }

        // Separates the two lines of seven cells across the full width.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = Color(0xFFA07C2C)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            repeat(7) {
                // The offset of 7 maps this row's positions 0 to 6 to list entries 7 to 13.
                val beDetail = listBeDetailTable[7 + it]
                val imageMultiplier =
                    listMultiplier?.find { mul -> mul.beType == listBeDetailTable[7 + it].beType }
                // Uses the same win rule as the top line: the cell's type is compared with the
                // type that getValueToBeType returns for the dice sum.
                val isTypeBeWin = listBeDetailTable[7 + it].beType == BeType.getValueToBeType(
                    listDice?.sum() ?: 0
                )
                SecondRowTab1BeView(
                    modifier = Modifier
                        .weight(1f)
                        .padding(2.dp),
                    beDetail = beDetail,
                    imageMultiplier = imageMultiplier,
                    isTypeBeWin = isTypeBeWin,
                    roundState = roundState,
                    onOffsetCaptured = onBeOffset,
                    onDoubleBeOffset = onDoubleBeOffset
                )
                if (it < 6) {
                    VerticalDivider(
                        modifier = Modifier
                            .padding(vertical = 2.dp)
                            .height(38.dp),
                        thickness = 0.5.dp,
                        color = Color(0xFFA07C2C)
                    )
                }
            }

        }

    }
}

/**
 * Draws one point cell and stacks its layers inside a Box in drawing order. The layers are an
 * optional multiplier badge, the background and border, a pulsing win overlay, the label and ratio
 * texts, and the chip stack. The cell reports its top-centre position on layout and, when tapped,
 * sends the chip stack's measured position.
 */
@Composable
fun SecondRowTab1BeView(
    modifier: Modifier,
    beDetail: BeDetail?,
    imageMultiplier: Multiplier?,
    isTypeBeWin: Boolean,
    roundState: RoundState?,
    onOffsetCaptured: (Offset, BeType) -> Unit,
    onDoubleBeOffset: (BeType?, Offset) -> Unit = { _, _ -> }
) {

    // Written by the chip stack's onGloballyPositioned and read only by the click handler. It
    // stays Offset.Zero until the stack has been laid out once.
    var positionCenterChip by remember { mutableStateOf(Offset.Zero) }
    Box(
        modifier = modifier
            .height(38.5.dp)
            .onGloballyPositioned { coordinates ->
                val position = coordinates.positionInWindow()
                // coordinates.size.width is an Int, so the halving is integer division before it
                // is added. Example: x 100.0 with width 45 gives 100 + 22 = 122.0.
                val posX = position.x + coordinates.size.width / 2
                // A null beDetail or type reports nothing, so such a cell never counts toward the
                // 25 positions.
                beDetail?.beType?.let { beType ->
                    onOffsetCaptured(Offset(posX, position.y), beType)
                }
            }
            .clickableWithSound(
                SoundResource.Be,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                playerEffectManager = LocalPlayerEffectManager.current
            ) {
                // Passes the stored chip-stack position, not the cell's top-centre position.
                onDoubleBeOffset(beDetail?.beType, positionCenterChip)
            }
    ) {

        val transition = rememberInfiniteTransition()
        // Alpha runs from 0 to 1 over 400 ms and then back, so one full pulse takes 800 ms. Only
        // the win overlay uses it.
        val animatedAlpha by transition.animateFloat(
            initialValue = 0f, targetValue = 1f, animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 400, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        )

        // A multiplier counts only when present and non-zero. The same test also picks the
        // background and border below, so a value of 0 looks the same as no multiplier.
        if (imageMultiplier != null && imageMultiplier.value != 0L) {
            // The 13dp badge is shifted up by 8dp, so it sits partly above the 38.5dp cell.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(13.dp)
                    .offset(y = (-8).dp)
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(Color(0xFFFB3235), Color(0xFF710002)),
                            radius = 60f
                        ),
                        shape = RoundedCornerShape(2.dp)
                    )
            ) {
                // Example: a multiplier value of 5 renders as "X5".
                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = (-2).dp),
                    text = "X${imageMultiplier.value}",
                    style = AppTypography
                        .bodyMiniBold().copy(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFFFFFB57),
                                    Color(0xFFF08F07),
                                )
                            ),
                            shadow = Shadow(
                                color = Color.Black.copy(
                                    alpha = 0.6f
                                ),
                                offset = Offset(0f, 1f),
                                blurRadius = 1f
                            )
                        )
                )
            }
        }

        // Picks one of four fills. With an active multiplier, a radial gradient is used outside
        // ShowResults and a single solid colour during it. Without one, the cell is transparent
        // outside ShowResults and a different solid colour during it. A null roundState counts as
        // not ShowResults.
        val bgIsTypeBeWin =
            if (imageMultiplier != null && imageMultiplier.value != 0L)
                (if (roundState != RoundState.ShowResults)
                    Brush.radialGradient(
                        colors = listOf(Color(0xFFC97337), Color(0xFF853704))
                    ) else
                    Brush.linearGradient(
                        listOf(
                            Color(0xFF240B00),
                            Color(0xFF240B00)
                        )
                    ))
            else
                (if (roundState != RoundState.ShowResults)
                    Brush.linearGradient(
                        listOf(
                            Color.Transparent,
                            Color.Transparent
                        )
                    )
                else
                    Brush.linearGradient(
                        listOf(
                            Color(0xFF180800),
                            Color(0xFF180800)
                        )
                    ))

        // A four-colour border appears only with an active multiplier. Otherwise the 1dp border is
        // drawn transparent.
        val borderBrush =
            if (imageMultiplier != null && imageMultiplier.value != 0L) (Brush.linearGradient(
                listOf(
                    Color(0xFFE1C460),
                    Color(0xFFF4CCA2),
                    Color(0xFFD5B443),
                    Color(0xFFB76820)
                )
            )) else (Brush.linearGradient(
                listOf(
                    Color.Transparent,
                    Color.Transparent
                )
            ))
        // matchParentSize makes this layer take the Box's size without affecting how big the Box
        // is.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(bgIsTypeBeWin, shape = RoundedCornerShape(4.dp))
                .border(
                    width = 1.dp,
                    brush = borderBrush,
                    shape = RoundedCornerShape(4.dp)
                )
        )

        // The overlay is padded by 1dp so it stays inside the 1dp border. Its background alpha
        // follows the pulsing value.
        if (isTypeBeWin) {
            val animationInWin = Brush.linearGradient(listOf(Color(0xFFD59D25), Color(0xFF3A3A3A)))
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(1.dp)
                    .background(animationInWin, shape = RoundedCornerShape(4.dp), animatedAlpha)
            )
        }

        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both texts fall back to empty when the BeType helpers return null or beDetail is
            // null.
            Text(
                text = BeType.getTextFromBeType(beDetail?.beType) ?: "",
                style = AppTypography.bodyLargeBold()
                    .copy(color = Color(0xFFFFFB8D), fontSize = 20.sp)
            )
            Text(
                text = BeType.getWinRatioFromBeType(beDetail?.beType) ?: "",
                style = AppTypography
                    .bodyMiniBold().copy(color = Color.White)
            )
        }

        // This centred stack is the tap anchor: its position is stored locally rather than sent up
        // through onOffsetCaptured.
        StackChipView(
            Modifier
                .fillMaxHeight()
                .padding(top = 2.dp, end = 2.dp, bottom = 2.dp)
                .align(Alignment.Center)
                .onGloballyPositioned { layoutCoordinates ->
                    val coordinateCenterChip = layoutCoordinates.positionInWindow()
                    val sizeCenterChip = layoutCoordinates.size
                    val posX = coordinateCenterChip.x
                    // Example: a stack 32 px tall at window y 200 stores y = 32 × 0.75 + 200 =
                    // 224, with x at its left edge.
                    val posY = sizeCenterChip.height * 0.75f + coordinateCenterChip.y
                    positionCenterChip = Offset(posX, posY)
                },
            beDetail?.listChipBet,
            24.dp
        )

    }
}

/**
 * Draws the six single-die cells below a header line of three texts, all inside one bordered,
 * rounded panel. Entries 0 to 5 of listBeDetailTable are shown in order, and fewer than six
 * entries throws an index error.
 */
@Composable
private fun ThirdRowTab1Layout(
    listBeDetailTable: List<BeDetail>,
    listDice: List<Int>?,
    listMultiplier: List<Multiplier>?,
    roundState: RoundState?,
    onBeOffset: (Offset, BeType) -> Unit,
    onDoubleBeOffset: (BeType?, Offset) -> Unit = { _, _ -> }
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFF534530), shape = RoundedCornerShape(4.dp))
            .border(
                color = Color(0xFF666666),
                width = 0.5.dp,
                shape = RoundedCornerShape(4.dp)
            )
    ) {

        // Each text takes an equal third of the header width.
        val infoText = listOf("Đơn   1:2", "Đôi   1:3", "Ba   1:4")

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color(0xFF2D2117),
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            repeat(infoText.size) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = infoText[it],
                    style = AppTypography.bodyXSmallBold().copy(Color.White),
                    textAlign = TextAlign.Center,
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Six cells with a divider after the first five.
            repeat(6) {
                val beDetail = listBeDetailTable[it]
                val imageMultiplier =
                    listMultiplier?.find { mul -> mul.beType == listBeDetailTable[it].beType }
                // A cell wins when listDice contains the value that BeType.getResultWithBeType
                // gives for its type. A null dice list counts as no win.
                val isTypeBeWin =
                    listDice?.contains(
                        BeType.getResultWithBeType(listBeDetailTable[it].beType)
                    ) ?: false
                ThirdRowTab1BeView(
                    modifier = Modifier.weight(1f),
                    beDetail = beDetail,
                    imageMultiplier = imageMultiplier,
                    isTypeBeWin = isTypeBeWin,
                    roundState = roundState,
                    onBeOffset = onBeOffset,
                    onDoubleBeOffset = onDoubleBeOffset
                )
                if (it < 5) {
                    VerticalDivider(
                        modifier = Modifier
                            .height(18.dp),
                        thickness = 0.5.dp,
                        color = Color(0xFFA07C2C)
                    )
                }
            }

        }

    }

}

/**
 * Draws one single-die cell in a 20dp-high Box. It uses the same background, border, win-pulse and
 * position logic as SecondRowTab1BeView, and adds a centred die image with an optional multiplier
 * badge beside it and a chip stack at the start edge.
 */
@Composable
private fun ThirdRowTab1BeView(
    modifier: Modifier,
    beDetail: BeDetail?,
    imageMultiplier: Multiplier?,
    isTypeBeWin: Boolean,
    roundState: RoundState?,
    onBeOffset: (Offset, BeType) -> Unit,
    onDoubleBeOffset: (BeType?, Offset) -> Unit = { _, _ -> }
) {
    var positionCenterChip by remember { mutableStateOf(Offset.Zero) }
    Box(
        modifier = modifier
            .height(20.dp)
            .onGloballyPositioned { coordinates ->
                val position = coordinates.positionInWindow()
                // Uses the same integer halving of the width as the point cells, and reports the
                // cell's top edge as y.
                val posX = position.x + coordinates.size.width / 2
                beDetail?.beType?.let { beType ->
                    onBeOffset(Offset(posX, position.y), beType)
                }
            }
            .clickableWithSound(
                SoundResource.Be,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                playerEffectManager = LocalPlayerEffectManager.current
            ) {
                // Sends Offset.Zero if the chip stack was never laid out, for example when the
                // early return below has skipped it.
                onDoubleBeOffset(beDetail?.beType, positionCenterChip)
            }
    ) {

        val transition = rememberInfiniteTransition()
        val animatedAlpha by transition.animateFloat(
            initialValue = 0f, targetValue = 1f, animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 400, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        )

        // Uses the same four-way choice as the point cells: an active multiplier versus none,
        // crossed with ShowResults versus any other state, including null.
        val bgIsTypeBeWin =
            if (imageMultiplier != null && imageMultiplier.value != 0L)
                (if (roundState != RoundState.ShowResults)
                    Brush.radialGradient(
                        colors = listOf(Color(0xFFC97337), Color(0xFF853704))
                    ) else
                    Brush.linearGradient(
                        listOf(
                            Color(0xFF240B00),
                            Color(0xFF240B00)
                        )
                    ))
            else
                (if (roundState != RoundState.ShowResults)
                    Brush.linearGradient(
                        listOf(
                            Color.Transparent,
                            Color.Transparent
                        )
                    )
                else
                    Brush.linearGradient(
                        listOf(
                            Color(0xFF180800),
                            Color(0xFF180800)
                        )
                    ))

        val borderBrush =
            if (imageMultiplier != null && imageMultiplier.value != 0L) (Brush.linearGradient(
                listOf(
                    Color(0xFFE1C460),
                    Color(0xFFF4CCA2),
                    Color(0xFFD5B443),
                    Color(0xFFB76820)
                )
            )) else (Brush.linearGradient(
                listOf(
                    Color.Transparent,
                    Color.Transparent
                )
            ))
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(bgIsTypeBeWin, shape = RoundedCornerShape(4.dp))
                .border(
                    width = 1.dp,
                    brush = borderBrush,
                    shape = RoundedCornerShape(4.dp)
                )
        )

        // The 1dp padding keeps the pulsing overlay inside the 1dp border.
        if (isTypeBeWin) {
            val animationInWin = Brush.linearGradient(listOf(Color(0xFFD59D25), Color(0xFF3A3A3A)))
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(1.dp)
                    .background(animationInWin, shape = RoundedCornerShape(4.dp), animatedAlpha)
            )
        }

        // A weighted Spacer on the left balances a weighted badge or Spacer on the right, which
        // keeps the 16dp image in the horizontal centre.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Spacer(modifier = Modifier.weight(1f))
            // Without an image for the bet type nothing further of the cell is drawn
            val imageBe = BeType.getImageFromBeType(beDetail?.beType).first ?: return@Box
            SBAssetImage(imageId = imageBe, contentDescription = null, modifier = Modifier.size(16.dp))

            // Uses the same non-zero test as the background. A zero value falls through to the
            // balancing Spacer.
            if (imageMultiplier != null && imageMultiplier.value != 0L) {

                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(top = 1.dp, end = 1.dp, bottom = 1.dp)
                        .background(
                            brush = Brush.radialGradient(
                                colors = listOf(Color(0xFFFB3235), Color(0xFF710002)),
                                radius = 60f
                            ),
                            shape = RoundedCornerShape(2.dp)
                        )
                ) {

                    val multiplierValue = imageMultiplier.value

                    // The second line of the badge is chosen from pairNum: 2 and 3 have their own
                    // words, and any other count uses the third one.
                    val matchString = when (imageMultiplier.pairNum) {
                        2 -> "ĐÔI"
                        3 -> "BA"
                        else -> "ĐƠN"
                    }

                    // Example: value 3 with pairNum 2 renders as two lines, "X3" and "ĐÔI".
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopEnd),
                        text = "X$multiplierValue\n$matchString",
                        style = AppTypography
                            .bodyMiniBold().copy(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        Color(0xFFFFFB57),
                                        Color(0xFFF08F07),
                                    )
                                ),
                                shadow = Shadow(
                                    color = Color.Black.copy(
                                        alpha = 0.6f
                                    ),
                                    offset = Offset(0f, 1f),
                                    blurRadius = 1f
                                ),
                                lineHeight = 8.sp,
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.Both
                                )
                            ),
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // Fills the right half when there is no badge, so the image stays centred.
                Spacer(modifier = Modifier.weight(1f))
            }

        }

        // The stack is aligned to the start edge here, unlike the centred stack in the point
        // cells, and it supplies the tap anchor stored in positionCenterChip.
        StackChipView(
            Modifier
                .fillMaxHeight()
                .padding(top = 2.dp, end = 2.dp, bottom = 2.dp)
                .align(Alignment.CenterStart)
                .onGloballyPositioned { layoutCoordinates ->
                    val coordinateCenterChip = layoutCoordinates.positionInWindow()
                    val sizeCenterChip = layoutCoordinates.size
                    val posX = coordinateCenterChip.x
                    // Example: a 16 px tall stack at window y 500 stores y = 16 × 0.75 + 500 =
                    // 512.
                    val posY = sizeCenterChip.height * 0.75f + coordinateCenterChip.y
                    positionCenterChip = Offset(posX, posY)
                },
            beDetail?.listChipBet,
            24.dp
        )

    }
}
