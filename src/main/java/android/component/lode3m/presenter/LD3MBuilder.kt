/*
 * Fluent builder for the intent that launches the activity; the token from setToken becomes its
 * string extra, or null if it is never set.
 */
package android.component.lode3m.presenter

import android.content.Context
import android.content.Intent

class LD3MBuilder(private val context: Context) {
    companion object {
        fun builder(context: Context): LD3MBuilder = LD3MBuilder(context)
    }

    private var token: String? = null

    fun build(): Intent {
        return Intent(context, LD3MActivity::class.java).apply {
            putExtra(LD3MActivity.TP_TOKEN, token)
        }
    }

    fun setToken(token: String): LD3MBuilder {
        this.token = token
        return this
    }

    fun start() {
        context.startActivity(build())
    }
}
