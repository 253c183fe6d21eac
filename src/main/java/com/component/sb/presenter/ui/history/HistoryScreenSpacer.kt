package com.component.sb.presenter.ui.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Bottom padding item for the history list.
internal val historyScreenSpacer: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.size(100.dp))
}
