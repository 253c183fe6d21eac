/*
 * Draws a treasure-box slot machine in Compose: three reel images in a row, with a result badge
 * underneath. While shouldShowResult is false, a coroutine swaps the badge for a random entry from
 * a fixed list every 100 ms. Once it turns true, the badge shows selectedResult instead.
 * ReelColumn draws each cell and can pulse its scale. ReelSpinner is a separate endless vertical
 * strip built from the same cell, and ResultImage places the badge along the bottom of the
 * enclosing box.
 */
package com.component.xocdiajp.presenter.ui.home.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.xocdiajp.utils.BounceBox

import kotlinx.coroutines.delay

/**
 * Draws one 25 dp reel cell; when shouldSpin is true the cell pulses through a looping scale
 * animation, otherwise it stays at scale 1.
 */
@Composable
private fun ReelColumn(image: String, shouldSpin: Boolean) {
    // The transition is remembered on both branches, so only the scale source depends on
    // shouldSpin.
    val infiniteTransition = rememberInfiniteTransition()
    val scale by if (shouldSpin) {
        // Goes from 1 to 1.3 over 300 ms, then back again because of RepeatMode.Reverse, so one
        // full pulse takes 600 ms.
        infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1.3f,
            animationSpec = infiniteRepeatable(
                animation = tween(300, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
    } else {
        // A constant 1f held in state, so both branches give scale the same delegated float type.
        remember { mutableFloatStateOf(1f) }
    }

    XDJPAssetImage(
        imageId = image,
        modifier = Modifier
            .size(25.dp)
            .graphicsLayer(scaleX = scale, scaleY = scale)
    )
}

@Composable
fun ReelSpinner(shouldSpine: Boolean = true) {
    // x6 appears four times out of ten entries, so random() picks it about 40% of the time, while
    // each other icon gets about 10%.
    val items = listOf(
        "ic_xd_jp_x2_shake", "ic_xd_jp_x3_shake", "ic_xd_jp_x4_shake",
        "ic_xd_jp_x5_shake", "ic_xd_jp_x6_shake", "ic_xd_jp_x6_shake",
        "ic_xd_jp_x6_shake", "ic_xd_jp_x6_shake",
        "ic_xd_jp_m_shake", "ic_xd_jp_tresure_shake"
    )

    // Builds 100000 random picks from items and shuffles them.
    val images = List(100000) { items.random() }.shuffled()

    // The starting index is images.size * 1000, which is 100,000,000 here.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = images.size * 1000
    )

    // Scrolls the reel continuously while spinning
    LaunchedEffect(images) {
        // The loop tests the shouldSpine value captured when this effect started.
        while (shouldSpine) {
            // A negative delta scrolls toward earlier items, so the strip moves by 10 px on each
            // pass.
            listState.scrollBy(-10f)
            // Waiting 16 ms gives about 60 steps per second, or roughly 625 px of travel per
            // second.
            delay(16L)
        }
    }

    LazyColumn(
        modifier = Modifier,
        state = listState,
        userScrollEnabled = false
    ) {
        // Each cell is built with shouldSpin false, so the strip moves by scrolling rather than by
        // pulsing.
        items(images.size) {
            ReelColumn(images[it], false)
        }
    }
}

/**
 * Written as a BoxScope extension so that it can align itself to the bottom centre of the caller's
 * Box, 10 dp above its edge.
 */
@Composable
fun BoxScope.ResultImage(image: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(bottom = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        XDJPAssetImage(
            imageId = image,
            modifier = Modifier.width(52.dp).height(16.dp),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Preview of the settled state, with the fixed result badge shown.
 */
@Preview
@Composable
private fun SlotMachinePreview() {
    XDJPSlotMachine(
        shouldShowResult = true,
        selectedImages = listOf(
            "ic_xd_jp_x2", "ic_xd_jp_x3_", "ic_xd_jp_x4",
            "ic_xd_jp_x5_", "ic_xd_jp_x6"
        ),
        selectedResult = "ic_xd_jp_icon_4_red"
    )
}

/**
 * Preview of the rolling state, where the badge keeps changing.
 */
@Preview
@Composable
private fun SlotMachinePreviewSpinning() {
    XDJPSlotMachine(
        shouldShowResult = false,
        selectedImages = listOf(
            "ic_xd_jp_x2", "ic_xd_jp_x3_", "ic_xd_jp_x4",
            "ic_xd_jp_x5_", "ic_xd_jp_x6"
        ),
        selectedResult = "ic_xd_jp_icon_4_red"
    )
}

@Composable
fun XDJPSlotMachine(
    shouldShowResult: Boolean,
    selectedImages: List<String>,
    selectedResult: String,
    shouldHighlight: Boolean = false,
    modifier: Modifier = Modifier
) {
    val results = listOf(
        "ic_xd_jp_icon_4_red", "ic_xd_jp_icon_3_red",
        "ic_xd_jp_icon_2_red", "ic_xd_jp_icon_1_red",
        "ic_xd_jp_icon_0_red", "ic_xd_jp_text_even",
        "ic_xd_jp_text_odd"
    )
    // The random start keeps the badge filled before the first 100 ms tick.
    var currentResultImage by remember { mutableStateOf(results.random()) }

    // Cycles through random result images until the result is shown
    LaunchedEffect(shouldShowResult) {
        // Stopping depends on the effect's key: when shouldShowResult changes, Compose cancels
        // this coroutine, and the cancellation takes effect at delay.
        if (!shouldShowResult) {
            while (true) {
                if (shouldShowResult) {
                    break
                }
                delay(100L)

                currentResultImage = results.random()
            }
        }
    }

    // The box is a fixed 96 × 69 dp and is drawn 12 dp above its laid-out position.
    Box(
        modifier = modifier
            .size(
                width = 96.dp,
                height = 69.dp
            )
            // Shift up by 12dp
            .offset(y = (-12).dp),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        // Background image
        XDJPAssetImage(
            imageId = "ic_xd_jp_tresure_box",
            contentScale = ContentScale.Fit
        )

        // Shown while the result is hidden
        AnimatedVisibility(
            visible = !shouldShowResult,
            modifier = Modifier
                .fillMaxWidth()
                .align(androidx.compose.ui.Alignment.TopCenter)
        ) {
        }

        // Reels inside a bounce box
        BounceBox(
            Modifier
                .fillMaxWidth()
                .align(androidx.compose.ui.Alignment.TopCenter),
            shouldShowResult
        ) {
            // The top padding of 12 dp places the reels below the upper edge of the box art.
            Row(
                modifier = Modifier
                    .align(androidx.compose.ui.Alignment.TopCenter)
                    .padding(start = 2.dp, top = 12.dp, end = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = androidx.compose.ui.Alignment.Top
            ) {
                // Reads selectedImages[0..2], so the list needs at least three entries or this
                // throws IndexOutOfBoundsException. The previews pass five entries, and only the
                // first three are drawn.
                repeat(3) { index ->
                    index.takeIf { it == 1 || it == 2 }?.let {
                        // Adds a 3 dp gap before the second and third reels only, so no gap sits
                        // before the first reel.
                        Spacer(modifier = Modifier.width(3.dp))
                    }
                    // When shouldHighlight is true, all three reels pulse together.
                    ReelColumn(selectedImages[index], shouldHighlight)
                }
            }
        }

        // Result image at the bottom
        ResultImage(
            image = if (!shouldShowResult) currentResultImage else selectedResult
        )
    }
}
