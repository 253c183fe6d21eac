/*
 * Turns a callback-style engine call into a suspending call that returns whatever value the
 * callback resumes with. With forceAsync, a coroutine in workerScope posts the work to the given
 * queue, and an inner suspension there waits until the ContinuationWrapper is resumed before
 * passing the result out. Otherwise, call runs directly inside the async block.
 */
package com.lorratec.utils

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class AsyncUtil {
    /** Sugar to parse a function until afer it is run by the engine and returns. */
    @Throws(CancellationException::class)
    suspend fun <T> async(workerScope: CoroutineScope, queue: Queue, forceAsync: Boolean = true, callerFunctionName: String?, call: (ContinuationWrapper<T>) -> Unit): T {
        // Created before any suspension, so its stack trace records where the caller started;
        // ContinuationWrapper attaches it to errors reported as strings.
        val originalCallerException = LorratecOriginalCallingException(callerFunctionName)
        try {
            return if (forceAsync) {
                val originalDeferred = workerScope.async {
                    suspendCoroutine<T> { parent ->
                        queue.post {
                            try {
                                val deferred = suspendCoroutine<T> { continuation ->
                                    call(ContinuationWrapper(originalCallerException, continuation))
                                }
                                parent.resume(deferred)
                            } catch (ex: Throwable) {
                                // A failure while running call on the queue fails the outer
                                // suspension instead of escaping into the queue's own execution.
                                parent.resumeWithException(ex)
                            }
                        }
                    }
                }
                originalDeferred.await()
            } else {
                workerScope.async {
                    suspendCoroutine<T> { continuation ->
                        call(ContinuationWrapper(originalCallerException, continuation))
                    }
                }.await()
            }
        } catch (ex: CancellationException) {
            // Cancellation and the library's own exceptions are rethrown unchanged so cancellation
            // still propagates.
            throw ex
        } catch (ex: LorratecException) {
            throw ex
        } catch (ex: LorratecNotConnectedException) {
            throw ex
        } catch (th3: Throwable) {
            // Any other throwable is wrapped, keeping the original as its cause; a null message
            // becomes "Exception in async".
            throw LorratecException(th3.message ?: "Exception in async", th3)
        }
    }
}
