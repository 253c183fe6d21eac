/*
 * Builds the Intent that opens Mega655Activity, with the token stored under the TP_TOKEN extra.
 * setToken returns the same builder for chaining and must be called before build or start for the
 * token to be carried. start launches the built Intent from the given context.
 */
package com.component.mega655.presenter.ui

import android.content.Context
import android.content.Intent

class Power655Builder(private val context: Context) {
    private var token: String? = null

    companion object {
        fun builder(context: Context): Power655Builder {
            return Power655Builder(context)
        }
    }

    fun setToken(token: String): Power655Builder {
        this.token = token
        return this
    }

    fun build(): Intent {
        return Intent(context, Mega655Activity::class.java).apply {
            // A null token is read by Mega655Activity as empty.
            putExtra(Mega655Activity.TP_TOKEN, token)
        }
    }

    fun start() {
        context.startActivity(build())
    }
}
