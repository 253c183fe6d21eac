/*
 * Lays out a sequence of coloured cells in a grid, filling from the bottom row upward. A run of
 * one colour moves right along a row and climbs when blocked, and each colour change restarts at
 * column 0. The walk uses a working grid that can grow at the top. Afterwards it cuts the empty
 * rows above the content, clears some same-colour chains below the first maxRows rows, and returns
 * exactly maxRows rows, padding with empty rows on top.
 */
package com.component.rongho.util


fun List<AppUtils.DerivedCell>.mapDerivedListToMatrix(
    maxRows: Int = 16,
    maxCols: Int = 6
): List<List<AppUtils.DerivedCell?>> {

    // The working grid starts with 96 rows whatever maxRows is; row starts one past the bottom, so
    // the first step up lands on index 95.
    val matrix = MutableList(96) { MutableList<AppUtils.DerivedCell?>(maxCols) { null } }

    var row = 96
    var col = 0
    var anchorRow = -1
    var prev: AppUtils.DerivedCell? = null

    // Moves up from start until the first column is free, adding rows at the top when needed
    fun pushUpColumn(start: Int): Int {
        var r = start
        while (matrix[r][0] != null) {
            r--
            if (r < 0) {
                // Climbing past index 0 inserts a row at index 0, which shifts every existing row
                // down one index.
                val newRow = ColorHelpers.newRow(matrix, 95, maxCols)
                repeat(maxCols) { newRow.add(null) }
                matrix.add(0, newRow)
                r = 0
            }
        }
        return r
    }

    fun placeCurrent(curr: AppUtils.DerivedCell?) {
        // Positions outside rows 0 to 95 or outside the column range are not written, so that item
        // leaves no cell.
        if (row !in 0..95 || col !in 0..maxCols - 1) return
        matrix[row][col] = curr
    }

    for (curr in this) {

        // The first item always counts as a colour change and moves up into row 95.
        if (row == 96 || curr?.isRed() != prev?.isRed()) {

            if (prev != null) {
                // Đổi màu → quay L
                if (anchorRow != -1 && matrix[anchorRow][0] == null) {
                    row = anchorRow
                } else {
                    row = pushUpColumn(if (anchorRow != -1) anchorRow else row)
                }
                col = 0
                anchorRow = -1

            } else {
                row--
                if (row < 0) {
                    val newRow = ColorHelpers.newRow(matrix, 95, maxCols)
                    repeat(maxCols) { newRow.add(null) }
                    matrix.add(0, newRow)
                    row = 0
                }
            }
        } else {

            val nextCol = col + 1

            if (nextCol >= maxCols) {
                // Đụng rìa → đi lên
                row--
                if (row < 0) {
                    val newRow = ColorHelpers.newRow(matrix, 95, maxCols)
                    repeat(maxCols) { newRow.add(null) }
                    matrix.add(0, newRow)
                    row = 0
                }
                col = maxCols - 1
                if (anchorRow == -1) anchorRow = row

            } else {
                // Moves right only if that cell is empty and the cell below it is absent or of
                // another colour. Example: red at row 95 col 0 followed by red moves to col 1,
                // since row 96 does not exist. At row 90 with red already at row 91 col 1, the run
                // climbs to row 89 instead.
                if (matrix[row][nextCol] == null && (row + 1 >= matrix.size || curr?.isRed() != matrix[row + 1][nextCol]?.isRed())) {
                    col = nextCol
                } else {
                    row--
                    if (row < 0) {
                        val newRow = ColorHelpers.newRow(matrix, 95, maxCols)
                        repeat(maxCols) { newRow.add(null) }
                        matrix.add(0, newRow)
                        row = 0
                    }
                    if (anchorRow == -1) anchorRow = row
                }
            }
        }

        placeCurrent(curr)
        prev = curr
    }

    val firstNonEmpty = matrix.indexOfFirst { it.any { c -> c != null } }

    if (firstNonEmpty == -1) {
        val repeatRow = List<AppUtils.DerivedCell?>(maxCols) { null }
        return List(maxRows) { repeatRow.toMutableList() }
    }

    // drop makes a new outer list but shares the row lists, so the clearing below writes into the
    // matrix rows too.
    val trimmed = matrix.drop(firstNonEmpty)

    var startRow = trimmed.lastIndex

    // Clears the same-colour chains that start in the rows from the last one up to maxRows
    if (maxRows <= startRow) {
        while (true) {
            // Each pass takes the colour at column 0 of startRow and clears matching cells from
            // column 1 rightward, leaving column 0 itself. At the last column the walk ends if the
            // cell above is empty and climbs if it matches. After an empty cell it steps up-left
            // when that cell matches, otherwise the chain ends. Example: 20 rows with maxRows 16
            // gives passes for rows 19, 18, 17 and 16.
            var prevColor = trimmed[startRow][0]
            var sliceRow = startRow
            var sliceCol = 1
            while (sliceRow >= 0 && sliceCol < maxCols) {
                val v = trimmed[sliceRow][sliceCol]
                if (v != null) {
                    if (v.isRed() != prevColor?.isRed()) break
                    prevColor = v
                    trimmed[sliceRow][sliceCol] = null
                    if (sliceCol != maxCols - 1) {
                        sliceCol++
                        continue
                    }
                    val diagRow = sliceRow - 1
                    val diagVal = if (diagRow >= 0) trimmed[diagRow][sliceCol] else null
                    if (diagVal == null) {
                        sliceCol++
                    } else if (diagVal.isRed() == prevColor?.isRed()) {
                        sliceRow--
                    }
                } else {
                    val diagRow = sliceRow - 1
                    val diagCol = sliceCol - 1
                    val diagVal = if (diagRow >= 0 && diagCol >= 0) trimmed[diagRow][diagCol] else null
                    if (diagVal != null && diagVal.isRed() == prevColor?.isRed()) {
                        sliceRow--
                        sliceCol--
                    } else {
                        break
                    }
                }
            }
            if (startRow == maxRows) break
            startRow--
        }
    }

    // Keeps the top maxRows rows from the first non-empty one; 5 rows with maxRows 16 gain 11
    // empty rows on top.
    var result = trimmed.take(maxRows)

    if (result.size < maxRows) {
        val padTop = maxRows - result.size
        val emptyRows = MutableList(padTop) { MutableList<AppUtils.DerivedCell?>(maxCols) { null } }
        result = emptyRows + result
    }

    return result
}

/** The decompiled calls read the cell's colour as isRed(), the getter's Java name. */
private fun AppUtils.DerivedCell.isRed(): Boolean? = isRed
