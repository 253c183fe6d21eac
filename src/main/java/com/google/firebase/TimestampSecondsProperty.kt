/*
 * Exposes Timestamp.seconds as a reflective property reference; INSTANCE is the one shared
 * reference, whose descriptor getSeconds()J marks a Long return.
 */
package com.google.firebase

import kotlin.jvm.internal.PropertyReference1Impl

class TimestampSecondsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Any receiver other than a Timestamp fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as Timestamp).seconds

    companion object {
        @JvmField
        val INSTANCE = TimestampSecondsProperty(
            Timestamp::class.java,
            "seconds",
            "getSeconds()J",
            0
        )
    }
}
