/*
 * Collects the tokens and host for SBActivity through chained setters and turns them into a launch
 * intent under the activity's extra keys. start builds and launches in one call.
 */
package com.component.sicbo.presenter

import android.content.Context
import android.content.Intent

class SBBuilder(private val context: Context) {
    companion object {
        fun builder(context: Context) = SBBuilder(context)
    }

    private var token: String? = null
    private var appToken: String? = null
    private var appHost: String? = null

    fun setAppHost(appHost: String): SBBuilder {
        this.appHost = appHost
        return this
    }

    fun setAppToken(appToken: String): SBBuilder {
        this.appToken = appToken
        return this
    }

    fun setToken(token: String): SBBuilder {
        this.token = token
        return this
    }

    /**
     * Unset fields go in as null extras, which the activity reads as empty strings. NEW_TASK lets
     * a non-activity context launch it, and CLEAR_TOP clears activities above an existing
     * instance.
     */
    fun build(): Intent {
        return Intent(context, SBActivity::class.java).also {
            it.putExtra(SBActivity.TP_TOKEN, token)
            it.putExtra(SBActivity.APP_TOKEN, appToken)
            it.putExtra(SBActivity.APP_HOST, appHost)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    fun start() {
        context.startActivity(build())
    }
}
