/*
 * Runs posted coroutine blocks one after another in posting order. Each post creates a lazy job
 * and sends it into an unbounded channel. A single consumer coroutine takes jobs in order and
 * joins each one, which starts it. So the next block starts only after the previous one has
 * finished.
 */
package com.lorratec.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.launch

class Queue {
    /**
     * MainScope uses a supervisor job, so a failing block does not cancel its siblings; blocks
     * default to the main dispatcher.
     */
    private val scope = MainScope()
    private val internalQueue: Channel<Job> = Channel(Channel.UNLIMITED)

    init {
        scope.launch(Dispatchers.Default) {
            for (job in internalQueue) {
                try {
                    // Join starts the lazy job and waits until it completes.
                    job.join()
                } catch (e: Throwable) {
                    // a failed job does not stop the queue
                }
            }
        }
    }

    /**
     * Closes the channel and cancels the scope, so jobs still waiting are cancelled.
     */
    fun cancel() {
        internalQueue.cancel()
        scope.cancel()
    }

    fun post(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): ChannelResult<Unit> {
        val job = scope.launch(context, CoroutineStart.LAZY, block)
        // Never suspends; after cancel the result is a failure instead of a queued job.
        return internalQueue.trySend(job)
    }
}
