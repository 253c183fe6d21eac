/*
 * Draws a jackpot panel: a background, a title image that can pulse, an amount text with a
 * gradient fill, and two dice reels. JackPotView checks whether every value in dice and both
 * halves of result are 1, or are all 6. In either case it pulses the title, and it passes each
 * half of result to its own ReelSpinner. Each spinner keeps scrolling a long column of random dice
 * faces while its result is null. Once a value arrives, it crossfades to a bouncing image of that
 * face, so callers drive the animation only by moving result from null to values.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.theme.AppTypography
import com.component.taixiujp.util.AppUtils
import kotlinx.coroutines.delay

/**
 * Jackpot display widget with animated reel spinners
 */
@Composable
fun JackPotView(
    modifier: Modifier = Modifier,
    text: String? = null,
    result: Pair<Int, Int>? = null,
    dice:List<Int>?=null,
) {
    // Created on every composition, but its animation is only read when one of the two jackpot
    // cases holds.
    val infiniteTransition = rememberInfiniteTransition()

    // 当前是否为 Jackpot（两个骰子结果都是 1）
    val isJackPot =
        dice != null && dice.isNotEmpty() && dice.all { it == 1 } &&
                result?.first == 1 && result?.second == 1

    // 是否为大奖（两个骰子结果都是 6）
    val isBigJackpot =
        dice != null && dice.isNotEmpty() && dice.all { it == 6 } &&
                result?.first == 6 && result?.second == 6

    // 缩放动画（1.0 -> 1.3f -> 1.0）
    val scale = if (isJackPot || isBigJackpot) {
        // Eases from 1.0 up to 1.3 over 300 ms and then back down, so one full pulse takes 600 ms.
        // It is applied to the title image only, through graphicsLayer.
        infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1.3f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing
                ),
                repeatMode = RepeatMode.Reverse
            )
        )
    } else {
        // Gives the same State<Float> type as the animated branch, so scale.value reads a constant
        // 1 when there is no jackpot.
        remember { mutableFloatStateOf(1f) }
    }

    // Fixed at 166×120 dp and shifted 10 dp left after any caller modifier; children are stacked
    // in declaration order, so the reels draw over the background and the title.
    Box(
        modifier = modifier
            .size(width = 166.dp, height = 120.dp)
            .offset(x = (-10).dp)
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // Background
        TXJPAssetImage(
            "img_txjp_jackpot_view",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )

        // Jackpot title image
        TXJPAssetImage(
            "img_txjp_jackpot_text",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 34.dp, end = 40.dp, top = 39.dp,)
                .graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value
                ),
            contentScale = ContentScale.FillWidth
        )

        // Jackpot label with fire gradient
        Text(
            text = text ?: "",
            modifier = Modifier
                .padding(top = 54.dp, end = 4.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.bodySmallBold().copy(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFFFE74B),
                        Color(0xFFFFFFD7),
                        Color(0xFFFFB834),
                        Color(0xFFB66700),
                        Color(0xFFD86C00),
                        Color(0xFFD8A200)
                    )
                )
            )
        )

        // Two reel spinners
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 13.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // First die
            ReelSpinner(
                modifier = Modifier.size(28.dp),
                result = result?.first
            )

            // With the trailing 4 dp spacer, the centered row is 28+8+28+4 = 68 dp wide, so the
            // two dice sit 2 dp left of the panel center.
            Spacer(modifier = Modifier.width(8.dp))

            // Second die
            ReelSpinner(
                modifier = Modifier.size(28.dp),
                result = result?.second
            )

            // Exists only to offset the centered dice pair to the left, as traced at the 8 dp
            // spacer.
            Spacer(modifier = Modifier.width(4.dp))
        }
    }

}

/**
 * Reel Spinner Component - 带平滑动画的骰子显示
 * 滚动时快速滚动，结果出来后平滑切换到结果
 *
 * @param modifier 外部修饰符（用于控制尺寸和位置）
 * @param result 骰子结果（1-6），null 表示还在滚动
 */
@Composable
fun ReelSpinner(
    modifier: Modifier = Modifier,
    result: Int? = null
) {
    // The six faces that the scrolling list draws from, picked uniformly.
    val diceValues = remember { listOf(1, 2, 3, 4, 5, 6) }

    // 使用很长的随机骰子列表，避免滚动到列表尽头
    val LOOP_COUNT = 100000  // 列表长度，足够大以避免滚动到边界
    // Remembered, so each spinner keeps one fixed random sequence of 100000 faces across
    // recompositions.
    val diceList = remember {
        List(LOOP_COUNT) { diceValues.random() }
    }
    // 计算滚动的起始索引
    val startIndex = remember { diceList.size * 1000 }
    // Held outside the fade condition, so the scroll position survives when the LazyColumn leaves
    // and re-enters composition.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState(
        initialFirstVisibleItemIndex = startIndex
    )

    // 快速滚动速度（像素/帧）
    val rollingSpeed = 10f

    // 滚动/结果交叉淡入淡出
    val spinAlpha by animateFloatAsState(
        targetValue = if (result == null) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "spinAlpha"
    )
    // Starts 100 ms after result appears and ends at 400 ms, while the reel fades out from 0 to
    // 200 ms, so the two overlap briefly.
    val resultAlpha by animateFloatAsState(
        targetValue = if (result != null) 1f else 0f,
        animationSpec = tween(durationMillis = 300, delayMillis = 100),
        label = "resultAlpha"
    )

    // 缩放避免从 0 开始：滚动时 0.8，结果出来后 1.0
    val scale by animateFloatAsState(
        targetValue = when {
            // Result images only draw when result is non-null, so this effectively springs them
            // from 0.8 up to 1 with a bouncy overshoot.
            result != null -> 1f
            else -> 0.8f
        },
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        ),
        label = "resultScale"
    )

    // Keyed on result, so a new value cancels the running loop at its next delay and restarts the
    // effect.
    androidx.compose.runtime.LaunchedEffect(result) {
        // result is fixed for each run of the effect, so the loop either never starts or runs
        // until the effect is cancelled.
        while (result == null) {
            // 持续快速滚动，确保没有空隙
            listState.scrollBy(-rollingSpeed)
            // Scrolls 10 px backward roughly every 16 ms, which is about 625 px per second toward
            // lower indices.
            kotlinx.coroutines.delay(16)  // 约 60 FPS
        }
    }

    // 全部显示骰子：滚动时显示滚动列表，结果出来后淡入显示结果图片
    Box(modifier = modifier) {
        // 滚动时的骰子列表（结果出来后淡出）
        if (spinAlpha > 0.01f) {
            // Dropped from composition once its alpha falls to 0.01 or below, so an unseen reel
            // stops laying out items.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(spinAlpha),
                state = listState,
            ) {
                // Each row shows the dice image for the face stored at that index.
                items(diceList.size) { index ->
                    TXJPAssetImage(
                        AppUtils.getDiceImage(diceList[index]),
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }
            }
        }

        // 结果显示（覆盖在滚动列表上）- 缩放 + 淡入
        result?.let { diceResult ->
            if (resultAlpha > 0.01f) {
                // Reads the same image source as the reel rows, scaled and faded in on top of the
                // reel as it fades out.
                TXJPAssetImage(
                    AppUtils.getDiceImage(diceResult),
                    modifier = Modifier
                        .fillMaxSize()
                        .scale(scale)
                        .alpha(resultAlpha)
                )
            }
        }
    }
}

/**
 * With result null and dice empty, both reels keep spinning and the title stays at scale 1.
 */
@Preview
@Composable
private fun JackpotViewPreview() {

    JackPotView(
        text = "500,000,000",
        result = null,
        dice = emptyList(),
    )
}
