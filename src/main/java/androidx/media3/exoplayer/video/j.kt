/*
 * A Runnable with two jobs, picked by whichever constructor built it. Mode 0 passes the stored
 * object and time to EventDispatcher.j. Mode 1 sets the Firebase Analytics session timeout and
 * completes the task source with null, or with the exception thrown. The fields are typed loosely
 * and cast back in run.
 */
package androidx.media3.exoplayer.video

import analytics.AnalyticsHandler

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.analytics.FirebaseAnalytics

class j : Runnable {
    /**
     * 0 for the dispatcher constructor and 1 for the analytics one; run treats any value other
     * than 0 as 1.
     */
    @JvmField val a: Int
    @JvmField val i: Any
    @JvmField val j: Any?
    @JvmField val h: Long

    constructor(
        eventDispatcher: VideoRendererEventListener.EventDispatcher,
        obj: Any?,
        startTimeMs: Long
    ) {
        a = 0
        i = eventDispatcher
        j = obj
        h = startTimeMs
    }

    constructor(
        analyticsHandler: AnalyticsHandler,
        timeoutDurationMillis: Long,
        tcs: TaskCompletionSource<Void>
    ) {
        a = 1
        i = analyticsHandler
        j = tcs
        h = timeoutDurationMillis
    }

    override fun run() {
        val duration = h
        when (a) {
            0 -> {
                val dispatcher = i as VideoRendererEventListener.EventDispatcher
                VideoRendererEventListener.EventDispatcher.j(dispatcher, j, duration)
            }
            else -> {
                val handler = i as AnalyticsHandler
                val tcs = j as TaskCompletionSource<Void>
                // An exception from getting analytics or setting the timeout fails the task
                // instead of escaping from run.
                try {
                    val firebaseAnalytics: FirebaseAnalytics = handler.analytics
                    firebaseAnalytics.setSessionTimeoutDuration(duration)
                    tcs.setResult(null)
                } catch (e: Exception) {
                    tcs.setException(e)
                }
            }
        }
    }
}
