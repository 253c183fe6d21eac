/*
 * Collects the three launch values through chained setters and turns them into an intent for
 * TXJPActivity, which build returns and start launches from the given context.
 */
package com.component.taixiujp.presenter

import android.content.Context
import android.content.Intent

class TXJPBuilder(
    private val context: Context
) {
    private var token: String? = null
    private var appToken: String? = null
    private var appHost: String? = null

    fun setToken(token: String): TXJPBuilder {
        this.token = token
        return this
    }

    fun setAppToken(appToken: String): TXJPBuilder {
        this.appToken = appToken
        return this
    }

    fun setAppHost(appHost: String): TXJPBuilder {
        this.appHost = appHost
        return this
    }

    /**
     * Unset values are stored as null extras, which the activity reads back as empty strings.
     * NEW_TASK lets a non-activity context start it, and CLEAR_TOP clears any activities above an
     * existing instance.
     */
    fun build(): Intent {
        val intent = Intent(context, TXJPActivity::class.java).apply {
            putExtra(TXJPActivity.TP_TOKEN, token)
            putExtra(TXJPActivity.APP_TOKEN, appToken)
            putExtra(TXJPActivity.APP_HOST, appHost)
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        return intent
    }

    fun start() {
        context.startActivity(build())
    }

    companion object {
        fun builder(context: Context): TXJPBuilder {
            return TXJPBuilder(context)
        }

    }
}
