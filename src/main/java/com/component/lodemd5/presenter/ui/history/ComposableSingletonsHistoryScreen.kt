/*
 * Holds one reusable composable lambda that draws the shared loading view as an item inside a lazy
 * list.
 */
package com.component.lodemd5.presenter.ui.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.lodemd5.presenter.ui.common.LoadingView

public object ComposableSingletonsHistoryScreen {
  // List item showing the loading indicator
  internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingView()
  }
}
