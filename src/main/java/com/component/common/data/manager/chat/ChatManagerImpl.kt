/*
 * Keeps up to eight recent emoji ids in a state flow backed by DataStore under "recent_emoji".
 * Creating the object starts a load on the IO dispatcher. setRecentEmojiIds trims the list, waits
 * for that load to finish, then publishes the list and saves it.
 */
package com.component.common.data.manager.chat

import com.component.common.data.manager.datastore.DataStoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import javax.inject.Inject

class ChatManagerImpl @Inject constructor(
    private val dataStoreManager: DataStoreManager
) : ChatManager {

    companion object {
        const val MAX_ITEMS = 8
    }

    private val dataScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val _recentEmojiIds = MutableStateFlow<List<Int>>(emptyList())
    override val recentEmojiIds: Flow<List<Int>>
        get() = _recentEmojiIds

    private val loadJob: Job

    init {
        loadJob = dataScope.launch(Dispatchers.IO) {
            _recentEmojiIds.emit(loadRecentEmojiIds())
        }
    }

    override suspend fun setRecentEmojiIds(emojiIds: List<Int>) {
        val limited = emojiIds.take(MAX_ITEMS)
        // Waiting for the first load stops a slow read from emitting the stored ids over the newer
        // list set here.
        loadJob.join()
        _recentEmojiIds.emit(limited)
        // The flow is updated before this write, so collectors see the new ids even if saving them
        // throws.
        dataStoreManager.putObjectList("recent_emoji", limited, Int.serializer())
    }

    private suspend fun loadRecentEmojiIds(): List<Int> {
        return dataStoreManager.getObjectList("recent_emoji", Int.serializer())
            .first() ?: emptyList()
    }

}
