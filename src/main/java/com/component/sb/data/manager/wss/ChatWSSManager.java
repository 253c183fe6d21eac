package com.component.sb.data.manager.wss;

import kotlinx.coroutines.flow.Flow;

import app.websocket.WebSocketHost;

import kotlin.jvm.functions.Function0;

public interface ChatWSSManager extends WebSocketHost {


    void onCleared();

    void connect();

    void subscribeMessage();

    void send(String destination);

    void sendMessage(String content, String destination, String type);

    void reconnect();

    void share(String destination, String type);

    String getWssUrl();

    void onChatReady(Function0 nodeFactory);

    Flow getMessages();

    Flow getUserDetails();

    boolean isActive();

    Flow getStatusFlow();

    /**
     * Redeclared from WebSocketHost with the same keepActive and keepalive parameters.
     */
    @Override
    void close(boolean keepActive, Function0 keepalive);

    void updateForegroundState(boolean isForeground);

    /**
     * Static fallback that takes the manager as an explicit argument.
     */
    final class DefaultImpls {
        /**
         * Returns an empty string whatever the manager's state.
         */
        public static String getWssUrl(ChatWSSManager chatWSSManager) {
            return "";
        }
    }
}
