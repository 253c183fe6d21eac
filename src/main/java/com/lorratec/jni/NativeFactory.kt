/*
 * Builds the native publisher and subscriber wrappers from their public objects, listeners and
 * remote-track callback, so both are created in one place.
 */
package com.lorratec.jni

import com.lorratec.Publisher
import com.lorratec.Subscriber
import com.lorratec.publishers.listener.PublisherListener
import com.lorratec.subscribers.SubscriberListener
import com.lorratec.subscribers.remote.OnRemoteTrack

internal object NativeFactory {
    fun createNativePublisher(publisher: Publisher, listener: PublisherListener) =
        NativePublisher(publisher, listener)

    /**
     * Each call returns a new NativeSubscriber and keeps no reference to it.
     */
    fun createNativeSubscriber(
        subscriber: Subscriber,
        listener: SubscriberListener,
        onRemoteTrack: OnRemoteTrack
    ) = NativeSubscriber(subscriber, listener, onRemoteTrack)
}
