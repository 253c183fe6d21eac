package com.component.ldst.presenter.ui.home.placebe.beagain

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.component.ldst.presenter.ui.common.LoadingView

// Lazy list item shown while more entries are loading
internal val beAgainLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingView()
}
