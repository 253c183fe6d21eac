/*
 * Static helpers with no state of their own, in five groups. Appenders write strings and numbers
 * into a caller's StringBuilder in a fixed order. Builders return either a joined String or a new
 * StringBuilder. Hash steps fold one value into a running Int. Bundle wrappers null-check two
 * values before making a saved-state reader or writer. Throwers hand off to library error
 * functions. Nothing is shared between calls, so the methods can be used in any order, but a
 * StringBuilder or HashMap passed in is changed in place. One hash step's result can be passed as
 * the next call's hash to combine several fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.media3.exoplayer.upstream

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateReader
import androidx.savedstate.SavedStateWriter
import androidx.savedstate.keyOrValueNotFoundError
import androidx.sqlite.throwSQLiteException

import java.util.HashMap

import kotlin.jvm.internal.Intrinsics

// Shared string building and hashing helpers.
object e {

    @JvmStatic
    fun A(sb: StringBuilder, value: Int?, s1: String, s2: String, s3: String) {
        // Appends value, s1, s2 and s3 in that order, and z does exactly the same with the same
        // argument order; a null value is written as the text null.
        sb.append(value)
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
    }

    @JvmStatic
    fun B(sb: StringBuilder, s1: String, s2: String, value: Int, s3: String) {
        // Unlike A, the number goes third, after s1 and s2.
        sb.append(s1)
        sb.append(s2)
        sb.append(value)
        sb.append(s3)
    }

    @JvmStatic
    fun C(sb: StringBuilder, s1: String, s2: String, s3: String, s4: String) {
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
        sb.append(s4)
    }

    /**
     * Hash step: (value's hash + hash) * multiplier in Int arithmetic, so overflow wraps silently.
     * Float hash is its bit pattern, not its rounded value.
     */
    @JvmStatic
    fun a(value: Float, hash: Int, multiplier: Int): Int {
        // Example: 1.0f has bit pattern 1065353216, so with hash 0 and multiplier 31 the product
        // wraps to -1333788672.
        val valueHash = value.hashCode()
        return (valueHash + hash) * multiplier
    }

    @JvmStatic
    fun b(hash: Int, value: Double, multiplier: Int): Int {
        // A Double hash is the upper 32 bits of its bit pattern xor the lower 32 bits, so 0.0
        // gives 0 but -0.0 gives Int.MIN_VALUE.
        val valueHash = value.hashCode()
        return (valueHash + hash) * multiplier
    }

    @JvmStatic
    fun c(value: Int, hash: Int, multiplier: Int): Int {
        // An Int hashes to itself, so value 3, hash 1 and multiplier 31 give (3 + 1) * 31 = 124.
        val valueHash = value.hashCode()
        return (valueHash + hash) * multiplier
    }

    @JvmStatic
    fun d(hash: Int, multiplier: Int, value: String): Int {
        // A String hash depends on every character and their order, so equal texts always give
        // equal steps.
        val valueHash = value.hashCode()
        return (valueHash + hash) * multiplier
    }

    @JvmStatic
    fun e(hash: Int, multiplier: Int, value: List<*>): Int {
        // A List hash combines its elements' hashes in order, so the same elements in another
        // order usually give a different result.
        val valueHash = value.hashCode()
        return (valueHash + hash) * multiplier
    }

    @JvmStatic
    fun f(hash: Int, multiplier: Int, value: Boolean): Int {
        // true contributes 1231 and false contributes 1237, the JVM Boolean hash values.
        val valueHash = value.hashCode()
        return (valueHash + hash) * multiplier
    }

    @JvmStatic
    fun g(value: Long, hash: Int, multiplier: Int): Int {
        // A Long hash is its low 32 bits xor its high 32 bits, so values that differ only above
        // bit 31 still hash differently.
        val valueHash = value.hashCode()
        return (valueHash + hash) * multiplier
    }

    // Checks both values against the given parameter names before wrapping the bundle.
    @JvmStatic
    fun D(value1: Bundle?, name1: String, value2: String?, name2: String, bundle: Bundle): SavedStateReader {
        // Each check throws NullPointerException naming the given parameter when its value is
        // null; bundle itself is not checked and goes straight into the reader.
        Intrinsics.checkNotNullParameter(value1, name1)
        Intrinsics.checkNotNullParameter(value2, name2)
        return SavedStateReader(bundle)
    }

    @JvmStatic
    fun h(value1: Bundle?, name1: String, value2: String?, name2: String, bundle: Bundle): SavedStateWriter {
        // Same checks as D, but the bundle is wrapped for writing.
        Intrinsics.checkNotNullParameter(value1, name1)
        Intrinsics.checkNotNullParameter(value2, name2)
        return SavedStateWriter(bundle)
    }

    @JvmStatic
    fun i(result: Int, msg: String): Nothing {
        // The return type is Nothing, so a call fits wherever any value is expected and control
        // never comes back.
        throwSQLiteException(result, msg)
    }

    @JvmStatic
    fun j(key: String): Nothing {
        // Also typed Nothing, so the call can end any expression.
        keyOrValueNotFoundError(key)
    }

    @JvmStatic
    fun k(recyclerView: RecyclerView, msg: StringBuilder): String {
        // Changes the caller's builder: the label goes after whatever message it already holds,
        // and the whole text is returned.
        msg.append(recyclerView.exceptionLabel())
        return msg.toString()
    }

    @JvmStatic
    fun l(s1: String, s2: String, s3: String): String {
        return StringBuilder(s1)
            .append(s2)
            .append(s3)
            .toString()
    }

    @JvmStatic
    fun m(s1: String, s2: String, s3: String, s4: String): String {
        return s1 + s2 + s3 + s4
    }

    @JvmStatic
    fun n(s1: String, s2: String, s3: String, s4: String, s5: String): String {
        return StringBuilder(s1)
            .append(s2)
            .append(s3)
            .append(s4)
            .append(s5)
            .toString()
    }

    @JvmStatic
    fun o(s1: String, list: List<*>, sb: StringBuilder): String {
        // The list is written as its toString text, for example [1, 2] for an ArrayList, and s1
        // follows it.
        sb.append(list)
        sb.append(s1)
        return sb.toString()
    }

    @JvmStatic
    fun p(sb: StringBuilder, value1: Int, s1: String, value2: Int, s2: String): String {
        // Same append order as y, but this returns the finished text instead of leaving the
        // builder open for more appends.
        sb.append(value1)
        sb.append(s1)
        sb.append(value2)
        sb.append(s2)
        return sb.toString()
    }

    @JvmStatic
    fun q(sb: StringBuilder, s1: String, s2: String): String {
        sb.append(s1)
        sb.append(s2)
        return sb.toString()
    }

    @JvmStatic
    fun r(sb: StringBuilder, value: Boolean, str: String): String {
        // The Boolean is written as true or false.
        sb.append(value)
        sb.append(str)
        return sb.toString()
    }

    @JvmStatic
    fun s(throwable: Throwable, sb: StringBuilder): String {
        // A throwable with no message appends the text null.
        sb.append(throwable.message)
        return sb.toString()
    }

    @JvmStatic
    fun t(value: Int, s1: String, s2: String, s3: String, s4: String): StringBuilder {
        // The number is written after s1 even though it is the first argument; the builder is
        // returned so callers can keep appending.
        return StringBuilder(s1)
            .append(value)
            .append(s2)
            .append(s3)
            .append(s4)
    }

    @JvmStatic
    fun u(value: Long, str1: String, str2: String, str3: String): StringBuilder {
        // As in t, str1 comes first and then value, and the unfinished builder is returned.
        return StringBuilder(str1)
            .append(value)
            .append(str2)
            .append(str3)
    }

    @JvmStatic
    fun v(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder {
        return StringBuilder(s1)
            .append(s2)
            .append(s3)
            .append(s4)
            .append(s5)
    }

    @JvmStatic
    fun w(
        intValue1: Int,
        map: HashMap<String, Int>,
        key1: String,
        intValue2: Int,
        key2: String
    ) {
        // If key1 equals key2, the second put wins and the entry holds intValue2; earlier values
        // under either key are replaced.
        map.put(key1, intValue1)
        map.put(key2, intValue2)
    }

    @JvmStatic
    fun x(value: Long, str1: String, str2: String, sb: StringBuilder) {
        sb.append(str1)
        // The order is str1, value, str2.
        sb.append(value)
        sb.append(str2)
    }

    @JvmStatic
    fun y(sb: StringBuilder, value1: Int, s1: String, value2: Int, s2: String) {
        sb.append(value1)
        sb.append(s1)
        sb.append(value2)
        sb.append(s2)
    }

    @JvmStatic
    fun z(sb: StringBuilder, value: Int, s1: String, s2: String, s3: String) {
        sb.append(value)
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
    }
}
