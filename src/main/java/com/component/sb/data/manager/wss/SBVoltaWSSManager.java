package com.component.sb.data.manager.wss;

import kotlinx.coroutines.flow.Flow;

import app.websocket.WebSocketHost;

import kotlin.jvm.functions.Function0;

public interface SBVoltaWSSManager extends WebSocketHost {
    void connect();

    void onCleared();

    void send(String destination);

    boolean isActive();

    void reconnect();

    String getWssUrl();

    Flow getEvent();

    Flow getStatusFlow();

    /**
     * Redeclared from WebSocketHost with the same parameters.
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
        public static String getWssUrl(SBVoltaWSSManager sbVoltaWSSManager) {
            return "";
        }
    }
}
