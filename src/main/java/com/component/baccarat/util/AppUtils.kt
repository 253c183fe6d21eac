/*
 * Lays baccarat round history out as a "big road" grid and derives the bead-road grid, three
 * derived roads and a three-part prediction from it. Every grid is a list of outer lists, each
 * holding 6 cells; mapHistoryToMatrix puts the newest outer list at index 0. getBigRoadRowLength,
 * generateDerivedRoad and getLastestPredictData all trace a streak the same way. They start at
 * cell 0 of an outer list, go down its cells, then step diagonally toward lower outer indexes to
 * follow the streak's tail. The derived-road and prediction entry points first trim trailing empty
 * outer lists before running that trace.
 */
package com.component.baccarat.util

import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.presenter.home.model.BigRoadItem
import com.component.baccarat.presenter.home.model.Predict

object AppUtils {
    const val BCR_ASSET_VERSION = 1
    const val BCR_ASSET_FOLDER = "baccarat"
    const val BCR_ASSET_URL =
        "https://cdn.example/minigames/bundle/baccarat_asset.zip"

    /**
     * One mark of a derived road: the colour flag from generateDerivedRoad plus the isPredict flag
     * copied from the big-road cell that produced it.
     */
    data class DerivedCell(
        val isRed: Boolean?,
        val isPredict: Boolean = false
    )

    /**
     * Places non-tie rounds into a 144-wide working grid from index 143 downward, then trims and
     * pads it to totalRows outer lists of totalCols cells each. An empty input returns an all-null
     * grid of that shape.
     */
    fun mapHistoryToMatrix(
        items: List<BaccaratRound>,
        totalRows: Int = 24,
        totalCols: Int = 6
    ): List<List<BigRoadItem?>> {
        /**
         * Working width; once placement runs past index 0, the outer list at the far end is
         * dropped.
         */
        val totalColumns = 144

        val bigRoadMatrix: MutableList<MutableList<BigRoadItem?>> =
            MutableList(totalColumns) { MutableList(totalCols) { null } }

        if (items.isEmpty()) {
            return MutableList(totalRows) { MutableList<BigRoadItem?>(totalCols) { null } }
        }

        /**
         * The trace runs over the input in reverse order.
         */
        val orderedHistory = items.reversed()
        // Leading ties are attached to the first non-tie round
        var tieCount = orderedHistory.takeWhile { it?.gameResult == GameResult.TIE }.count()
        val initialList = mutableListOf<BaccaratRound?>()
        var started = false
        for (item in orderedHistory) {
            if (!started) {
                if (item?.gameResult != GameResult.TIE) {
                    started = true
                    initialList.add(item)
                }
            } else {
                initialList.add(item)
            }
        }

        /**
         * Starts one past the last index, so the first non-tie round decrements it to 143.
         */
        var currentCol = totalColumns
        var currentRow = 0
        var prevRow: BaccaratRound? = null
        /**
         * First tail index of the current streak, or -1 while the streak has only gone straight
         * down.
         */
        var verticalColStart = -1

        for (result in orderedHistory) {
            if (result?.gameResult == GameResult.TIE) {
                // A tie adds to the cell last written; ties seen before any placement fail this
                // bounds check and are only counted through tieCount.
                if (currentCol < totalColumns && currentRow < totalCols && totalCols >= 0) {
                    val item = bigRoadMatrix[currentCol][currentRow]
                    bigRoadMatrix[currentCol][currentRow] =
                        if (item != null) item.copy(numberOfTie = item.numberOfTie + 1)
                        else null
                }
                continue
            }

            // A repeat of the previous result extends the streak, going down when possible and
            // otherwise turning into the next lower index.
            if (result?.gameResult == prevRow?.gameResult) {
                val nextRow = currentRow + 1
                if (nextRow < totalCols) {
                    val rightCellOccupied = bigRoadMatrix[currentCol][nextRow] != null
                    // If the older neighbour at the same depth holds the same result, going down
                    // would merge with it, so the streak turns instead.
                    val bottomCellOccupied = currentCol + 1 < totalColumns &&
                        result?.gameResult == bigRoadMatrix[currentCol + 1][nextRow]?.baccaratRound?.gameResult

                    if (rightCellOccupied || bottomCellOccupied) {
                        currentCol--
                        if (currentCol < 0) {
                            // Shift the road: drop the last column and insert an empty one at the front
                            bigRoadMatrix.removeAt(totalColumns - 1)
                            bigRoadMatrix.add(0, MutableList(totalCols) { null })
                            currentCol = 0
                        }
                        if (verticalColStart == -1) verticalColStart = currentCol
                    } else {
                        currentRow = nextRow
                    }
                } else {
                    // Reaching the bottom cell turns the streak and keeps it on the last row.
                    currentCol--
                    if (currentCol < 0) {
                        bigRoadMatrix.removeAt(totalColumns - 1)
                        bigRoadMatrix.add(0, MutableList(totalCols) { null })
                        currentCol = 0
                    }
                    currentRow = totalCols - 1
                    if (verticalColStart == -1) verticalColStart = currentCol
                }
            } else {
                // A new result starts at cell 0 of the first tail index if that cell is free;
                // otherwise it walks toward lower indexes until it finds a free top cell.
                if (prevRow != null) {
                    if (verticalColStart != -1 && bigRoadMatrix[verticalColStart][0] == null) {
                        currentCol = verticalColStart
                    } else {
                        if (verticalColStart != -1) currentCol = verticalColStart
                        // Without a tail, the current index's top cell holds the streak start, so
                        // this moves at least one step.
                        while (bigRoadMatrix[currentCol][0] != null) {
                            currentCol--
                            if (currentCol < 0) {
                                bigRoadMatrix.removeAt(totalColumns - 1)
                                bigRoadMatrix.add(0, MutableList(totalCols) { null })
                                currentCol = 0
                            }
                        }
                        verticalColStart = currentCol
                    }
                    currentRow = 0
                    verticalColStart = -1
                } else {
                    // The very first non-tie round lands at index 143, row 0.
                    currentCol--
                    if (currentCol < 0) {
                        bigRoadMatrix.removeAt(totalColumns - 1)
                        bigRoadMatrix.add(0, MutableList(totalCols) { null })
                        currentCol = 0
                    }
                }
            }

            // Only the first placed cell receives the leading tie count; it is then reset so later
            // cells start with none.
            if (currentCol < totalColumns && currentRow < totalCols && totalCols >= 0) {
                val newItem = if (tieCount > 0) {
                    BigRoadItem.initial(result, tieCount)
                } else {
                    BigRoadItem.initial(result)
                }
                bigRoadMatrix[currentCol][currentRow] = newItem
                tieCount = 0
            }
            prevRow = result
        }

        /**
         * Unused low indexes are all null and are dropped, so index 0 becomes the newest outer
         * list.
         */
        val resultList = bigRoadMatrix.dropWhile { row -> row.all { it == null } }

        if (resultList.isEmpty()) {
            return MutableList(totalRows) { MutableList<BigRoadItem?>(totalCols) { null } }
        }

        val finalResult =
            resultList.map { row -> row.map { it }.toMutableList() }

        // Remove the continuation of each streak that starts in a column beyond totalRows
        if (totalRows <= finalResult.lastIndex) {
            // For each outer list at index totalRows or beyond, clears the cells below its top
            // that continue its streak. This follows the streak down, then diagonally toward lower
            // indexes, so no tail from a dropped streak stays in the kept part.
            outerSmallCol@ for (col in finalResult.lastIndex downTo totalRows) {
                var smallItem = finalResult[col][0]
                var row = col
                var currentRow = 1
                while (row >= 0 && currentRow < totalCols) {
                    if (finalResult[row][currentRow] != null) {
                        if (finalResult[row][currentRow]!!.baccaratRound?.gameResult == smallItem?.baccaratRound?.gameResult) {
                            smallItem = finalResult[row][currentRow]!!
                            finalResult[row][currentRow] = null
                            if (currentRow != totalCols - 1) {
                                currentRow++
                                continue
                            }
                            if (row - 1 < 0 || finalResult[row - 1][currentRow] == null) {
                                currentRow++
                                continue
                            }
                            if (finalResult[row - 1][currentRow]!!.baccaratRound?.gameResult != smallItem.baccaratRound?.gameResult) {
                                continue
                            }
                            row--
                            continue
                        }
                    } else {
                        // An empty cell may mean the streak turned one step earlier; a same-result
                        // cell one index lower and one row higher is its tail.
                        if (row - 1 >= 0 && currentRow - 1 >= 0 && finalResult[row - 1][currentRow - 1] != null) {
                            if (finalResult[row - 1][currentRow - 1]!!.baccaratRound?.gameResult == smallItem?.baccaratRound?.gameResult) {
                                currentRow--
                                row--
                                continue
                            }
                        }
                    }
                    break
                }
                if (col == totalRows) break@outerSmallCol
            }
        }

// Clean up if result is smaller than expected
        val filledMatrix = finalResult.take(totalRows).toMutableList()
        /**
         * Fewer than totalRows lists remain after trimming, so all-null outer lists are appended
         * to keep the returned size fixed.
         */
        val sizeDiff = filledMatrix.size - totalRows
        if (sizeDiff < 0) {
            filledMatrix.addAll(MutableList(-sizeDiff) { MutableList<BigRoadItem?>(totalCols) { null } })
        }
        return filledMatrix
    }

    /**
     * Counts the cells of the streak that starts at matrix[col][0], including its tail; returns 0
     * when col is out of range or the top cell is empty. Example: with 6 cells per list, 6 down
     * plus 2 tail cells gives 8.
     */
    fun getBigRoadRowLength(
        col: Int,
        matrix: List<List<BigRoadItem?>>,
    ): Int {
        if (col < 0 || col >= matrix.size) return 0
        val gameResult = matrix[col][0]?.baccaratRound?.gameResult ?: return 0
        var row = col
        var currentRow = 1
        var length = 1
        // Follow the streak down the column; when blocked, step diagonally into the previous column
        while (row >= 0) {
            // A cell with a different result, or reaching the bottom, falls through to the
            // diagonal step below. The next pass then counts the tail cell and tries to go down
            // again.
            if (currentRow < matrix[row].size) {
                if (matrix[row][currentRow] == null) {
                    // An empty cell ends the streak unless it turned one step earlier into a
                    // same-result tail one column newer and one row higher.
                    if (row - 1 < 0 || currentRow < 1 ||
                        matrix[row - 1][currentRow - 1]?.baccaratRound?.gameResult != gameResult
                    ) return length
                } else if (matrix[row][currentRow]?.baccaratRound?.gameResult == gameResult) {
                    if (matrix[row][currentRow]?.baccaratRound?.gameResult == gameResult) {
                        length++
                        currentRow++
                        continue
                    }
                    return length
                }
            }
            // When row drops below 0 the walk ends with the length counted so far.
            row--
            currentRow--
        }
        return length
    }

    /**
     * Runs the same walk as generateDerivedRoad but keeps only the last flag computed. It returns
     * null if no cell was reached.
     */
    private fun getLastestPredictData(
        bigRoadMatrix: List<List<BigRoadItem?>>,
        staticRow: Int,
        step: Int,
    ): Boolean? {
        var result: Boolean?= null
        // Lists with index above size - staticRow have no partner staticRow - 1 lists further on,
        // so they are skipped.
        for (col in bigRoadMatrix.size - staticRow downTo 0) {
            val gameResult = bigRoadMatrix[col][0]?.baccaratRound?.gameResult ?: continue
            var row = col
            var currentRow = 0
            while (true) {
                if (currentRow != 0) {
                    if (row < 0) break
                    if (currentRow >= bigRoadMatrix[row].size) {
                        row--
                        currentRow--
                        continue
                    }
                    if (bigRoadMatrix[row][currentRow] == null) break
                    if (bigRoadMatrix[row][currentRow]?.baccaratRound?.gameResult != gameResult) {
                        row--
                        currentRow--
                        continue
                    }
                    if (bigRoadMatrix[row][currentRow]?.baccaratRound?.gameResult != gameResult) break
                    // Cells straight below the top compare two vertically adjacent cells step
                    // lists further on; both empty counts as equal. Tail cells give false.
                    result = if (col == row) {
                        bigRoadMatrix[row + step][currentRow]?.baccaratRound?.gameResult == bigRoadMatrix[row + step][currentRow - 1]?.baccaratRound?.gameResult
                    } else {
                        false
                    }
                } else if (col < bigRoadMatrix.size - staticRow) {
                    // At a streak's top, compares the streak lengths starting at col + 1 and col +
                    // staticRow.
                    result = getBigRoadRowLength(col + 1, bigRoadMatrix) == getBigRoadRowLength(col + staticRow, bigRoadMatrix)
                }
                currentRow++
            }
        }
        return result
    }

    /**
     * Reads cells from the last inner index to the first, so [[a,b,c],[d,e,f]] becomes
     * [[c,f],[b,e],[a,d]]. Every inner list is assumed to be as long as the first; an empty input
     * returns an empty list.
     */
    fun <T> List<List<T>>.rotate90Clockwise(): List<List<T>> {
        if (isEmpty() || this[0].isEmpty()) return emptyList()
        val rows = size
        val cols = this[0].size
        return (cols - 1 downTo 0).map { col ->
            (0 until rows).map { row ->
                this[row][col]
            }
        }
    }

    /**
     * Reverses the outer order for each inner index: [[a,b,c],[d,e,f]] becomes
     * [[d,a],[e,b],[f,c]].
     */
    fun <T> List<List<T>>.rotate90CounterClockwise(): List<List<T>> {
        if (isEmpty() || this[0].isEmpty()) return emptyList()
        val rows = size
        val cols = this[0].size
        return (0 until cols).map { col ->
            (0 until rows).map { row ->
                this[rows - row - 1][col]
            }
        }
    }

    /**
     * Builds three derived roads from the same big road with (staticRow, step) set to (2,1), (3,2)
     * and (4,3). Each road's list is passed through mapDerivedListToMatrix, and the result is
     * rotated counterclockwise.
     */
    fun generateDerivedRoadsFinal(
        bigRoadMatrix: List<List<BigRoadItem?>>
    ): Triple<List<List<DerivedCell?>>, List<List<DerivedCell?>>, List<List<DerivedCell?>>> {
        var road = listOf<List<BigRoadItem?>>()
        // Keeps everything up to the highest index that holds a cell. If all are empty, the road
        // stays empty and every derived list comes out empty.
        for (index in bigRoadMatrix.lastIndex downTo 0) {
            if (bigRoadMatrix[index].isEmpty())continue
            if (bigRoadMatrix[index].any { it != null }) {
                road = bigRoadMatrix.take(index + 1)
                break
            }
        }
        val road1 = generateDerivedRoad(road, 2, 1)
        val road2 = generateDerivedRoad(road, 3, 2)
        val road3 = generateDerivedRoad(road, 4, 3)

        return Triple(
            mapDerivedListToMatrix(road1).rotate90CounterClockwise(),
            mapDerivedListToMatrix(road2).rotate90CounterClockwise(),
            mapDerivedListToMatrix(road3).rotate90CounterClockwise()
        )
    }

    /**
     * Emits one DerivedCell for each big-road cell reached by the streak walk, from the highest
     * index down to 0. row + step never exceeds size - 1, because row ≤ col ≤ size - staticRow and
     * step is staticRow - 1.
     */
    private fun generateDerivedRoad(
        bigRoadMatrix: List<List<BigRoadItem?>>,
        staticRow: Int,
        step: Int,
    ): List<DerivedCell> {
        val derivedRoadList = mutableListOf<DerivedCell>()
        // The top cell of size - staticRow itself emits nothing; only its lower cells are
        // compared.
        for (col in bigRoadMatrix.size - staticRow downTo 0) {
            val gameResult = bigRoadMatrix[col][0]?.baccaratRound?.gameResult ?: continue
            var row = col
            var currentRow = 0
            while (true) {
                if (currentRow != 0) {
                    if (row < 0) break
                    if (currentRow >= bigRoadMatrix[row].size) {
                        row--
                        currentRow--
                        continue
                    }
                    if (bigRoadMatrix[row][currentRow] == null) break
                    if (bigRoadMatrix[row][currentRow]?.baccaratRound?.gameResult != gameResult) {
                        row--
                        currentRow--
                        continue
                    }
                    if (bigRoadMatrix[row][currentRow]?.baccaratRound?.gameResult != gameResult) break
                    // Below the top, a cell is red when the cells at the same depth and one above,
                    // step lists further on, match. Tail cells are never red.
                    val isRed = if (col == row) {
                        bigRoadMatrix[row + step][currentRow]?.baccaratRound?.gameResult == bigRoadMatrix[row + step][currentRow - 1]?.baccaratRound?.gameResult
                    } else {
                        false
                    }

                    derivedRoadList.add(
                        DerivedCell(isRed, bigRoadMatrix[row][currentRow]?.baccaratRound?.isPredict ?: false)
                    )
                } else if (col < bigRoadMatrix.size - staticRow) {
                    // A streak's top mark is red when the streaks at col + 1 and col + staticRow
                    // have equal length.
                    val isRed = getBigRoadRowLength(col + 1, bigRoadMatrix) == getBigRoadRowLength(col + staticRow, bigRoadMatrix)
                    derivedRoadList.add(
                        DerivedCell(isRed, bigRoadMatrix[row][currentRow]?.baccaratRound?.isPredict ?: false)
                    )
                }
                currentRow++
            }
        }
        return derivedRoadList
    }

    /**
     * Splits rounds into outer lists of 6 in input order and pads to at least rows outer lists.
     * Longer input is returned at full length.
     */
    fun toBeadRoadMatrix(
        rounds: List<BaccaratRound>,
        rows: Int = 24
    ): List<List<BaccaratRound?>> {
        val columns = 6

        if (rounds.isEmpty()) {
            return MutableList(rows) { MutableList<BaccaratRound?>(columns) { null } }
        }

        val itemCount = rounds.size
        // Ceiling division: 8 rounds give 2 lists.
        val totalCols = (itemCount + columns - 1) / columns
        val matrix = MutableList(totalCols) { MutableList(columns) { null as BaccaratRound? } }

        // Fill from the last column to the first, six rounds per column
        var index = 0
        // The first six rounds fill the last list, so with 8 rounds indexes 0–5 go to list 1 and
        // rounds 6–7 sit at the top of list 0.
        for (col in totalCols - 1 downTo 0) {
            for (row in 0 until columns) {
                matrix[col][row] = if (index < itemCount) rounds[index++] else null
            }
        }

        //Normalize to rows x 6
        if (matrix.size < rows) {
            val diff = rows - matrix.size
            matrix.addAll(MutableList(diff) { MutableList<BaccaratRound?>(columns) { null } })
        }

        return matrix
    }
    /**
     * Applies the same trimming as generateDerivedRoadsFinal, then computes one latest flag per
     * derived road with the same three (staticRow, step) pairs.
     */
    fun getLastestPredict(
        bigRoadMatrix: List<List<BigRoadItem?>>
    ): Predict {
        var road = listOf<List<BigRoadItem?>>()
        for (index in bigRoadMatrix.lastIndex downTo 0) {
            if (bigRoadMatrix[index].isEmpty())continue
            if (bigRoadMatrix[index].any { it != null }) {
                road = bigRoadMatrix.take(index + 1)
                break
            }
        }

        val data1 = getLastestPredictData(road, 2, 1)
        val data2 = getLastestPredictData(road, 3, 2)
        val data3 = getLastestPredictData(road, 4, 3)

         return Predict(data1,data2,data3)
    }
}
