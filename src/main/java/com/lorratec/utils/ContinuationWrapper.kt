package com.lorratec.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * <p>Helps debugging by keeping track of suspending function caller and recreating stacktrace.
 *
 * @property originalCallingException records where the suspending call started.
 * @property continuation the continuation to suspend the function and resume later
 * when a value is returned or an exception is reported
 *
 * @suppress for internal use
 */
class ContinuationWrapper<T>(
    private val originalCallingException: LorratecOriginalCallingException,
    private val continuation: Continuation<T>,
) {
    /** resumes with a value */
    fun resume(o: T) {
        // A continuation from suspendCoroutine can be resumed only once; a second resume of either
        // kind throws IllegalStateException.
        continuation.resume(o)
    }

    /**
     * <p>runs `resumeWithException(Throwable)` after
     * wrapping the message with our `LorratecNativeException` that contains
     *   the exception recorded at instantiation,
     *   and which still ensures that we land the original suspended function on its feet.
     */
    fun resumeWithException(err: String) {
        // Attaches the exception captured at the call site, so the failure's trace leads back to
        // the code that started the suspension.
        resumeWithException(LorratecNativeException(err, originalCallingException))
    }

    /** resumes with the corresponding exception */
    fun resumeWithException(err: Throwable) {
        continuation.resumeWithException(err)
    }
}
