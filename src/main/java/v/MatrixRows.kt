package v

/**
 * A new, empty row for a road matrix whose last row index is lastRow, with room for cols cells; the
 * caller fills it and inserts it.
 */
fun <T> MutableList<MutableList<T?>>.newMatrixRow(lastRow: Int, cols: Int): MutableList<T?> = ArrayList(cols)
