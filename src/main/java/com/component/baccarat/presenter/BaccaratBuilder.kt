/*
 * Builds an explicit intent for BaccaratActivity through chained setters. Each setter stores one
 * value and returns the same builder. build or start reads the values at the end. A value never
 * set is put as a null extra, which the activity reads back as an empty string.
 */
package com.component.baccarat.presenter

import android.content.Context
import android.content.Intent

class BaccaratBuilder(private val context: Context) {
    private var appHost: String? = null
    private var appToken: String? = null
    private var token: String? = null

    companion object {
        fun builder(context: Context) = BaccaratBuilder(context)
    }

    fun setToken(token: String): BaccaratBuilder {
        this.token = token
        return this
    }

    fun setAppToken(appToken: String): BaccaratBuilder {
        this.appToken = appToken
        return this
    }

    fun setAppHost(appHost: String): BaccaratBuilder {
        this.appHost = appHost
        return this
    }

    fun build(): Intent {
        return Intent(context, BaccaratActivity::class.java).apply {
            putExtra(BaccaratActivity.TP_TOKEN, token)
            putExtra(BaccaratActivity.APP_TOKEN, appToken)
            putExtra(BaccaratActivity.APP_HOST, appHost)
            // NEW_TASK lets start work from a non-activity context. CLEAR_TOP removes any
            // activities above an existing BaccaratActivity in its task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    fun start() = context.startActivity(build())
}
