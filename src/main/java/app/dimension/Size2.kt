/*
 * Holds a width and height pair with value equality, so two instances with equal dimensions
 * compare and hash alike. EMPTY marks both sides as undefined.
 */
package app.dimension


class Size2(
    val width: Dimension,
    val height: Dimension,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // The hash combines width and then height with the usual 31 multiplier, matching the two
        // fields that equals compares.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        val EMPTY = Size2(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE)
    }
}
