/*
 * Builds and launches the intent that opens RHActivity, carrying the three values under the
 * activity's extra keys. The setters chain, and any value never set is written as null, which the
 * activity reads as an empty string.
 */
package com.component.rongho.presenter

import android.content.Context
import android.content.Intent

class RHBuilder(
    private val context: Context
){

    companion object {
        fun builder(
            context: Context
        ) = RHBuilder(context)
    }

    private var token: String? = null
    private var appToken: String? = null
    private var appHost: String? = null

    fun setToken(token: String) = apply { this.token = token }
    fun setAppToken(appToken: String) = apply { this.appToken = appToken }
    fun setAppHost(appHost: String) = apply { this.appHost = appHost }

    fun build() = Intent(context, RHActivity::class.java)
        .putExtra(RHActivity.TP_TOKEN, token)
        .putExtra(RHActivity.APP_TOKEN, appToken)
        .putExtra(RHActivity.APP_HOST, appHost)
        .addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

    fun start() {
        context.startActivity(build())
    }
}
