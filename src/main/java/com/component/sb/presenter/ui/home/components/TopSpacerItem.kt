/*
 * Spacer item at the top of the list. Modifier.size makes it topSpacing in both width and height.
 */
package com.component.sb.presenter.ui.home.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Spacer at the top of the list.
 */
@Composable
internal fun LazyItemScope.TopSpacerItem(topSpacing: Dp) {
    Spacer(modifier = Modifier.size(topSpacing))
}
