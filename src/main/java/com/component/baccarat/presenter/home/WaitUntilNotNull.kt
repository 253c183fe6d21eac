package com.component.baccarat.presenter.home

import kotlinx.coroutines.delay

/**
 * Calls [block] every [intervalMillis] until it gives a value, and returns that value. Stops only
 * with the calling coroutine.
 */
internal suspend fun <T : Any> waitUntilNotNull(intervalMillis: Long = 100L, block: suspend () -> T?): T {
    while (true) {
        block()?.let { return it }
        delay(intervalMillis)
    }
}
