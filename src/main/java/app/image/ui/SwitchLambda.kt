/*
 * A single Function1 whose kind selects one of twelve bodies. Each body casts target and the
 * argument to the types it expects, so a wrong kind or argument type fails with
 * ClassCastException. The bodies include building an ImageView for a scale type, rendering type
 * projections, map entries and collection elements as text, filling kotlinx.serialization
 * descriptor builders, and pruning set-valued preferences against today's date. Bodies run only
 * for their side effects return Unit, and the preference body returns null.
 */
package app.image.ui

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.core.compose.ComposableLambdas
import app.core.datastore.PreferenceCleaner
import app.core.lookup.ButtonEnumMaps
import app.core.serialization.AnnotatedList
import app.core.serialization.MutableStateFlowImpl
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// One function object shared by several bodies; [kind] selects the body, [target] is its captured value.
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class SwitchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The result type depends on kind: a view, a string, Unit, null, or whatever the delegated
     * call returns.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            // This builds the view the same way as the factory in DSAssetImageViewOrigin.
            val scaleType = target as ImageView.ScaleType
            val context = p0 as Context
            val view = ImageView(context)
            view.scaleType = scaleType
            view
        }
        1 -> {
            val projection = p0 as KTypeProjection
            val variance = projection.variance
            val type = projection.type
            // A null variance marks a star projection, which prints as "*".
            if (variance == null) {
                "*"
            } else {
                // A TypeReference renders through asString(true), and other types fall back to
                // toString. An OUT projection yields "out " followed by that text.
                val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
        2 -> ReceiveContentNode.a(target as ReceiveContentNode, p0 as DragAndDropEvent)
        3 -> {
            val serializer = target as PolymorphicSerializer<*>
            val builder = p0 as ClassSerialDescriptorBuilder
            // Elements are added in order, so "type" is index 0 and "value" is index 1. For a base
            // class named Shape, the value descriptor is named
            // "kotlinx.serialization.Polymorphic<Shape>".
            builder.element("type", String.serializer().descriptor)
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL
                )
            )
            builder.annotations = emptyList()
            Unit
        }
        4 -> {
            val lambdas = target as ComposableLambdas
            // The argument is ignored, and this body only sets hasIoErrors on the target.
            lambdas.hasIoErrors = true
            Unit
        }
        // The argument may be null, because the cast is to Int?.
        5 -> (target as ButtonEnumMaps).get(p0 as Int?)
        6 -> {
            val annotated = target as AnnotatedList
            val builder = p0 as ClassSerialDescriptorBuilder
            builder.annotations = annotated.annotations
            Unit
        }
        7 -> {
            val descriptor = target as SerialDescriptor
            val index = p0 as Int
            // For element 0 named id with an Int descriptor, this gives "id: kotlin.Int".
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
        8 -> {
            val serializer = target as MutableStateFlowImpl
            val builder = p0 as ClassSerialDescriptorBuilder
            // The call order fixes the element indices 0, 1 and 2 for first, second and third.
            builder.element("first", serializer.firstSerializer.descriptor)
            builder.element("second", serializer.secondSerializer.descriptor)
            builder.element("third", serializer.thirdSerializer.descriptor)
            Unit
        }
        9 -> {
            val cleaner = target as PreferenceCleaner
            val preferences = p0 as MutablePreferences
            val countKey = PreferenceCleaner.countKey
            var count = 0L
            // Only set values are touched, and entries of any other type stay as they are.
            for ((key, value) in preferences.asMap()) {
                if (value is Set<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val setKey = key as Preferences.Key<Set<String>>
                    // The date is formatted inside the loop, so each set is compared against the
                    // clock at that moment.
                    val today = cleaner.formatDate(System.currentTimeMillis())
                    // Sets that contain today's value are reduced to just that value; the others are dropped.
                    if (value.contains(today)) {
                        preferences[setKey] = java.util.Set.of(today)
                        count += 1L
                        continue
                    }
                    preferences.remove(setKey)
                }
            }
            // count is the number of sets kept. Two sets containing today store 2, and when none
            // remain the count key is removed rather than stored as zero.
            if (count == 0L) {
                preferences.remove(countKey)
            } else {
                preferences[countKey] = count
            }
            null
        }
        // Comparing by identity keeps a collection that contains itself from recursing forever
        // through toString.
        10 -> if (p0 === target) "(this Collection)" else p0.toString()
        else -> {
            val entry = p0 as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // Either side of the entry that is the map itself prints "(this Map)", so a map
            // holding itself under key k gives "k=(this Map)".
            val keyPart = builder.append(if (key === target) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            keyPart.append(if (value !== target) value.toString() else "(this Map)").toString()
        }
    }
}
