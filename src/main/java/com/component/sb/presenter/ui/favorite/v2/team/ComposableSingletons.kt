/*
 * Holds two reusable composable lambdas for lazy list items: a loading placeholder, and an
 * empty-state view with a fixed 248.dp height, a 120.dp icon and a fixed message.
 */
package com.component.sb.presenter.ui.favorite.v2.team

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView

public object ComposableSingletons {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit =
      {
        WidgetLoadingView()
      }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit =
      {
        WidgetEmptyView(height = 248.dp, iconSize = 120.dp, description = "Danh sách yêu thích trống")
      }
}
