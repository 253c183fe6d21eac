/*
 * Pairs each chat subscription with a short id and a destination path, both read through getters.
 * getEntries returns a cached EnumEntries list built once from values().
 */
package com.component.sb.data.manager.wss;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ChatSubChannel {
    SUB_ROOM("subRoom", "/topic/chatroom/chat/"),
    SUBS_USER("subsUser", "/user/queue/chatroom/user-details"),
    SUBS_USER_EVENT("subsUserEvent", "/user/queue/chatroom/chat/user-events/"),
    SUBS_HISTORY("subsHistory", "/user/queue/chatroom/chat-history/"),
    /**
     * SUB_0 and SUB_1 carry hyphenated ids, unlike the camel-case ids above. SUB_1 is also the
     * only destination that begins with /queue rather than /user/queue or /topic.
     */
    SUB_0("sub-0", "/user/queue/chatroom/"),

    SUB_1("sub-1", "/queue/chatroom/pin-msg/"),

    SUBS_ERROR("subsError", "/user/queue/error/");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String id;


    private final String destination;

    ChatSubChannel(String id, String destination) {
        this.id = id;
        this.destination = destination;

    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDestination() {
        return this.destination;
    }
}
