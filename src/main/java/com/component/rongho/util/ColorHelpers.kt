package com.component.rongho.util

/**
 * The road-matrix part of a merged helper class: the derived-road grid keeps its row count by
 * dropping the row at [dropIndex] before it adds a fresh row of [capacity] cells at the top.
 */
internal object ColorHelpers {
    fun <T> newRow(matrix: MutableList<MutableList<T>>, dropIndex: Int, capacity: Int): MutableList<T> {
        matrix.removeAt(dropIndex)
        return ArrayList(capacity)
    }
}
