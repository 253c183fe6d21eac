/*
 * Adds a CoroutineScope extension with an empty body, so calling it launches nothing.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.observeEmpty() {
}
