/*
 * Keeps the game token in memory, replaced on each setGameToken call, and always reports an empty
 * host.
 */
package com.component.common.data.wss

class LivestreamGameAuthSourceImpl : LivestreamGameAuthSource {
    private var livestreamGameToken = ""
    override fun getGameHost(): String = ""

    override fun getGameToken(): String {
        return livestreamGameToken
    }

    override fun setGameToken(token: String) {
        livestreamGameToken = token
    }
}
