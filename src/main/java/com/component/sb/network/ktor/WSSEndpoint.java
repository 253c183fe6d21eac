/*
 * Holds the chat WebSocket URLs for staging and for the normal host.
 */
package com.component.sb.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class WSSEndpoint {
    public static final int $stable = 0;

    public static final WSSEndpoint INSTANCE = new WSSEndpoint();
    /**
     * Each URL ends with access_token=, so the token is appended directly, as in CHAT_URL + token.
     */
    public static final String CHAT_STG_URL = "wss://chat-stg.example/chatapp/websocket/chatroom?access_token=";
    public static final String CHAT_URL = "wss://chat.example/chatapp/websocket/chatroom?access_token=";

    private WSSEndpoint() { }
}
