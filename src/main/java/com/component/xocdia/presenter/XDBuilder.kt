/*
 * Gathers launch values through chained setters and turns them into an intent for XDActivity. It
 * uses the activity's key constants so each value lands where the activity reads it. A value whose
 * setter is never called stays null and is stored as a null extra, which the activity reads as an
 * empty string.
 */
package com.component.xocdia.presenter

import android.content.Context
import android.content.Intent

class XDBuilder(private val context: Context) {
    /**
     * Each setter may be called any number of times, in any order; the last value wins.
     */
    private var token: String? = null
    private var gameUrl: String? = null
    private var chatUrl: String? = null
    private var appToken: String? = null
    private var appHost: String? = null

    companion object {
        fun builder(context: Context) = XDBuilder(context)
    }

    fun setToken(token: String): XDBuilder {
        this.token = token
        return this
    }

    fun setGameUrl(gameUrl: String): XDBuilder {
        this.gameUrl = gameUrl
        return this
    }

    fun setChatUrl(chatUrl: String): XDBuilder {
        this.chatUrl = chatUrl
        return this
    }

    fun setAppToken(appToken: String): XDBuilder {
        this.appToken = appToken
        return this
    }

    fun setAppHost(appHost: String): XDBuilder {
        this.appHost = appHost
        return this
    }

    fun build(): Intent {
        val startIntent = Intent(context, XDActivity::class.java).apply {
            putExtra(XDActivity.TP_TOKEN, token)
            putExtra(XDActivity.GAME_URL, gameUrl)
            putExtra(XDActivity.CHAT_URL, chatUrl)
            
            putExtra(XDActivity.APP_TOKEN, appToken)
            putExtra(XDActivity.APP_HOST, appHost)
        }
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return startIntent
    }

    fun start() = context.startActivity(build())
}
