/*
 * Collects three optional strings through chained setters and packs them into an Intent for
 * BCActivity. The extra keys come from the activity's companion. start() launches that intent from
 * the held context. Each setter returns the same builder.
 */
package com.component.baucua.presenter

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

class BCBuilder(private val context: Context) {

    companion object {
        fun builder(context: Context) = BCBuilder(context)
    }

    private var token: String? = null
    private var appToken: String? = null
    private var appHost: String? = null

    fun setToken(token: String): BCBuilder {
        this.token = token
        return this
    }

    fun setAppToken(appToken: String): BCBuilder {

        this.appToken = appToken
        return this
    }
    fun setAppHost(appHost: String): BCBuilder {

        this.appHost = appHost
        return this
    }

    fun start() {
        context.startActivity(build())
    }

    /**
     * A setter that was never called leaves its extra as null.
     */
    fun build() = Intent(
        context,
        BCActivity::class.java
    ).apply {
        putExtra(BCActivity.Companion.TP_TOKEN, token)
        putExtra(BCActivity.Companion.APP_TOKEN, appToken)
        putExtra(BCActivity.Companion.APP_HOST, appHost)
        // NEW_TASK allows starting from a non-activity context; CLEAR_TOP drops activities above
        // an existing BCActivity in its task.
        addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP)
    }
}
