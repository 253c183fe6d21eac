/*
 * Spacer item that ends the list. Modifier.size applies bottomSpace to both its width and its
 * height.
 */
package com.component.sb.presenter.ui.home.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Spacer at the bottom of the list.
 */
@Composable
internal fun LazyItemScope.BottomSpacerItem(bottomSpace: Dp) {
    Spacer(modifier = Modifier.size(bottomSpace))
}
