/*
 * Flips a shared boolean flag, so each call swaps between expanded and collapsed.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.compose.runtime.MutableState

internal fun toggleExpanded(isExpand: MutableState<Boolean>) {
    isExpand.value = !isExpand.value
}
