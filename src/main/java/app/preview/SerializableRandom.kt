/*
 * Forwards its draws to the static ColorPaletteHolder.defaultRandom, so this class declares no
 * state and all instances share one generator sequence.
 */
package app.preview

import java.io.Serializable

internal class SerializableRandom : ColorPaletteHolder(), Serializable {
    override fun nextBits(bitCount: Int): Int = ColorPaletteHolder.defaultRandom.nextBits(bitCount)

    override fun nextInt(): Int = ColorPaletteHolder.defaultRandom.nextInt()

    override fun nextInt(until: Int): Int = ColorPaletteHolder.defaultRandom.nextInt(until)

    /**
     * Bounds pass through unchanged, so checking from against until is left to defaultRandom.
     */
    override fun nextInt(from: Int, until: Int): Int = ColorPaletteHolder.defaultRandom.nextInt(from, until)

    override fun nextLong(): Long = ColorPaletteHolder.defaultRandom.nextLong()

    override fun nextLong(until: Long): Long = ColorPaletteHolder.defaultRandom.nextLong(until)

    override fun nextLongBounded(bound: Long): Long = throw NullPointerException()

    override fun nextBytes(array: ByteArray): Unit = ColorPaletteHolder.defaultRandom.nextBytes(array)

    /**
     * Fills array through defaultRandom, then returns the caller's own array reference rather than
     * any result of that call.
     */
    override fun nextBytes(size: Int, array: ByteArray): ByteArray {
        ColorPaletteHolder.defaultRandom.nextBytes(size, array)
        return array
    }
}
