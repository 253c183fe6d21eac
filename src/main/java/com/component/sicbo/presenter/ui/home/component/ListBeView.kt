/*
 * Shows a two-page swipeable betting board and the reusable bet cell it is built from. ListBeView
 * hosts a HorizontalPager with two pages, one for Tab1BeView and one for Tab2BeView. It keeps a
 * selected index in step with the pager and draws two indicator bars under it. BeItemBox stacks a
 * multiplier banner, a background image chosen from round state and multiplier, a pulsing win
 * overlay and caller-supplied content. It reports its own top-center window position through
 * onBeOffset. On tap it sends the bet type and the last offset its content reported to
 * onDoubleBeOffset.
 */
package com.component.sicbo.presenter.ui.home.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import com.component.common.data.manager.sound.SoundResource
import com.component.common.data.model.RoundState
import com.component.common.theme.AppTypography
import com.component.common.utils.clickableWithSound
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.sicbo.presenter.ui.model.BeDetail

/**
 * The beView slot receives a full-size modifier, the cell's data and a callback. Whatever offset
 * that callback last stored becomes the position handed to onDoubleBeOffset when the cell is
 * tapped.
 */
@Composable
fun BeItemBox(
    beDetail: BeDetail?,
    imageBeNormal: String,
    roundState: RoundState?,
    listDice: List<Int>?,
    multiplier: Multiplier?,
    imageBeLose: String,
    modifier: Modifier = Modifier,
    isTypeBeWin: Boolean = false,
    imageMultiplier: String? = null,
    imageBeWin: String,
    beView: @Composable (Modifier, BeDetail?, Multiplier?, List<Int>?, (Offset) -> Unit) -> Unit,
    onBeOffset: (Offset) -> Unit,
    onDoubleBeOffset: (BeType?, Offset) -> Unit = { _, _ -> },
) {
    // Holds the last offset beView reported. It is Offset.Zero until beView reports one, so an
    // early tap passes Offset.Zero to onDoubleBeOffset.
    val center = remember { mutableStateOf(Offset.Zero) }

    // The transition is remembered, so the pulse keeps its phase across recompositions instead of
    // restarting whenever the cell's inputs change.
    val infiniteTransition = rememberInfiniteTransition()
    // Alpha goes from 0 to 1 over 400 ms, then back again, so one full pulse takes 800 ms. Only
    // the winning highlight reads it, but the transition keeps running even when isTypeBeWin is
    // false.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(400, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
    )
    // The source is remembered so the click modifier keeps one instance across recompositions;
    // with indication set to null, no visual press feedback is drawn.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .onGloballyPositioned { coords ->
                // Reports the horizontal center of the top edge in window coordinates
                val pos = coords.positionInWindow()
                // This fires after each placement change, so callers can receive many updates.
                // Width halves with integer division: at x=100 with width 81, the reported x is
                // 140.
                onBeOffset(
                    Offset(
                        pos.x + coords.size.width / 2,
                        pos.y,
                    ),
                )
            }
            .clickableWithSound(
                soundType = SoundResource.Be,
                indication = null,
                interactionSource = interactionSource,
                playerEffectManager = LocalPlayerEffectManager.current,
            ) {
                // When beDetail is null the bet type passed on is null as well.
                onDoubleBeOffset(beDetail?.beType, center.value)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // A multiplier whose value is 0 is treated like a missing one, so no banner appears.
        if (multiplier != null && multiplier.value != 0L) {
            // show multiplier block
            val purpleGradient = Brush.radialGradient(
                colors = listOf(
                    Color(0xFFFB3235),
                    Color(0xFF710002),
                ),
                radius = 60f,
            )
            // The banner is 13dp tall and shifted up 8dp, so most of it sits above the cell's top
            // edge. Box draws children in declaration order, so everything declared later paints
            // over this banner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(13.dp)
                    .offset(y = -8.dp)
                    .background(
                        purpleGradient,
                        shape = RoundedCornerShape(2.dp),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // A linear gradient with no start or end given spans the text's whole drawing
                // area.
                val goldBrush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFFFFB57),
                        Color(0xFFF08F07),
                    ),
                )

                // The value is a Long printed as-is, so a multiplier of 5 reads "5X".
                Text(
                    text = "${multiplier.value}X",
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = (-2).dp),
                    style = AppTypography.bodyMiniBold().copy(
                        brush = goldBrush,
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.6f),
                            offset = Offset(0f, 1f),
                            blurRadius = 1f,
                        ),
                    ),
                )
            }
        }

        // ShowResults always selects imageBeLose, even when a multiplier is active. A null
        // imageMultiplier falls back to the plain imageBeNormal.
        val background = if (multiplier != null && multiplier.value != 0L && imageMultiplier != null && roundState != RoundState.ShowResults) {
            // With multiplier 3, a non-null imageMultiplier and any state other than ShowResults,
            // imageMultiplier is used. With multiplier 0, imageBeNormal is used even if
            // imageMultiplier is set.
            imageMultiplier
        } else if (roundState == RoundState.ShowResults) {
            imageBeLose
        } else {
            imageBeNormal
        }
        // --- Background ---
        SBAssetImage(
            background,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )

        // --- Winning highlight ---
        if (isTypeBeWin) {
            // The overlay sits on top of the background and fades between invisible and opaque
            // with the shared alpha.
            SBAssetImage(
                imageBeWin,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(alpha),
                contentScale = ContentScale.Crop,
            )
        }
        // matchParentSize sizes beView to the Box after the other children are measured, so beView
        // never changes the cell's own size.
        beView.invoke(Modifier.matchParentSize(), beDetail, multiplier, listDice) { offset ->
            center.value = offset
        }
    }

}


/**
 * Both pages receive the same round data and the same onClickBe, so a click callback alone does
 * not tell which page it came from. Each page's offset map goes to its own callback.
 */
@Composable
fun ListBeView(
    modifier: Modifier = Modifier,
    beDetailList: List<BeDetail>,
    result: List<Int>?,
    roundState: RoundState?,
    multiplier: List<Multiplier>,
    onTabChange: (Int) -> Unit = {},
    onOffsetsTab1Ready: (Map<BeType, Offset>) -> Unit = { },
    onOffsetsTab2Ready: (Map<BeType, Offset>) -> Unit = {},
    onClickBe: (BeType?, Offset) -> Unit = { _, _ -> },
) {

    // The index starts at 0, matching the pager's first page, and drives the indicator colors.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    // The page count is fixed at 2, matching the two branches of the page switch below.
    val pagerState = rememberPagerState { 2 }

    // This also runs on first composition, so onTabChange(0) is sent once before any swipe. After
    // that it runs each time a swipe settles the pager on another page.
    LaunchedEffect(pagerState.currentPage) {
        selectedTabIndex = pagerState.currentPage
        onTabChange(selectedTabIndex)
    }

    // This restarts whenever the index changes and scrolls the pager to it. Because the index is
    // set from currentPage, the pager is usually already on that page.
    LaunchedEffect(selectedTabIndex) {
        pagerState.animateScrollToPage(selectedTabIndex)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Pager
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            beyondViewportPageCount = 1,
        ) { page ->
            when (page) {
                // With beyondViewportPageCount at 1 and only two pages, the page not on screen
                // stays composed. Both tabs can therefore report their offset maps without being
                // shown.
                0 -> {
                    // Tab 1 receives the dice as listDice and its offsets as onAllTableOffset; its
                    // click handler is passed as onBeOffset.
                    Tab1BeView(
                        beDetailList = beDetailList,
                        listDice = result,
                        roundState = roundState,
                        multiplier = multiplier,
                        onAllTableOffset = onOffsetsTab1Ready,
                        onBeOffset = onClickBe,
                    )
                }

                1 -> {
                    // Tab 2 takes the same data under different parameter names: diceResults,
                    // state, onChange and onBeClick.
                    Tab2BeView(
                        beDetailList = beDetailList,
                        diceResults = result,
                        state = roundState,
                        multiplier = multiplier,
                        onChange = onOffsetsTab2Ready,
                        onBeClick = onClickBe,
                    )
                }
            }
        }

        // Indicator
        Row(
            modifier = Modifier.padding(top = 4.dp, bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Indicator 1
            HorizontalDivider(
                modifier = Modifier.width(28.dp),
                thickness = 2.dp,
                color = Color(
                    if (selectedTabIndex == 0) 0xFFFFC342 else 0xFF74562C,
                ),
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The second bar lights up only when index 1 is selected, mirroring the first bar's
            // test against 0.
            HorizontalDivider(
                modifier = Modifier.width(28.dp),
                thickness = 2.dp,
                color = Color(
                    if (selectedTabIndex == 1) 0xFFFFC342 else 0xFF74562C,
                ),
            )
        }
    }
}
