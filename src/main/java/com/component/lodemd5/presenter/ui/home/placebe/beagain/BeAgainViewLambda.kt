package com.component.lodemd5.presenter.ui.home.placebe.beagain

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.lodemd5.presenter.ui.common.LoadingView

/**
 * 生成加载视图组件
 *
 * 该Lambda表达式作为列表项显示加载指示器。
 *
 * @receiver LazyItemScope 列表项的作用域
 */
internal val loadingItemContent: @Composable LazyItemScope.() -> Unit = {
    LoadingView()
}
