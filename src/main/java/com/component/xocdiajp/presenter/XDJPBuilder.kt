/*
 * Builds the Intent that opens XDJPActivity. Chained setters collect five optional strings, and
 * build writes them under the activity's extra keys, so a value that was never set goes in as a
 * null extra that the activity reads as an empty string. start builds the Intent and launches it
 * in one call.
 */
package com.component.xocdiajp.presenter

import android.content.Context
import android.content.Intent

class XDJPBuilder(private val context: Context) {
    private var token: String? = null
    private var gameUrl: String? = null
    private var chatUrl: String? = null
    private var appToken: String? = null
    private var appHost: String? = null

    fun setToken(token: String): XDJPBuilder {
        this.token = token
        return this
    }

    fun setGameUrl(gameUrl: String): XDJPBuilder {
        this.gameUrl = gameUrl
        return this
    }

    fun setChatUrl(chatUrl: String): XDJPBuilder {
        this.chatUrl = chatUrl
        return this
    }

    fun setAppToken(appToken: String): XDJPBuilder {
        this.appToken = appToken
        return this
    }

    fun setAppHost(appHost: String): XDJPBuilder {
        this.appHost = appHost
        return this
    }

    fun build(): Intent {
        return Intent(context, XDJPActivity::class.java).apply {
            putExtra(XDJPActivity.TP_TOKEN, token)
            putExtra(XDJPActivity.GAME_URL, gameUrl)
            putExtra(XDJPActivity.CHAT_URL, chatUrl)
            putExtra(XDJPActivity.APP_TOKEN, appToken)
            putExtra(XDJPActivity.APP_HOST, appHost)
            // NEW_TASK lets a non-activity Context such as an application context start the
            // screen; CLEAR_TOP closes activities above an existing instance in the task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    fun start() {
        context.startActivity(build())
    }

    companion object {
        /**
         * Same as calling the constructor, offered for a builder-style call chain.
         */
        fun builder(context: Context): XDJPBuilder {
            return XDJPBuilder(context)
        }
    }
}
