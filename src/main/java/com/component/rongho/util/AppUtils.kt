/*
 * Lays out a list of rounds as grids and derives three further sequences from one of them.
 * toBeadRoadMatrix packs rounds six per row. mapHistoryToMatrix instead groups consecutive equal
 * non-tie results into one row per run and counts ties on the cell before them; row 0 is the
 * newest run and the column index is the depth within the run. getBigRoadRowLength,
 * generateDerivedRoadsFinal and getLastestPredict all read that run grid, and the last two first
 * drop trailing all-empty rows so their index arithmetic starts at real runs. The object holds no
 * mutable state, so its functions can be called in any order.
 */
package com.component.rongho.util

import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.home.model.BigRoadItem
import com.component.rongho.presenter.home.model.Predict

object AppUtils {
    /**
     * generateDerivedRoad always sets isRed to true or false, from comparing two run lengths or
     * two cells. isPredict copies the flag of the run cell the entry came from.
     */
    data class DerivedCell(
        val isRed: Boolean?,
        val isPredict: Boolean = false
    )

    const val RH_ASSET_VERSION = 1
    const val RH_ASSET_FOLDER = "rongho"
    const val RH_ASSET_URL =
        "https://cdn.example/minigames/bundle/rongho_asset.zip"

    /**
     * Working number of run rows in mapHistoryToMatrix. When a run would move above row 0, the row
     * at index 143 is removed and a blank row is inserted at index 0, so only 144 rows ever
     * survive.
     */
    private const val MAX_MATRIX_SIZE = 144

    /**
     * Returns rows of six rounds. rounds[0] goes in column 0 of the lowest filled row, and later
     * rounds fill that row before moving up. Empty rows are appended up to numberOfRows, but a
     * longer result is not cut.
     */
    fun toBeadRoadMatrix(
        rounds: List<RHRound?>,
        numberOfRows: Int = 24
    ): List<List<RHRound?>> {
        val numColumns = 6

        // Handle empty history case first
        if (rounds.isEmpty()) {
            return List(numberOfRows) { List<RHRound?>(numColumns) { null } }
        }
        // Ceiling division: 8 rounds give (8 + 5) / 6 = 2 rows.
        val rowCount = (rounds.size + numColumns - 1) / numColumns
        val matrix = List(rowCount) { MutableList<RHRound?>(numColumns) { null } }
        val size = rounds.size
        var index = 0
        // Rows fill from the bottom up. With 8 rounds, rounds 0–5 land in row 1, and rounds 6 and
        // 7 land in row 0 at columns 0 and 1, leaving four nulls.
        for (row in rowCount - 1 downTo 0) {
            var col = 0
            while (col < numColumns) {
                matrix[row][col] = if (index < size) rounds[index] else null

                // Increment index only if there's more data
                if (index < size) {
                    index++
                }
                col++
            }
        }

        // Padding goes after the data, so for 8 rounds and the default 24 rows the data sits in
        // rows 0 and 1 and rows 2–23 are empty.
        if (matrix.size < numberOfRows) {
            return matrix + List(numberOfRows - matrix.size) { List<RHRound?>(numColumns) { null } }
        }
        return matrix
    }

    /**
     * Builds the run grid. Each row is one run of equal non-tie results: column 0 holds its first
     * round and higher columns hold later rounds. A run longer than numberOfColumns, or one
     * blocked below, continues sideways into newer rows at the same depth. The result is cut or
     * padded to numberOfRows rows.
     */
    fun mapHistoryToMatrix(
        items: List<RHRound?>,
        numberOfRows: Int = 24,
        numberOfColumns: Int = 6
    ): List<List<BigRoadItem?>> {
        // Rows are filled from index 143 toward 0, so a newer run gets a smaller row index.
        val matrix = MutableList(MAX_MATRIX_SIZE) { MutableList<BigRoadItem?>(numberOfColumns) { null } }
        if (items.isEmpty()) {
            return List(numberOfRows) { List<BigRoadItem?>(numberOfColumns) { null } }
        }

        // Reversed so the last item of the list is placed first, at the bottom row.
        val rounds = items.reversed()

        // Ties before the first real round are attached to the first cell
        var ties = 0
        // These leading ties have no cell to attach to yet. currentR starts out of range, so the
        // tie branch below skips them, and the count is handed to the first real round instead.
        for (round in rounds) {
            if (round?.gameResult != GameResult.TIE && round?.gameResult != GameResult.SUITED_TIE) {
                break
            }
            ties++
        }
        rounds.dropWhile { it?.gameResult == GameResult.TIE || it?.gameResult == GameResult.SUITED_TIE }

        // The out-of-range start makes the first real round step to row 143. A tailStartR of -1
        // means the current run has not yet turned sideways.
        var currentR = MAX_MATRIX_SIZE
        var currentC = 0
        var tailStartR = -1
        var lastNonTieRound: RHRound? = null

        // Worked trace with 6 columns and results A, A, B. The first A goes to (143, 0). The
        // second A finds (143, 1) empty and no row 144 to clash with, so it takes (143, 1). B
        // opens a new run: it steps from row 143 to the first row with an empty column 0 and lands
        // at (142, 0).
        rounds.forEach {
            if (it?.gameResult == GameResult.TIE || it?.gameResult == GameResult.SUITED_TIE) {
                // A tie adds one to the tie count of the last placed cell by copying it. The range
                // check fails only before any real round is placed.
                if (currentR < MAX_MATRIX_SIZE && currentC < numberOfColumns && numberOfColumns >= 0) {
                    val item = matrix[currentR][currentC]
                    matrix[currentR][currentC] = item?.copy(numberOfTie = item.numberOfTie + 1)
                }
                return@forEach
            }

            if (lastNonTieRound != null && it?.gameResult == lastNonTieRound?.gameResult) {
                val nextC = currentC + 1
                // The run reached the last column, so it continues in the next newer row at the
                // last column. The first such row is recorded as the start of the tail.
                if (nextC >= numberOfColumns) {
                    currentR--
                    if (currentR < 0) {
                        // Out of rows above: the row at index 143 is dropped and a blank row 0 is
                        // inserted for the run to continue in.
                        matrix.removeAt(MAX_MATRIX_SIZE - 1)
                        matrix.add(0, MutableList(numberOfColumns) { null })
                        currentR = 0
                    }
                    currentC = numberOfColumns - 1
                    if (tailStartR == -1) {
                        tailStartR = currentR
                    }
                } else if (matrix[currentR][nextC] == null &&
                    (currentR + 1 >= MAX_MATRIX_SIZE ||
                        it?.gameResult != matrix[currentR + 1][nextC]?.rhRound?.gameResult)
                ) {
                    // Moving down needs the cell below to be free. It also needs the same depth in
                    // the next older row to hold a different result, so two runs of one result are
                    // not drawn touching.
                    currentC = nextC
                } else {
                    // Kiểm tra khi ô liền sau bên phải có dữ liệu hoặc đi hết hàng
                    currentR--
                    if (currentR < 0) {
                        matrix.removeAt(MAX_MATRIX_SIZE - 1)
                        matrix.add(0, MutableList(numberOfColumns) { null })
                        currentR = 0
                    }
                    // Blocked below: the run turns sideways at its current depth into the next
                    // newer row, and the first turned row is remembered for the next run.
                    if (tailStartR == -1) {
                        tailStartR = currentR
                    }
                }
            } else if (lastNonTieRound != null) {
                // A new result opens a run. If the current run has a tail whose first row still
                // has an empty column 0, the new run starts there. Otherwise the search starts at
                // the tail start, or at the current row when there is no tail, and steps to newer
                // rows until column 0 is free.
                if (tailStartR == -1 || matrix[tailStartR][0] != null) {
                    if (tailStartR != -1) {
                        currentR = tailStartR
                    }
                    while (matrix[currentR][0] != null) {
                        currentR--

                        if (currentR < 0) {
                            matrix.removeAt(MAX_MATRIX_SIZE - 1)
                            matrix.add(0, MutableList(numberOfColumns) { null })
                            currentR = 0
                        }
                    }
                    // tailStartR carries the chosen start row into the assignment below and is
                    // then reset to -1 for the new run.
                    tailStartR = currentR
                }
                currentC = 0
                currentR = tailStartR
                tailStartR = -1
            } else {
                // First real round: steps from the out-of-range start to row 143, column 0.
                currentR--
                if (currentR < 0) {
                    matrix.removeAt(MAX_MATRIX_SIZE - 1)
                    matrix.add(0, MutableList(numberOfColumns) { null })
                    currentR = 0
                }
            }

            // Kiềm tra xem con trỏ có xuất hiện ở vị trí không hợp lệ hay không
            if (currentR < MAX_MATRIX_SIZE && currentC < numberOfColumns && numberOfColumns >= 0) {
                // The tie count is non-zero only for the first placed round, because it is reset
                // right after.
                matrix[currentR][currentC] = if (ties > 0) {
                    BigRoadItem.initial(it, ties)
                } else {
                    BigRoadItem.initial(it)
                }

                ties = 0
            }

            lastNonTieRound = it
        }

        // firstIndex is the newest used row. Blank rows above it are dropped so the newest run
        // becomes row 0.
        val firstIndex = matrix.indexOfFirst { row -> row.any { it != null } }
        if (firstIndex == -1) {
            return List(numberOfRows) { List<BigRoadItem?>(numberOfColumns) { null } }
        }
        // Each row is copied into a new mutable list because the clean-up below writes nulls into
        // it.
        val trimmed = matrix.drop(firstIndex).map { row -> row.map { it }.toMutableList() }

        // Remove the cells of columns that fall outside the kept rows, including their tails
        var lastR = trimmed.size - 1
        // Runs only when more rows exist than will be kept. Rows from the last one down to
        // numberOfRows are visited, oldest first. For each, the cells of its run from column 1 on
        // are nulled, following any tail into newer rows, so a dropped run leaves no tail in the
        // kept rows.
        if (numberOfRows <= lastR) {
            clear@ while (true) {
                // head holds the latest matched cell, and each next cell is compared with its
                // result.
                var head = trimmed[lastR][0]
                var r = lastR
                var c = 1
                while (true) {
                    if (r >= 0 && c < numberOfColumns) {
                        val cell = trimmed[r][c]
                        if (cell != null) {
                            if (cell.rhRound?.gameResult == head?.rhRound?.gameResult) {
                                head = cell
                                trimmed[r][c] = null
                                if (c != numberOfColumns - 1) {
                                    c++
                                    continue
                                }
                                // At the last column the run can only go sideways. If the next
                                // newer row holds the same result at this depth, the walk moves
                                // there. If that cell is empty, c passes the last column and the
                                // walk ends.
                                val left = r - 1
                                if (left < 0 || trimmed[left][c] == null) {
                                    c++
                                    continue
                                }
                                // A different result there repeats this position. The cell here is
                                // now null, so the next pass takes the diagonal check below.
                                if (trimmed[left][c]?.rhRound?.gameResult != head.rhRound?.gameResult) {
                                    continue
                                }
                                r--
                                continue
                            }
                        } else {
                            // An empty cell may mean the run turned early and continues one row
                            // newer at the previous depth. The walk steps diagonally when that
                            // cell has the head's result.
                            val left = r - 1
                            if (left >= 0) {
                                val up = c - 1
                                if (up >= 0 && trimmed[left][up] != null &&
                                    trimmed[left][up]?.rhRound?.gameResult == head?.rhRound?.gameResult
                                ) {
                                    c--
                                    r--
                                    continue
                                }
                            }
                        }
                    }
                    // Any other case ends this row's walk. The outer loop moves one row newer
                    // until row numberOfRows has been handled.
                    if (lastR != numberOfRows) {
                        lastR--
                        break
                    }
                    break@clear
                }
            }
        }

        // The newest numberOfRows rows are kept, and empty rows are appended if fewer exist.
        val result = trimmed.take(numberOfRows)
        if (result.size < numberOfRows) {
            return result + List(numberOfRows - result.size) { List<BigRoadItem?>(numberOfColumns) { null } }
        }
        return result
    }

    /**
     * col selects a row of the run grid. The result counts the cells of the run starting at
     * matrix[col][0], including any tail that turned into newer rows. It is 0 when the index is
     * out of range or the row has no first cell.
     */
    fun getBigRoadRowLength(col: Int, matrix: List<List<BigRoadItem?>>): Int {
        if (col < 0 || col >= matrix.size) return 0

        val color = matrix[col][0]?.rhRound?.gameResult ?: return 0
        var r = col
        // k is the depth being checked, and lenK counts matched cells starting with the head.
        var k = 1
        var lenK = 1

        // Worked case with 6 columns: a run fills (5, 0)–(5, 5) with a tail at (4, 5) and (3, 5).
        // The walk counts six cells down row 5, then steps to (4, 5) and (3, 5). It stops at an
        // empty (2, 5) whose diagonal (1, 4) does not match, returning 8.
        while (r >= 0) {
            if (k < matrix[r].size) {
                if (matrix[r][k] == null) {
                    // An empty cell ends the streak unless it turned one step earlier into a
                    // same-result tail one row newer and one depth shallower.
                    if (r - 1 < 0 || k < 1 || matrix[r - 1][k - 1]?.rhRound?.gameResult != color) break
                } else if (matrix[r][k]?.rhRound?.gameResult == color) {
                    if (matrix[r][k]?.rhRound?.gameResult == color) {
                        lenK++
                        k++
                        continue
                    } else {
                        break
                    }
                }
            }
            // Stepping one row newer and one depth shallower follows a tail. This happens past the
            // last column, at an empty cell whose diagonal matched, or when the cell below holds a
            // different result.
            r--
            k--
        }

        return lenK
    }

    /**
     * Emits one entry per run cell, visiting rows from matrix.size - firstColumn down to 0, so
     * older runs come first. Each run's head compares the lengths of rows col + 1 and col +
     * firstColumn; the starting row's head is skipped. Each later cell in the run's own row
     * compares depths k and k - 1 of row col + secondColumn. A matrix shorter than firstColumn
     * gives an empty list.
     */
    private fun generateDerivedRoad(
        matrix: List<List<BigRoadItem?>>,
        firstColumn: Int,
        secondColumn: Int,
    ): List<DerivedCell> {
        // Result list of derived road cells
        val resultList = ArrayList<DerivedCell>()

        // Real derived road matrix to draw
        for (col in matrix.size - firstColumn downTo 0) {
            val color1 = matrix[col][0]?.rhRound?.gameResult ?: continue
            var r = col
            var k = 0

            while (true) {
                if (k != 0) {
                    if (r < 0) break
                    // Past the last column, the run continues as a tail one row newer.
                    if (k >= matrix[r].size) {
                        r--
                        k--
                        continue
                    }

                    if (matrix[r][k] == null) {
                        break
                    } else if (matrix[r][k]?.rhRound?.gameResult != color1) {
                        // A different result below means the run turned early, so the walk follows
                        // it diagonally as getBigRoadRowLength does.
                        r--
                        k--
                        continue
                    } else if (matrix[r][k]?.rhRound?.gameResult != color1) {
                        break
                    }

                    // Tail cells, where r differs from col, give false. Every call passes
                    // secondColumn one less than firstColumn, and col is at most matrix.size -
                    // firstColumn, so r + secondColumn stays inside the matrix. Equal results,
                    // including two empty cells, give true.
                    fun checkColor2(): Boolean {
                        if (col != r) return false
                        val realDerivedRoadColor1 = matrix[r + secondColumn][k]?.rhRound?.gameResult
                        val realDerivedRoadColor2 = matrix[r + secondColumn][k - 1]?.rhRound?.gameResult

                        return realDerivedRoadColor1 == realDerivedRoadColor2
                    }

                    val color2 = checkColor2()
                    val isPredict = matrix[r][k]?.rhRound?.isPredict ?: false
                    resultList.add(DerivedCell(color2, isPredict))
                } else if (col < matrix.size - firstColumn) {
                    // With firstColumn 2, the head of row 3 compares the run lengths of rows 4 and
                    // 5; equal lengths give true.
                    val color2 = getBigRoadRowLength(col + 1, matrix) == getBigRoadRowLength(col + firstColumn, matrix)
                    val isPredict = matrix[r][k]?.rhRound?.isPredict ?: false
                    resultList.add(DerivedCell(color2, isPredict))
                }
                // The k = 0 pass handles only the head. The loop then goes deeper until an empty
                // cell or r below 0 ends it.
                k++
            }
        }

        return resultList
    }

    fun generateDerivedRoadsFinal(
        bigRoadMatrix: List<List<BigRoadItem?>>
    ): Triple<List<List<DerivedCell?>>, List<List<DerivedCell?>>, List<List<DerivedCell?>>> {
        // Trailing all-empty rows are padding. Dropping them makes matrix.size - firstColumn point
        // at real runs instead of blank rows.
        val drop = bigRoadMatrix.dropLastWhile { row -> row.all { it == null } }

        // The three sequences differ only in reach: heads compare row col + 1 against col + 2, col
        // + 3 or col + 4, and cells look secondColumn rows back.
        val result1 = generateDerivedRoad(drop, 2, 1)
        val result2 = generateDerivedRoad(drop, 3, 2)
        val result3 = generateDerivedRoad(drop, 4, 3)

        // Each flat list is shaped into a grid by mapDerivedListToMatrix and then rotated.
        return Triple(
            result1.mapDerivedListToMatrix().rotate90CounterClockwise(),
            result2.mapDerivedListToMatrix().rotate90CounterClockwise(),
            result3.mapDerivedListToMatrix().rotate90CounterClockwise(),
        )
    }

    /**
     * Uses the same trimming and parameters as generateDerivedRoadsFinal but keeps only the final
     * entry of each sequence. Predict receives the three in the same order.
     */
    fun getLastestPredict(
        bigRoadMatrix: List<List<BigRoadItem?>>
    ): Predict {
        val drop = bigRoadMatrix.dropLastWhile { row -> row.all { it == null } }

        val red = getLastestPredictData(drop, 2, 1)
        val blue = getLastestPredictData(drop, 3, 2)
        val green = getLastestPredictData(drop, 4, 3)

        return Predict(
            red,
            blue,
            green,
        )
    }

    /**
     * Walks rows and cells exactly like generateDerivedRoad but keeps only the value computed
     * last, which comes from the newest run that produced an entry. It returns null when no entry
     * is produced.
     */
    private fun getLastestPredictData(
        matrix: List<List<BigRoadItem?>>,
        firstColumn: Int,
        secondColumn: Int
    ): Boolean? {
        var latest: Boolean? = null
        for (col in matrix.size - firstColumn downTo 0) {
            val color1 = matrix[col][0]?.rhRound?.gameResult ?: continue
            var r = col
            var k = 0

            while (true) {
                if (k != 0) {
                    if (r < 0) break
                    if (k >= matrix[r].size) {
                        r--
                        k--
                        continue
                    }

                    if (matrix[r][k] == null) {
                        break
                    } else if (matrix[r][k]?.rhRound?.gameResult != color1) {
                        r--
                        k--
                        continue
                    } else if (matrix[r][k]?.rhRound?.gameResult != color1) {
                        break
                    }

                    fun checkColor2(): Boolean {
                        if (col != r) return false
                        val realDerivedRoadColor1 = matrix[r + secondColumn][k]?.rhRound?.gameResult
                        val realDerivedRoadColor2 = matrix[r + secondColumn][k - 1]?.rhRound?.gameResult

                        return realDerivedRoadColor1 == realDerivedRoadColor2
                    }

                    latest = checkColor2()
                } else if (col < matrix.size - firstColumn) {
                    latest = getBigRoadRowLength(col + 1, matrix) == getBigRoadRowLength(col + firstColumn, matrix)
                }
                k++
            }
        }

        return latest
    }

    /**
     * Result row c is input column cols - 1 - c read top to bottom, so [[1, 2, 3], [4, 5, 6]]
     * becomes [[3, 6], [2, 5], [1, 4]]. Every row is assumed to be as long as the first.
     */
    fun <T> List<List<T>>.rotate90Clockwise(): List<List<T>> {
        if (isEmpty() || this[0].isEmpty()) return emptyList()

        val rows = size
        val cols = this[0].size

        return List(cols) { c -> List(rows) { r -> this[r][cols - 1 - c] } }
    }

    /**
     * Result row c is input column c read from the bottom row up, so [[1, 2, 3], [4, 5, 6]]
     * becomes [[4, 1], [5, 2], [6, 3]]. An empty input or an empty first row gives an empty list.
     */
    fun <T> List<List<T>>.rotate90CounterClockwise(): List<List<T>> {
        if (isEmpty() || this[0].isEmpty()) return emptyList()

        val rows = size
        val cols = this[0].size

        return List(cols) { c -> List(rows) { r -> this[rows - 1 - r][c] } }
    }
}
