/*
 * Hands out the kotlinx.coroutines dispatchers: Default, IO and Main through DispatcherManager,
 * plus Unconfined.
 */
package app.prefs

import dispatcher.DispatcherManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherManagerImpl : DispatcherManager {
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val main: CoroutineDispatcher = Dispatchers.Main
    /**
     * Not declared in DispatcherManager, so callers need this class type.
     */
    val unconfined: CoroutineDispatcher = Dispatchers.Unconfined
}
