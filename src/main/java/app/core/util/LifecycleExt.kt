/*
 * Suspends until the lifecycle reaches STARTED, returning at once if it already has. The observer
 * is removed whether the wait resumes or is cancelled.
 */
package app.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun Lifecycle.whenStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        // Resumes the wait only on ON_START; cancelling the caller's coroutine also ends the wait
        // and runs the finally block.
        kotlinx.coroutines.suspendCancellableCoroutine { cont ->
            val startObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) cont.resume(Unit)
            }
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        // The observer is null if the coroutine was cancelled before the block registered one.
        observer?.let { removeObserver(it) }
    }
}
