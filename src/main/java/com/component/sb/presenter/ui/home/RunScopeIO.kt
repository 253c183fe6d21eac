/*
 * Runs the given suspend block on Dispatchers.IO and suspends the caller until the block returns.
 */
package com.component.sb.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.runScopeIO(block: suspend () -> Unit) = withContext(Dispatchers.IO) {
    block.invoke()
}
