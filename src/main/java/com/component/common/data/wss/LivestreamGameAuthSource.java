/*
 * Extends GameAuthSource with a game host getter and a writable game token.
 */
package com.component.common.data.wss;

import auth.GameAuthSource;

public interface LivestreamGameAuthSource extends GameAuthSource {
    String getGameHost();
    @Override
    String getGameToken();
    void setGameToken(String token);
}
