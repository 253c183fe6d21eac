/*
 * Fluent builder for the intent that opens Mega645Activity with the token under TP_TOKEN; start()
 * builds and launches it.
 */
package com.component.mega645.presenter.ui

import android.content.Context
import android.content.Intent

class Mega645Builder(private val context: Context) {
    /**
     * Stays null unless setToken is called; the activity then reads an empty string.
     */
    private var token: String? = null

    fun build(): Intent {
        return Intent(context, Mega645Activity::class.java).apply {
            putExtra(Mega645Activity.TP_TOKEN, token)
        }
    }

    fun setToken(token: String): Mega645Builder {
        this.token = token
        return this
    }

    /**
     * Starts the activity with the built intent.
     */
    fun start() {
        context.startActivity(build())
    }

    companion object {
        fun builder(context: Context) = Mega645Builder(context)
    }
}
