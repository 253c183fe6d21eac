package com.component.ldst.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat

/**
 * This must be composable because WindowInsets.statusBars is read from the composition.
 */
@Composable
fun getStatusBarHeight(): Dp = WindowInsets
    .statusBars
    .asPaddingValues()
    .calculateTopPadding()

fun Modifier.drawImageBehind(context: Context, @DrawableRes drawResId: Int): Modifier {
    // `then` keeps the receiver's modifiers, and the image is drawn under this node's content.
    return this then Modifier.drawBehind { drawBackgroundImage(context, drawResId) }
}

fun DrawScope.drawBackgroundImage(context: Context, @DrawableRes drawResId: Int) {
        // Render the drawable into a bitmap and stretch it over the whole draw area
        ContextCompat.getDrawable(context, drawResId)?.let {
            // A drawable with no intrinsic size reports -1, so the draw area size is used for
            // it instead. A new bitmap is built on every draw pass.
            val bitmap = Bitmap.createBitmap(
                it.intrinsicWidth.takeIf { w -> w > 0 } ?: size.width.toInt().coerceAtLeast(1),
                it.intrinsicHeight.takeIf { h -> h > 0 } ?: size.height.toInt().coerceAtLeast(1),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            // Aspect ratio is ignored: a 100x50 drawable over a 300x300 area is stretched 3x wide
            // and 6x tall.
            drawImage(
                bitmap.asImageBitmap(),
                dstSize = IntSize(
                    size.width.toInt(),
                    size.height.toInt()
                )
            )
        }
}

/**
 * Fix a lỗi khi scroll modal trong modal
 * @param scrollState ScrollState dùng để quản lý scroll state
 */
fun Modifier.disableScrollDownBottomSheet(scrollState: ScrollState) = composed {
    // Remembered without keys, so the connection keeps the scrollState from the first composition.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Whatever is returned here is consumed before the child scrolls, so none of it is
             * left for post-scroll handling above. source is not checked, so fling-driven scrolls
             * are treated the same way.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y > 0) {
                    // Dragging down: let the content scroll while it isn't at the top
                    if (scrollState.value > 0) {   // If we're not at the top of the content
                        return Offset.Zero
                    }

                    // At the top, consume the drag so the bottom sheet is not pulled down
                    return Offset(0f, available.y)
                }

                // Upward and horizontal movement passes through untouched.
                return Offset.Zero
            }
        }
    }

    nestedScroll(nestedScrollConnection)
}

/**
 * Fix a lỗi khi scroll modal trong modal
 * @param listState LazyListState dùng để quản lý scroll state
 */
fun Modifier.disableScrollDownBottomSheet(listState: LazyListState) = composed {
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y > 0) {
                    // Dragging down: let the list scroll while it isn't at the top
                    if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0) {   // If we're not at the top of the LazyList
                        return Offset.Zero
                    }

                    // At the top, consume the drag so the bottom sheet is not pulled down
                    return Offset(0f, available.y)
                }

                return Offset.Zero
            }
        }
    }

    nestedScroll(nestedScrollConnection)
}
