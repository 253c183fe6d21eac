package dispatcher

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers work runs on, given so tests can replace them.
 */
interface DispatcherManager {
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher

    /** The dispatcher background work runs on: [io]. */
    val dispatcher: CoroutineDispatcher get() = io
}
