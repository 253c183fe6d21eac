/*
 * Exposes Timestamp.nanoseconds as a reflective property reference; INSTANCE is the one shared
 * reference, built with the JVM getter descriptor getNanoseconds()I.
 */
package com.google.firebase

import kotlin.jvm.internal.PropertyReference1Impl

class TimestampNanosecondsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Any receiver other than a Timestamp fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as Timestamp).nanoseconds

    companion object {
        @JvmField
        val INSTANCE = TimestampNanosecondsProperty(
            Timestamp::class.java,
            "nanoseconds",
            "getNanoseconds()I",
            0
        )
    }
}
