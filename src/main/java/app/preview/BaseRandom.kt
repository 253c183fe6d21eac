/*
 * Routes each draw to the java.util.Random returned by getRandom, which subclasses supply;
 * nextBits is built from nextInt.
 */
package app.preview

import java.util.Random

internal abstract class BaseRandom: ColorPaletteHolder() {

    // Top bitCount bits of a random int; 0 when bitCount is 0.
    final override fun nextBits(bitCount: Int): Int =
        (nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    final override fun nextBytes(array: ByteArray): Unit = getRandom().nextBytes(array)

    final override fun nextInt(): Int = getRandom().nextInt()

    final override fun nextLong(): Long = getRandom().nextLong()

    final override fun nextInt(until: Int): Int = getRandom().nextInt(until)

    /**
     * Queried on every draw, so an implementation may return a different instance per call.
     */
    abstract fun getRandom(): Random
}
