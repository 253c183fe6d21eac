/*
 * Observer with the same invoke shape that starts no collection.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.CoroutineScope

class NoOpObserver {
    suspend operator fun invoke(scope: CoroutineScope) {}
}
