package com.component.common.data.manager.chat;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Implemented by ChatManagerImpl, which Dagger builds from a DataStoreManager.
 */
public interface ChatManager {
    Object setRecentEmojiIds(
            List<Integer> emojiIds, Continuation continuation
    );
    Flow getRecentEmojiIds();
}
