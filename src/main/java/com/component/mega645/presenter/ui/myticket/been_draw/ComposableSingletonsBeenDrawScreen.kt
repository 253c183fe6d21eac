/*
 * Holds two shared lazy-list item bodies: a loading indicator 50 dp tall, and a plain 12 dp
 * vertical gap.
 */
package com.component.mega645.presenter.ui.myticket.been_draw

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.mega645.presenter.ui.common.LoadingView

/**
 * Kept as a top-level value, so every caller gets the same lambda instance.
 */
@Suppress("ktlint")
internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingView(
        modifier = Modifier
            .height(50.dp)
    )
}

@Suppress("ktlint")
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(12.dp))
}
