/*
 * Holds two composable lambdas typed with a LazyItemScope receiver, matching the content of a lazy
 * list item, so a list can pass them in as a loading row and a vertical gap.
 */
package com.component.mega655.presenter.ui.myticket.been_draw

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.mega655.presenter.ui.common.LoadingView

/**
 * Fills the item's width at a fixed 40dp height.
 */
internal val beenDrawLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingView(modifier = Modifier
        .fillMaxWidth()
        .height(40.dp))
}

/**
 * Sets only a 12dp height, adding vertical space between neighbouring items.
 */
internal val beenDrawSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(12.dp))
}
