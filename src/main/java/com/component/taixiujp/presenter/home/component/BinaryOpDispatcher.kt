/*
 * Implements one reusable two-argument function object whose integer code, fixed at construction,
 * picks among unrelated operations: passing model values with an Offset to tap and offset
 * handlers, incrementing an Int, folding over coroutine context elements, calling HTTP and URL
 * helpers, looking up serializers, and joining strings. Each call casts both arguments to the
 * types its branch expects, so a mismatched argument throws ClassCastException. Codes 14, 15 and
 * 16 and the fallback take an accumulator plus a CoroutineContext.Element, which is the shape of a
 * fold over a context.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.ui.geometry.Offset
import com.component.common.ui.setting.BeChip
import com.component.taixiujp.data.model.BeType
import com.component.xocdia.presenter.ui.home.expandable_view.ignoreBeTap
import com.component.xocdia.presenter.ui.home.expandable_view.ignoreChipTap
import com.component.xocdiajp.presenter.ui.home.expandable_view.noOpBeTap
import com.component.xocdiajp.presenter.ui.home.expandable_view.noOpChipTap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.b
import io.ktor.http.cio.ConnectionOptions
import io.ktor.http.cio.internals.AsciiCharTree
import kotlinx.serialization.KSerializer
import lookup.SerializerLookup
import modules.ReflectionTypes
import reflect.ClassRef
import serializers.SerializerWrappers
import threading.ThreadContextState

// Shared two-argument callback; opCode selects which operation runs.
class BinaryOpDispatcher(@JvmField val opCode: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The code is read on every call, so one instance always runs the same branch. Any code
     * outside 0 through 28, including a negative one, reaches the string-joining fallback.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (opCode) {
        // Codes 0 through 12 pass the first argument, cast to the model type that branch names,
        // together with the Offset straight to a handler and return its result.
        0 -> ignoreBetTap(p1 as BeType, p2 as Offset)
        1 -> ignoreChipTap(p1 as BeChip, p2 as Offset)
        2 -> ignoreBeTap(p1 as com.component.xocdia.data.model.BeType, p2 as Offset)
        3 -> com.component.xocdia.presenter.ui.home.fixed_view.ignoreBeOffset(p1 as com.component.xocdia.data.model.BeType, p2 as Offset)
        4 -> com.component.xocdia.presenter.ui.home.fixed_view.ignoreTypeOffset(p1 as com.component.xocdia.data.model.BeType, p2 as Offset)
        5 -> com.component.xocdia.presenter.ui.home.fixed_view.ignoreChipOffset(p1 as BeChip, p2 as Offset)
        6 -> com.component.xocdia.presenter.ui.home.fixed_view.ignoreBetOffset(p1 as com.component.xocdia.data.model.BeType, p2 as Offset)
        7 -> noOpChipTap(p1 as BeChip, p2 as Offset)
        8 -> noOpBeTap(p1 as com.component.xocdiajp.data.model.BeType, p2 as Offset)
        9 -> com.component.xocdiajp.presenter.ui.home.fixed_view.ignoreBeOffset(p1 as com.component.xocdiajp.data.model.BeType, p2 as Offset)
        10 -> com.component.xocdiajp.presenter.ui.home.fixed_view.ignoreBeItemOffset(p1 as com.component.xocdiajp.data.model.BeType, p2 as Offset)
        11 -> com.component.xocdiajp.presenter.ui.home.fixed_view.noOpChipOffset(p1 as BeChip, p2 as Offset)
        12 -> com.component.xocdiajp.presenter.ui.home.fixed_view.noOpBeOffset(p1 as com.component.xocdiajp.data.model.BeType, p2 as Offset)
        // Requires an Int first argument; for example, 4 yields 5.
        13 -> (p1 as Int) + 1
        // Counts thread-local elements; a zero count hands back the element itself
        14 -> {
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // A non-Int accumulator counts as 1. Starting from 0, the first thread element
                // returns the element itself. The next thread element then sees a non-Int, takes 1
                // and returns 2. Elements that are not thread-local pass the accumulator through
                // unchanged.
                val n = p1 as? Int ?: 1
                if (n == 0) element
                else
                    n + 1
            } else p1
        }

        // Keeps the first thread-local element found
        15 -> {
            // Once an element is held, every later call returns it. Otherwise the current element
            // is kept only if it is thread-local, and null is returned if it is not.
            val found = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            found ?: element as? ThreadContextElement<*>
        }

        // Switches each thread-local element and records its previous value
        16 -> {
            val threadState = p1 as ThreadContextState
            if (p2 is ThreadContextElement<*>) {
                val element = p2 as ThreadContextElement<*>
                // The element switches the thread to the state's context and returns the value it
                // replaces. That value is stored at the current index together with the element,
                // so values and elements need a slot for every thread element, and entry i of each
                // array stays paired.
                val oldValue = element.updateThreadContext(threadState.context)
                val i = threadState.index
                threadState.values[i] = oldValue
                threadState.elements[i] = element
                threadState.index += 1
            }
            // Returns the same state object so that a fold keeps filling it.
            p1
        }

        17 -> HttpRequestRetryConfig.g(p1 as HttpRetryModifyRequestContext, p2 as HttpRequestBuilder)
        18 -> io.ktor.client.plugins.websocket.b(p1 as URLBuilder, p2 as URLBuilder)
        19 -> io.ktor.client.plugins.websocket.q(p1 as URLBuilder, p2 as URLBuilder)
        20 -> ConnectionOptions.a(p1 as Pair<*, *>, p2 as Int)
        21 -> ConnectionOptions.b(p1 as Char, p2 as Int)
        22 -> ConnectionOptions.a(p1 as Char, p2 as Int)
        23 -> io.ktor.http.cio.a(p1 as Char, p2 as Int)
        24 -> io.ktor.http.cio.b(p1 as Char, p2 as Int)
        25 -> AsciiCharTree.b(p1 as CharSequence, p2 as Int)
        26 -> io.ktor.http.cio.internals.a(p1 as HttpMethod, p2 as Int)
        27 -> {
            val ref = p1 as ClassRef<*>
            val list = p2 as List<*>
            // The !! throws if no serializer list can be resolved for the type arguments.
            val serializers = SerializerLookup.resolveSerializers(ReflectionTypes.DEFAULT, list, true)!!
            SerializerLookup.serializerForClass(ref, serializers, b(list, 1))
        }
        28 -> {
            val ref = p1 as ClassRef<*>
            val list = p2 as List<*>
            val serializers = SerializerLookup.resolveSerializers(ReflectionTypes.DEFAULT, list, true)!!
            val serializer: KSerializer<*>? = SerializerLookup.serializerForClass(ref, serializers, b(list, 2))
            // Wraps a found serializer so that it accepts null, and yields null when no serializer
            // is found.
            if (serializer != null) SerializerWrappers.toNullable(serializer) else null
        }
        else -> {
            val str = p1 as String
            val element = p2 as CoroutineContext.Element
            // With an empty string and element E the result is E's text; with "A" and E it is "A,
            // E".
            if (str.isEmpty()) element.toString() else "$str, $element"
        }
    }
}
