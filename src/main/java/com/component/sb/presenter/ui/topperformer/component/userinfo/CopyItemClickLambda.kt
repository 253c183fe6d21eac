/*
 * Binds one copy-trade item to a click callback as a no-argument function, so invoking it hands
 * that item to the callback.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay

internal class CopyItemClickLambda(
    private val onCopyItemClick: (CopyTradeItemDisplay) -> Unit,
    private val display: CopyTradeItemDisplay
) : () -> Unit {
    override fun invoke() {
        onCopy()
    }

    private fun onCopy() {
        onCopyItemClick(display)

    }
}
