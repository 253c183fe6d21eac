/*
 * Builds the Intent that opens LDMD5Activity, carrying an optional token under
 * LDMD5Activity.TP_TOKEN; start() builds and launches it in one step.
 */
package com.component.lodemd5.presenter

import android.content.Context
import android.content.Intent

class LDMD5Builder(private val context: Context) {
    companion object {
        fun builder(context: Context) : LDMD5Builder {
            return LDMD5Builder(context)
        }
    }

    /**
     * Stays null until setToken is called. build() then stores a null extra, which the activity
     * reads as an empty string.
     */
    private var token: String? = null

    fun setToken(token: String) = apply {
        this.token = token
    }

    fun build(): Intent {
        val intent = Intent(context, LDMD5Activity::class.java)
        intent.putExtra(LDMD5Activity.TP_TOKEN, this.token)
        return intent
    }

    fun start() {
        context.startActivity(build())
    }
}
