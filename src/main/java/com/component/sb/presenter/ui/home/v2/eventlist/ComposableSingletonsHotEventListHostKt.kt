/*
 * Holds two fixed lazy-list item bodies, one showing a loading widget and one an empty-state
 * widget, so callers reuse the same lambda instances.
 */
@file:JvmName("ComposableSingletonsHotEventListHostKt")

package com.component.sb.presenter.ui.home.v2.eventlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView

public object ComposableSingletonsHotEventListHostKt {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        WidgetLoadingView()
    }

    /**
     * The empty state is drawn at a fixed 200 dp height.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        WidgetEmptyView(height = 200.dp)
    }
}
