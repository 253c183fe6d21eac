package com.lorratec.publishers.listener

import com.lorratec.clients.Listener

/**
 * Implementers must handle the four state callbacks; onTransformableFrame has an empty default, so
 * overriding it is optional.
 */
interface PublisherListener : Listener {

    /**
     *  Indicates that the publisher is currently active.
     */
    fun onActive()

    /**
     *  Indicates that the publisher is currently inactive.
     */
    fun onInactive()

    /**
     * Indicates that the publisher is currently publishing.
     */
    fun onPublishing()

    /**
     * Indicates that the publisher has an error.
     */
    fun onPublishingError(reason: String?)

    /**
     * Optional. Reports transformable frames.
     */
    fun onTransformableFrame(width: Int, height: Int, data: ArrayList<Byte>) {}
}
