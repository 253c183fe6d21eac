package util

import kotlinx.coroutines.delay

/**
 * Runs [block] up to [times] times, [delayMillis] apart, and stops after the first run after which
 * [condition] holds. An exception from [block] ends the retries and reaches the caller.
 */
suspend fun retryWithCondition(
    times: Int,
    delayMillis: Long,
    condition: () -> Boolean,
    block: suspend () -> Unit,
) {
    repeat(times) { attempt ->
        block()
        if (condition()) return
        if (attempt < times - 1) delay(delayMillis)
    }
}
