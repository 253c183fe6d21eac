/*
 * Renders a betting board of six BeType tiles: Chicken and Fish in an upper row, and Gourd, Deer,
 * Shrimp and Crab in a lower row. Each tile looks up its BeDetail and Multiplier by BeType. It
 * shows the user's stake, the table total and the chip stack, blinks a winning overlay while its
 * type is in resultList, and can show a multiplier badge. Tile window positions are collected into
 * one shared map, which is handed to recordPositionDone once all six tiles have been laid out. A
 * click reports the centre of that tile's chip stack through onBePosition.
 */
package com.component.baucua.presenter.ui.home.components

import androidx.compose.animation.core.Animatable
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
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Multiplier
import com.component.baucua.presenter.LocalPlayerEffectManager
import com.component.baucua.presenter.ui.home.model.BeDetail
import com.component.baucua.utils.getDrawable
import com.component.baucua.utils.MockData
import com.component.common.data.manager.sound.SoundResource
import com.component.common.theme.AppTypography
import com.component.common.theme.BC_TITLE_TEXT_BRUSH
import com.component.common.theme.ThemeColor
import app.theme.neutralNormalTextColor
import com.component.common.theme.toColor
import com.component.common.ui.common.StackChipView
import com.component.common.ui.setting.ChipType
import com.component.common.utils.clickableWithSound
import com.component.common.utils.shimmer
import com.component.common.utils.NumberExt

/**
 * Declared on ColumnScope so its two rows and the spacer between them stack vertically inside the
 * caller's Column.
 */
@Composable
fun ColumnScope.ListBeView(
    resultList: List<BeType>,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    onBePosition: (BeType, Offset) -> Unit = { _, _ -> },
    recordPositionDone: (Map<BeType, Offset>) -> Unit = {},
) {
    // Survives recomposition and is keyed by BeType, so later layout passes overwrite entries
    // instead of adding new ones. Once it holds six entries, every later relayout of any tile also
    // finds size 6 and calls recordPositionDone again with a fresh copy.
    val itemPositionMap = remember { mutableStateMapOf<BeType, Offset>() }
    // Added to the x of every recorded tile position. At density 2.0 this is 60px, so a tile whose
    // left edge is at x=100 is recorded at x=160.
    val offset = with(LocalDensity.current) { 30.dp.toPx() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With weights 1, 2 and 1 (the spacer after index 0), the two tiles take the outer
        // quarters of the padded row width and leave the middle half empty.
        listOf(BeType.Chicken, BeType.Fish).forEachIndexed { index, beType ->
            val beDetail = getBeDetail(beDetailList, beType)
            // Holds the latest chip-stack centre reported by the child. The click handler reads it
            // when pressed, so a click before the first layout pass sends Offset.Zero.
            val itemCenterPosition = remember { mutableStateOf(Offset.Zero) }
            BeItemView(
                isResult = resultList.contains(beType),
                userAmount = beDetail?.userBeAmount ?: 0L,
                tableAmount = beDetail?.tableBeAmount ?: 0L,
                multiplier = getMultiplier(multiplier, beType),
                chipBets = beDetail?.listChipBet.orEmpty(),
                beBg = getBeBg(beType),
                beWinningBg = getBeWinningBg(beType),
                onItemCenterPosition = {
                    itemCenterPosition.value = it
                },
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1.2f)
                    .onGloballyPositioned { cord ->
                        itemPositionMap[beType] = cord.positionInWindow().let { it.copy(x = it.x + offset) }
                        // Six is the total number of tiles across both rows, two on top and four
                        // below. The map therefore reaches this size only after every tile has
                        // been positioned at least once.
                        if (itemPositionMap.size == 6) {
                            recordPositionDone.invoke(itemPositionMap.toMap())
                        }
                    },
                onClick = {
                    onBePosition.invoke(beType, itemCenterPosition.value)
                },
            )

            // Only the first tile gets the wide gap, so Fish ends up flush with the right padding.
            if (index == 0) {
                Spacer(modifier = Modifier.weight(2f))
            }
        }
    }

    Spacer(modifier = Modifier.height(2.dp))
    // The lower row has four equal-weight tiles separated by 2dp. Its slightly narrower aspect
    // ratio (1.154 against 1.2) keeps these tiles' heights closer to the upper row's, even though
    // each one is narrower.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        listOf(BeType.Gourd, BeType.Deer, BeType.Shrimp, BeType.Crab).forEach { beType ->
            val beDetail = getBeDetail(beDetailList, beType)
            val itemCenterPosition = remember { mutableStateOf(Offset.Zero) }
            BeItemView(
                isResult = resultList.contains(beType),
                userAmount = beDetail?.userBeAmount ?: 0L,
                tableAmount = beDetail?.tableBeAmount ?: 0L,
                multiplier = getMultiplier(multiplier, beType),
                chipBets = beDetail?.listChipBet.orEmpty(),
                beBg = getBeBg(beType),
                beWinningBg = getBeWinningBg(beType),
                onItemCenterPosition = {
                    itemCenterPosition.value = it
                },
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1.154f)
                    .onGloballyPositioned { cord ->
                        itemPositionMap[beType] = cord.positionInWindow().let { it.copy(x = it.x + offset) }
                        if (itemPositionMap.size == 6) {
                            recordPositionDone.invoke(itemPositionMap.toMap())
                        }
                    },
                onClick = {
                    onBePosition.invoke(beType, itemCenterPosition.value)
                },
            )
        }
    }
}

/**
 * Draws one tile as layered children of a Box. The Box is clickable, plays SoundResource.Be and
 * shows no ripple because indication is null.
 */
@Composable
private fun BeItemView(
    modifier: Modifier,
    isResult: Boolean,
    userAmount: Long,
    tableAmount: Long,
    multiplier: Multiplier?,
    chipBets: List<ChipType>,
    beBg: String,
    beWinningBg: String,
    onItemCenterPosition: (Offset) -> Unit,
    onClick: () -> Unit,
) {
    // Stays at 1 while idle. It is read only inside graphicsLayer, so its frames change the
    // drawing of the table-amount text without recomposing the tile.
    val scaleAnimation = remember { Animatable(1f) }
    // Blinks the winning background while this item is a result
    val winningAlpha by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 400, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
    )
    // Subtracted from the chip stack's centre x before that centre is reported to the parent.
    val stackChipWith = with(LocalDensity.current) { 4.dp.toPx() }

    // Keyed on tableAmount, so this runs on first composition and again on every change; a new
    // change cancels a bounce still in progress.
    LaunchedEffect(tableAmount) {
        // Snaps down to 0.7, grows to 1.3, then settles back at 1. Each of the two steps takes
        // 100ms, so one bounce lasts about 200ms.
        scaleAnimation.snapTo(0.7f)
        scaleAnimation.animateTo(
            targetValue = 1.3f,
            animationSpec = tween(100),
        )
        scaleAnimation.animateTo(
            targetValue = 1f,
            animationSpec = tween(100),
        )
    }

    Box(
        modifier = modifier
            .clickableWithSound(
                SoundResource.Be,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                playerEffectManager = LocalPlayerEffectManager.current,
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first and sized to the tile with matchParentSize. Because the base background is
        // drawn on top of it, the blinking shows only where that image is transparent.
        if (isResult) {
            BCAssetImage(
                name = beWinningBg,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .matchParentSize()
                    .alpha(winningAlpha),
            )
        }

        BCAssetImage(
            name = beBg,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth(),
        )

        // Strip across the top of the tile, inset 16dp on each side, with a gold band that fades
        // to transparent at both ends.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 1.dp,
                )
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0x00F6CA38),
                            Color(0x66F6CA38),
                            Color(0x00F6CA38),
                        ),
                    ),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Blank unless the stake is strictly positive, so zero and negative values show
            // nothing.
            Text(
                text = if (userAmount > 0) with(NumberExt) { userAmount.toCurrencyFormat() } else "",
                style = AppTypography.bodyXSmallBold().copy(
                    color = ThemeColor.neutralNormalTextColor,
                    shadow = Shadow(
                        color = Color(0xCC000000),
                        offset = Offset(0f, 0.5f),
                        blurRadius = 0f,
                    ),
                ),
            )
        }

        // Modifier order matters here: the pill is aligned and padded first, then fixed at
        // 64x18dp, then clipped to the rounded shape before the gold border is drawn.
        val betView = Modifier
            .align(Alignment.BottomCenter)
            .padding(
                bottom = 4.dp,
            )
            .width(64.dp)
            .height(18.dp)
            .clip(RoundedCornerShape(100.dp))
            .border(
                1.dp,
                Brush.verticalGradient(
                    listOf(
                        Color(0xFFE2C23E),
                        Color(0xFF9D6C23),
                    ),
                ),
                RoundedCornerShape(100.dp),
            )

        Box(
            modifier = betView
                .padding(
                    vertical = 1.dp,
                    horizontal = 4.dp,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Unlike the user amount, any non-zero total is formatted, including a negative one.
            val amount = if (tableAmount != 0L) with(NumberExt) { tableAmount.toCurrencyFormat() } else ""
            Text(
                text = amount,
                style = AppTypography.bodySmallBold().copy(
                    brush = BC_TITLE_TEXT_BRUSH,
                ),
                modifier = Modifier.graphicsLayer {
                    // Scale is applied here from the bounce animation.
                    scaleX = scaleAnimation.value
                    scaleY = scaleAnimation.value
                },
            )
        }

        // Chip stack anchored to the top-left of the tile. The bottom padding of 18dp keeps the
        // chips above the amount pill.
        StackChipView(
            modifier = Modifier
                .height(70.dp)
                .padding(
                    start = 10.dp,
                    top = 2.dp,
                    bottom = 18.dp,
                )
                .onGloballyPositioned {
                    // Converts local size into a window-space centre. For example, a stack 100px
                    // wide at window x=40, at density 2 (stackChipWith = 8px), reports x = 50 + 40
                    // - 8 = 82.
                    val position = it.positionInWindow()
                    onItemCenterPosition(
                        Offset(
                            x = it.size.width / 2f + position.x - stackChipWith,
                            y = it.size.height / 2f + position.y,
                        ),
                    )
                },
            listChipBet = chipBets,
        )

        // The badge appears only when getMultiplier found an entry for this BeType.
        if (multiplier != null) {
            BigWinView(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        top = 4.dp,
                        end = 4.dp,
                    ),
                multiplier = multiplier,
            )
        }
    }
}

/**
 * Gradient badge showing the multiplier value above a column of small BeType icons, with a shimmer
 * effect over its background.
 */
@Composable
private fun BigWinView(
    modifier: Modifier = Modifier,
    multiplier: Multiplier,
) {
    // Picks the gradient from multiplier.count: 2 uses the X5 colours, 3 uses the X10 colours, and
    // every other count falls back to the X3 colours.
    val colors = when (multiplier.count) {
        2 -> listOf(
            ThemeColor.background.bigWinX5Color1.toColor(),
            ThemeColor.background.bigWinX5Color2.toColor(),
            ThemeColor.background.bigWinX5Color3.toColor(),
        )

        3 -> listOf(
            ThemeColor.background.bigWinX10Color1.toColor(),
            ThemeColor.background.bigWinX10Color2.toColor(),
            ThemeColor.background.bigWinX10Color3.toColor(),
        )

        else -> listOf(
            ThemeColor.background.bigWinX3Color1.toColor(),
            ThemeColor.background.bigWinX3Color2.toColor(),
            ThemeColor.background.bigWinX3Color3.toColor(),
        )
    }

    val brush = Brush.horizontalGradient(colors)
    Column(
        modifier = modifier
            .background(
                brush,
                RoundedCornerShape(
                    topStart = 4.dp,
                    bottomEnd = 4.dp,
                    bottomStart = 4.dp,
                ),
            ).shimmer(4.dp)
            .padding(2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Value followed by "x"; a value of 10 renders as "10x".
        Text(
            text = "${multiplier.value}x",
            style = AppTypography.bodyXSmallBold().copy(
                color = ThemeColor.neutralNormalTextColor,
            ),
        )
        // Draws one icon per count, each with a 2dp gap above it. A count of 3 gives three 12dp
        // boxes, while zero or a negative count draws none.
        repeat(multiplier.count) {
            Spacer(modifier = Modifier.height(2.dp))
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(ThemeColor.icon.neutralActive.toColor()),
                contentAlignment = Alignment.Center,
            ) {
                BCAssetImage(
                    name = multiplier.beType.getDrawable(),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                )
            }
        }
    }
}

/**
 * Returns the first entry whose beType matches, ignoring any later duplicates, or null when there
 * is none.
 */
private fun getMultiplier(
    multipliers: List<Multiplier>,
    beType: BeType,
): Multiplier? {
    return multipliers.find { it.beType == beType }
}

/**
 * Same first-match lookup as getMultiplier. A null result makes the tile show zero amounts and an
 * empty chip stack.
 */
private fun getBeDetail(
    beDetails: List<BeDetail>,
    beType: BeType,
): BeDetail? {
    return beDetails.find { it.beType == beType }
}

/**
 * Chicken and Deer have no BeDetail here, so they render with blank amounts and no chips. Chicken
 * and Crab blink as results, and Crab shows how a large table total fits the fixed-width pill.
 */
@Composable
@Preview
private fun ListBeViewPreview() {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        ListBeView(
            resultList = listOf(BeType.Chicken, BeType.Crab),
            multiplier = MockData.MULTIPLIER_LIST,
            beDetailList = listOf(
                BeDetail(1000L, 2000L, listOf(ChipType.Chip100, ChipType.Chip50), BeType.Gourd),
                BeDetail(1000L, 2000L, emptyList(), BeType.Fish),
                BeDetail(0L, 2000L, emptyList(), BeType.Shrimp),
                BeDetail(1000L, 20000000L, emptyList(), BeType.Crab),
            ),
        )
    }
}

@Composable
@Preview
private fun BigWinViewPreview() {
    BigWinView(
        multiplier = Multiplier(BeType.Chicken, 3, 10),
    )
}

/**
 * Returns the asset name for a tile's base background, which is passed to BCAssetImage. Because
 * this when is used as an expression it must cover every BeType, so a new type needs a branch here
 * before the code compiles.
 */
fun getBeBg(beType: BeType) = when (beType) {
    BeType.Fish -> "bg_bc_be_fish"
    BeType.Chicken -> "bg_bc_be_chicken"
    BeType.Crab -> "bg_bc_be_crab"
    BeType.Deer -> "bg_bc_be_deer"
    BeType.Gourd -> "bg_bc_be_gourd"
    BeType.Shrimp -> "bg_bc_be_shrimp"
}

/**
 * Same mapping as getBeBg, with the name suffixed "_winning" for the blinking overlay shown on
 * result tiles.
 */
fun getBeWinningBg(beType: BeType) = when (beType) {
    BeType.Fish -> "bg_bc_be_fish_winning"
    BeType.Chicken -> "bg_bc_be_chicken_winning"
    BeType.Crab -> "bg_bc_be_crab_winning"
    BeType.Deer -> "bg_bc_be_deer_winning"
    BeType.Gourd -> "bg_bc_be_gourd_winning"
    BeType.Shrimp -> "bg_bc_be_shrimp_winning"
}
