package com.component.lodemd5.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * composed gives each use its own remembered connection. remember has no key, so the first
 * scrollState passed in stays captured.
 */
fun Modifier.disableScrollDownBottomSheet(scrollState: ScrollState): Modifier = composed {
    nestedScroll(
        remember {
            object : NestedScrollConnection {
                /**
                 * Only vertical deltas are ever consumed; horizontal movement and upward drags
                 * always pass through.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // if vertical scrolling downward
                    if (available.y > 0f) {
                        // content is not at its top: let it scroll normally
                        if (scrollState.value > 0) {
                            return Offset.Zero
                        }
                        // content is at its top: consume the delta so the bottom sheet is not dragged down
                        else return Offset(0f, available.y)
                    }
                    return Offset.Zero
                }
            }
        })
}

@Composable
fun getStatusBarHeight(): Float {
    // The result is the inset in dp as a plain Float, not pixels.
    return WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value
}

/**
 * Same rule as the ScrollState overload: the list is at its top only when the first item index is
 * 0 and its offset is 0.
 */
fun Modifier.disableScrollDownBottomSheet(listState: LazyListState): Modifier = composed {
    nestedScroll(
        remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // if vertical scrolling downward
                    if (available.y > 0f) {
                        // list is not at its top: let it scroll normally
                        if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0){
                            return Offset.Zero
                        }
                        // list is at its top: consume the delta so the bottom sheet is not dragged down
                        else return Offset(0f, available.y)
                    }
                    return Offset.Zero
                }
            }
        })
}
