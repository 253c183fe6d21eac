/*
 * Builds an Intent for LDSTActivity that carries a token extra, and can start that Intent from the
 * given context.
 */
package com.component.ldst.presenter

import android.content.Context
import android.content.Intent

class LDSTBuilder(private val context: Context) {

    private var token: String? = null

    fun setToken(token: String): LDSTBuilder {
        this.token = token
        return this
    }

    fun build(): Intent {
        return Intent(context, LDSTActivity::class.java).apply {
            // If setToken was never called, a null extra is stored, and the activity reads it as
            // an empty string.
            putExtra(LDSTActivity.TP_TOKEN, token)
        }
    }

    fun start() {
        context.startActivity(build())
    }
    companion object {
        fun builder(context: Context) = LDSTBuilder(context)
    }
}
