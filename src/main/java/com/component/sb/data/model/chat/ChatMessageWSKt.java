/*
 * Declares three constant string keys shared by code that builds or reads chat data.
 */
package com.component.sb.data.model.chat;

public final class ChatMessageWSKt {

    public static final String CHAT_HISTORY_KEY = "chat-history";

    public static final String USER_DETAIL_KEY = "user-details";

    public static final String SENDER_USER_ID_KEY = "senderUserId";
}
