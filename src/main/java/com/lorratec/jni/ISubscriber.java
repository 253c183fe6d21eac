package com.lorratec.jni;

import androidx.annotation.NonNull;

import com.lorratec.subscribers.Credential;
import com.lorratec.subscribers.Option;
import com.lorratec.utils.ContinuationWrapper;


/**
 * Adds subscription operations on top of IClient, each reporting through the callback.
 * setCredentials takes the subscriber Credential type, which differs from the publisher's class of
 * the same name.
 */
public interface ISubscriber extends IClient {
    /**
     * Check if subscribe is currently subscribed
     *
     * @param callback Async callback used to receive the return value.
     */
    @Deprecated
    void isSubscribed(@NonNull ContinuationWrapper<Boolean> callback);
    /**
     * Subscribe to validate Stream
     *
     * @param callback Async callback used to receive the return value.
     * @param options Allow you to change some options to subscribe with your custom settings.
     */
    void subscribe(@NonNull ContinuationWrapper<Boolean> callback, @NonNull Option options);
    /**
     * Set the credentials to enable the subscribe before subscribe
     *
     * @param callback Async callback used to receive the return value.
     * @param credential to enable for the subscribe
     */
    void setCredentials(@NonNull ContinuationWrapper<Boolean> callback, @NonNull Credential credential);

    /**
     * Stop subscribing Stream
     *
     * @param callback Async callback used to receive the return value.
     */
    void unsubscribe(@NonNull ContinuationWrapper<Boolean> callback);


}
