/*
 * Maps each chat-room action to a destination path and an integer contentLength, both fixed per
 * constant and read through getters. getEntries returns one EnumEntries list, built once from
 * values() when the class loads.
 */
package com.component.sb.data.manager.wss;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AppQueueChatRoom {
    USER_JOIN("/app/queue/chatroom/user/join/", 15),
    /**
     * USER_DETAILS is the only destination here without a trailing slash, and the only
     * contentLength that is not 15.
     */
    USER_DETAILS("/app/queue/chatroom/user-details", 3),
    CHAT_HISTORY("/app/queue/chatroom/chat-history/", 15),
    MESSAGES("/app/queue/chatroom/", 15),
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String destination;


    private final int contentLength;

    AppQueueChatRoom(String destination, int contentLength) {
        this.destination = destination;
        this.contentLength = contentLength;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final int getContentLength() {
        return this.contentLength;
    }
}
