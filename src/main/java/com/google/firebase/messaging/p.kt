/*
 * Applies the enabled flag h in a runnable and reports the outcome through the task source i. When
 * a is 0, j is a Context handed to a helper; otherwise j is an analytics handler whose collection
 * setting is changed, and any exception fails the task.
 */
package com.google.firebase.messaging

import android.content.Context

import analytics.AnalyticsHandler

import com.google.android.gms.tasks.TaskCompletionSource

class p(
    val j: Any?,
    val h: Boolean,
    val i: TaskCompletionSource<Any?>,
    val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> q_2.a(j as Context, h, i)
            else -> {
                val handler = j as AnalyticsHandler
                try {
                    handler.analytics.setAnalyticsCollectionEnabled(h)
                    i.setResult(null)
                } catch (e: Exception) {
                    i.setException(e)
                }
            }
        }
    }
}
