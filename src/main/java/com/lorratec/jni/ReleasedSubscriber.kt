package com.lorratec.jni

import com.lorratec.subscribers.Credential
import com.lorratec.subscribers.Option
import com.lorratec.utils.ContinuationWrapper

/**
 * Default {@code NativeSubscriber} implementation to report errors once an element has been
 * released.
 */
internal class ReleasedSubscriber : ReleasedClient(), ISubscriber {

    /**
     * Returns if the stream is subscribed
     *
     * @param continuation Closure which executes upon returning a result.
     */
    override fun isSubscribed(continuation: ContinuationWrapper<Boolean>) {
        // Fails instead of answering false. Callers see the release as an exception, not as "not
        // subscribed".
        continuation.resumeWithException("This instance has been released")
    }

    /**
     * Set Credentials for subscribing.
     *
     * @param continuationWrapperDiscardedRes Closure which executes when the operation is succeeded or failed.
     * @param credentials Credentials for the connection.
     */
    override fun setCredentials(continuationWrapperDiscardedRes: ContinuationWrapper<Boolean>, credentials: Credential) {
        // The credentials are discarded. Every later call on this instance still fails.
        continuationWrapperDiscardedRes.resumeWithException("This instance has been released")
    }

    /**
     * Subscribes to the source.
     *
     * @param continuation Closure which executes when the subscription is either successful or has failed.
     * @param options Options for the remote subscription.
     */
    override fun subscribe(continuation: ContinuationWrapper<Boolean>, options: Option) {
        // The options are ignored, and no subscription is ever attempted.
        continuation.resumeWithException("This instance has been released")
    }

    /**
     * Unsubscribes from source.
     * @param continuation Closure which executes when the unsubscription is either successful or has failed.
     */
    override fun unsubscribe(continuation: ContinuationWrapper<Boolean>) {
        // Fails even though there is nothing to unsubscribe from.
        continuation.resumeWithException("This instance has been released")
    }

}
