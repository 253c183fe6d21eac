/*
 * Renders a small slot-machine widget: a treasure-box image with a scrolling reel of random
 * multiplier icons, which gives way to a row of chosen icons, plus a center image near the bottom.
 * XDJPWidgetSlotMachine owns the state. When shouldShowResult turns true, it waits two seconds and
 * then flips showResultState. That flip hides ReelSpinner, reveals the chosen icons through
 * BounceBox and stops the random cycling of the bottom image. ReelColumn draws every icon, both in
 * the reel and in the result row, and ResultImage pins the bottom image inside the box.
 */
package com.component.xocdiajp.presenter.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.xocdiajp.R
import com.component.xocdiajp.utils.BounceBox
import kotlinx.coroutines.delay

/**
 * Draws one 12 dp icon. With shouldAnim, the scale pulses from 1 to 1.3 and back; each leg is a
 * 300 ms tween, so one full pulse takes 600 ms. Otherwise the scale stays fixed at 1.
 */
@Composable
private fun ReelColumn(@DrawableRes drawableRes: Int, shouldAnim: Boolean) {

  val infiniteTransition = rememberInfiniteTransition()
  val scale by if (shouldAnim) infiniteTransition.animateFloat(
    initialValue = 1f,
    targetValue = 1.3f,
    animationSpec = infiniteRepeatable(
      animation = tween(300, easing = FastOutSlowInEasing),
      repeatMode = RepeatMode.Reverse
    )
  ) else remember {
    mutableFloatStateOf(1f)
  }
  val updateModifier = Modifier
    .size(12.dp)
    .graphicsLayer(scaleX = scale, scaleY = scale)
  Image(
    painter = painterResource(drawableRes),
    modifier = updateModifier,
    contentDescription = null
  )
}

/**
 * Shows a LazyColumn of 100000 icons drawn at random from ten entries. ic_xd_jp_x6_shake appears
 * four times in that list, so each row picks it with 4 in 10 odds, against 1 in 10 for every other
 * icon.
 */
@Composable
fun ReelSpinner(shouldSpine: Boolean = true) {

  // Danh sách vật phẩm
  val items = listOf(
      R.drawable.ic_xd_jp_x2_shake,
      R.drawable.ic_xd_jp_x3_shake,
      R.drawable.ic_xd_jp_x4_shake,
      R.drawable.ic_xd_jp_x5_shake,
      R.drawable.ic_xd_jp_x6_shake,
      R.drawable.ic_xd_jp_x6_shake,
      R.drawable.ic_xd_jp_x6_shake,
      R.drawable.ic_xd_jp_x6_shake,
      R.drawable.ic_xd_jp_m_shake,
      R.drawable.ic_xd_jp_tresure_shake
  )

  // Tạo danh sách lặp vô hạn
  val infiniteItems = List(100000) { items.random() }.toMutableList()
  // Khởi tạo trạng thái LazyColumn
  val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = infiniteItems.size * 1000)

  // Hiệu ứng cuộn
  LaunchedEffect(infiniteItems) {
    // shouldSpine is the value captured when the effect launches, so the loop either never starts
    // or runs until the effect is cancelled as the spinner leaves composition. Each pass scrolls 3
    // px backward, toward lower indices, so icons move down the reel. At one pass per 16 ms or
    // more, that is at most about 187 px per second.
    while (shouldSpine) {
      scrollState.scrollBy(-3f)
      delay(16) // Tốc độ cuộn (16ms ~ 60 FPS)
    }
  }

  // Hiển thị danh sách
  LazyColumn(
      state = scrollState,
      modifier = Modifier
  ) {
    // Every row draws its pre-picked icon with shouldAnim false, so reel icons never pulse.
    items(count = infiniteItems.size) { index ->
      ReelColumn(infiniteItems[index], false)
    }
  }

}

/**
 * Places the image as a 26 by 8 dp strip, centered horizontally at the bottom of the enclosing box
 * and lifted 6 dp from its bottom edge.
 */
@Composable
fun BoxScope.ResultImage(@DrawableRes resultDrawable: Int) {
  Box(
      modifier = Modifier
          .fillMaxWidth()
          .align(Alignment.BottomCenter)
          .padding(bottom = 6.dp),
      contentAlignment = Alignment.Center
  ) {
    Image(
        painter = painterResource(resultDrawable),
        modifier = Modifier
            .width(26.dp)
            .height(8.dp),
        contentDescription = null,
        contentScale = ContentScale.Fit
    )
  }
}

@Preview
@Composable
private fun SlotMachinePreview() {
  val stopImages = listOf(
      R.drawable.ic_xd_jp_x2,
      R.drawable.ic_xd_jp_x3_,
      R.drawable.ic_xd_jp_x4,
      R.drawable.ic_xd_jp_x5_,
      R.drawable.ic_xd_jp_x6
  )
  val defaultResult = R.drawable.ic_xd_jp_icon_4_red
  // Five images are passed, but the result row draws only the first three. The result appears
  // after the two-second delay.
  XDJPWidgetSlotMachine(
      shouldShowResult = true,
      selectedImages = stopImages,
      fallbackResultImage = defaultResult
  )
}

@Preview
@Composable
private fun SlotMachinePreviewSpinning() {
  val stopImages = listOf(
      R.drawable.ic_xd_jp_x2,
      R.drawable.ic_xd_jp_x3_,
      R.drawable.ic_xd_jp_x4,
      R.drawable.ic_xd_jp_x5_,
      R.drawable.ic_xd_jp_x6
  )
  val defaultResult = R.drawable.ic_xd_jp_icon_4_red
  // With shouldShowResult false, showResultState stays false, so the reel and the cycling bottom
  // image keep running.
  XDJPWidgetSlotMachine(
      shouldShowResult = false,
      selectedImages = stopImages,
      fallbackResultImage = defaultResult
  )
}

/**
 * selectedImages fills up to three result slots in order. fallbackResultImage replaces the cycling
 * bottom image once the result shows. shouldHighlight makes the result icons pulse.
 */
@Composable
fun XDJPWidgetSlotMachine(
    shouldShowResult: Boolean,
    selectedImages: List<Int>,
    fallbackResultImage: Int,
    shouldHighlight: Boolean = false,
    modifier: Modifier = Modifier
) {

  val centerImage = listOf(
      R.drawable.ic_xd_jp_icon_4_red,
      R.drawable.ic_xd_jp_icon_3_red,
      R.drawable.ic_xd_jp_icon_2_red,
      R.drawable.ic_xd_jp_icon_1_red,
      R.drawable.ic_xd_jp_icon_0_red,
      R.drawable.ic_xd_jp_text_even,
      R.drawable.ic_xd_jp_text_odd
  )

  // Trạng thái lưu ảnh trung tâm
  val tempResult = remember { mutableIntStateOf(centerImage.random()) }


  val showResultState = remember { mutableStateOf(false) }
  // Keyed on shouldShowResult, so any change restarts it. If the flag drops back to false within
  // the 2000 ms, the pending delay is cancelled and the result never appears; a false value hides
  // the result at once.
  LaunchedEffect(shouldShowResult) {
    if (shouldShowResult) {
      delay(2000)
      showResultState.value = true
    } else {
      showResultState.value = false
    }
  }
  // Thay đổi ảnh trung tâm liên tục khi chưa hiển thị ảnh mặc định
  LaunchedEffect(showResultState.value) {
    if (showResultState.value) return@LaunchedEffect       // Nếu cờ kết quả được bật, dừng thay đổi ảnh
    // The initial random pick from remember stays for one 100 ms tick. After that the image
    // changes every 100 ms, about ten times per second, and the check after each assignment ends
    // the loop when the result appears.
    delay(100)
    while (true) {                // Nếu không, bắt đầu thay đổi ảnh
      tempResult.intValue = centerImage.random()
      if (showResultState.value) return@LaunchedEffect
      delay(100)
    }
  }

  // Children stack in declaration order, so the treasure box is the background and the bottom
  // image is drawn last, on top.
  Box(
      modifier = modifier.size(width = 53.dp, height = 37.4.dp),
      contentAlignment = Alignment.TopStart
  ) {
    Image(
        painter = painterResource(R.drawable.ic_xd_jp_tresure_box),
        contentDescription = null,
        contentScale = ContentScale.Fit
    )

    AnimatedVisibility(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter),
        visible = !showResultState.value
    ) {
      ReelSpinner()
    }

    BounceBox(
        Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter),
        showResultState.value
    ) {
      Row(
          modifier = Modifier
              .align(Alignment.TopCenter)
              .padding(
                  start = 2.dp,
                  top = 7.dp,
                  end = 4.dp
              ),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
        // Three fixed slots, with a 2 dp gap before indices 1 and 2. A slot past the end of
        // selectedImages is skipped, but its spacer is still added. Items beyond the third are
        // never drawn.
        repeat(3) { index ->
          if (index == 1 || index == 2)
            Spacer(modifier = Modifier.width(2.dp))
          selectedImages.getOrNull(index)?.let { drawable ->
            ReelColumn(
                drawable,
                shouldHighlight
            )
          }
        }
      }
    }

    // While spinning, the bottom shows the cycling random pick. Once the result shows, it switches
    // to fallbackResultImage, and the last random pick is no longer used.
    val selectedImage = if (!showResultState.value) tempResult.intValue else fallbackResultImage
    ResultImage(selectedImage)
  }

}
