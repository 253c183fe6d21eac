package com.component.common.data.manager.chat;

import app.flow.m_2;

import java.util.List;

import zc.c_2;

/**
 * Implemented by ChatManagerImpl, which Dagger builds from a DataStoreManager.
 */
public interface ChatManager {
    Object setRecentEmojiIds(
            List<Integer> emojiIds, c_2 continuation
    );
    m_2 getRecentEmojiIds();
}
