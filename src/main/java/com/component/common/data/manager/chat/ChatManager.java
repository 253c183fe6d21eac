package com.component.common.data.manager.chat;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import zc.c_2;

/**
 * Implemented by ChatManagerImpl, which Dagger builds from a DataStoreManager.
 */
public interface ChatManager {
    Object setRecentEmojiIds(
            List<Integer> emojiIds, c_2 continuation
    );
    Flow getRecentEmojiIds();
}
