/*
 * Serves several unrelated roles through one untyped payload h and one flag a, whose meaning
 * depends on the role: key-event reply, JSON text writer over a z, guarded recycler, polymorphic
 * subclass check and QueueFile length reader. Each method casts h to the type its own role needs,
 * so an instance works only with the methods that match what it was built with.
 */
package com.google.firebase.crashlytics.internal.metadata

import android.os.Handler
import com.google.common.primitives.z
import java.io.InputStream
import jsonescape.EscapeTables
import keyboard.KeyEventTracker
import kinds.CollectionKinds
import kinds.EnumKind
import kinds.OpenKind
import kinds.PolymorphicKind
import kinds.PrimitiveKind
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import recycling.RecyclableResource
import serialmodules.SerializerCollector

open class h : QueueFile.ElementReader, SerializerCollector {

    /**
     * Holds a KeyEventTracker, z, Handler, discriminator name or StringBuilder, by role.
     */
    var h: Any? = null
    var a: Boolean = false

    /**
     * Starts with a true, so b throws until a() clears it, and read writes no separator before its
     * first length.
     */
    constructor(h: Any?) {
        this.h = h
        a = true
    }

    constructor()

    fun a() {
        a = false
    }

    /**
     * Call a() first. This method sets a again, so a repeat call throws. When the tracker's
     * pending count reaches zero and no reply said handled, the event is redispatched; e.g. with
     * two pending and replies false, false, the second call redispatches.
     */
    fun b(handled: Boolean) {
        if (a) {
            throw IllegalStateException("The onKeyEventHandledCallback should be called exactly once.")
        }
        a = true
        val tracker = h as KeyEventTracker
        val remaining = --tracker.pendingReplies
        tracker.handled = handled or tracker.handled
        val isHandled = tracker.handled
        if (remaining == 0 && !isHandled) {
            tracker.dispatcher.redispatch(tracker.event)
        }
    }

    /**
     * c, h, i and k pass decimal text to z.e; smaller types widen to Long first, keeping the sign.
     */
    fun c(value: Byte) {
        (h as z).e(value.toLong().toString())
    }

    fun d(value: Char) {
        val writer = h as z
        writer.a(writer.h, 1)
        (writer.i as CharArray)[writer.h++] = value
    }

    override fun e(kClass: KClass<*>, serializer: KSerializer<*>) {}

    override fun f(baseClass: KClass<*>, provider: Function1<*, *>) {}

    override fun g(baseClass: KClass<*>, provider: Function1<*, *>) {}

    fun h(value: Int) {
        (h as z).e(value.toLong().toString())
    }

    fun i(value: Long) {
        (h as z).e(value.toString())
    }

    fun j(v: String) {
        (h as z).e(v)
    }

    fun k(value: Short) {
        (h as z).e(value.toLong().toString())
    }

    // Writes the value as a quoted JSON string, escaping only when a character needs it.
    fun l(value: String) {
        val writer = h as z
        writer.a(writer.h, value.length + 2)
        val buffer = writer.i as CharArray
        val quoteAt = writer.h
        // The opening quote goes at writer.h and the text follows, so n characters put end at
        // writer.h + 1 + n, where the closing quote lands.
        val textStart = quoteAt + 1
        buffer[quoteAt] = '"'
        val length = value.length
        value.toCharArray(buffer, textStart, 0, length)
        val end = length + textStart
        // Fast path: when no character has a nonzero marker, the raw copy stands; codes past the
        // table's end never escape.
        for (index in textStart until end) {
            val ch = buffer[index]
            val markers = EscapeTables.escapeMarkers
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // From the first escaped character on, the text is rewritten: position starts at
                // its buffer slot and charIndex at the matching index in value.
                var position = index
                for (charIndex in index - textStart until value.length) {
                    writer.a(position, 2)
                    val current = value[charIndex]
                    val codes = EscapeTables.escapeMarkers
                    if (current.code < codes.size) {
                        val marker = codes[current.code].toInt()
                        if (marker != 0) {
                            // Marker 1 takes the whole replacement from escapeStrings; any other
                            // nonzero marker writes a backslash and the character with that code.
                            if (marker == 1) {
                                val escape = EscapeTables.escapeStrings[current.code]!!
                                writer.a(position, escape.length)
                                escape.toCharArray(writer.i as CharArray, position, 0, escape.length)
                                position += escape.length
                                writer.h = position
                                continue
                            }
                            val target = writer.i as CharArray
                            target[position] = '\\'
                            target[position + 1] = marker.toChar()
                            position += 2
                            writer.h = position
                            continue
                        }
                    }
                    (writer.i as CharArray)[position++] = current
                }
                writer.a(position, 1)
                (writer.i as CharArray)[position] = '"'
                writer.h = position + 1
                return
            }
        }
        buffer[end] = '"'
        writer.h = end + 1
    }

    /**
     * Recycles at once unless forced or already recycling on this instance; otherwise it posts
     * message 1 with the resource to the Handler in h. The flag a catches reentry from recycle,
     * which the lock alone does not block.
     */
    @Synchronized
    fun m(resource: RecyclableResource, force: Boolean) {
        if (!a && !force) {
            a = true
            resource.recycle()
            a = false
        } else {
            (h as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    /**
     * Always rejects polymorphic and open kinds. When a is set, h names the discriminator, so
     * list, map, primitive and enum kinds are also rejected, as is any element named like h; e.g.
     * h = "type" with a property "type" throws.
     */
    override fun n(baseClass: KClass<*>, actualClass: KClass<*>, serializer: KSerializer<*>) {
        val useDiscriminator = a
        val descriptor: SerialDescriptor = serializer.descriptor
        val kind = descriptor.kind
        if (kind is PolymorphicKind || kind == OpenKind.INSTANCE) {
            throw IllegalArgumentException("Serializer for " + (actualClass as ClassReference).e()
                    + " can't be registered as a subclass for polymorphic serialization because its kind " + kind
                    + " is not concrete. To work with multiple hierarchies, register it as a base class.")
        }
        if (useDiscriminator && (kind == CollectionKinds.LIST || kind == CollectionKinds.MAP || kind is PrimitiveKind || kind is EnumKind)) {
            throw IllegalArgumentException("Serializer for " + (actualClass as ClassReference).e() + " of kind " + kind
                    + " cannot be serialized polymorphically with class discriminator.")
        }
        if (useDiscriminator) {
            val count = descriptor.elementsCount
            for (index in 0 until count) {
                val name = descriptor.getElementName(index)
                if (name == h as String?) {
                    throw IllegalArgumentException("Polymorphic serializer for " + actualClass + " has property '" + name
                            + "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism")
                }
            }
        }
    }

    override fun o(kClass: KClass<*>, provider: Function1<*, *>) {}

    fun p() {}

    fun q() {}

    /**
     * Appends each length, with ", " before all but the first when a starts true; lengths 3 then 5
     * give "3, 5".
     */
    override fun read(stream: InputStream, length: Int) {
        val builder = h as StringBuilder
        if (a) {
            a = false
        } else {
            builder.append(", ")
        }
        builder.append(length)
    }
}
