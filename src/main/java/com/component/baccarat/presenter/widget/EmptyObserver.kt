/*
 * A no-op observer: invoking it starts no collection and returns immediately.
 */
package com.component.baccarat.presenter.widget

import kotlinx.coroutines.CoroutineScope

private class EmptyObserver() : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) { }
}
