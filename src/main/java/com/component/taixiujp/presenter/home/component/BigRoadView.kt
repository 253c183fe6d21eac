/*
 * Turns a list of integer results into a grid of runs and draws that grid as images, with one cell
 * pulsing. mapHistoryToMatrix reads the items from last to first. It groups consecutive values on
 * the same side of 10 into columns of six cells, and a run that cannot go further down bends into
 * a tail toward lower-index columns. It then drops empty leading columns and returns twenty
 * columns. isSameType supplies the grouping rule, and getItemLength measures a run's length.
 * BigRoadView checks the returned grid's shape and hands each filled cell to HistoryBeItemView,
 * which picks an image by the same threshold and pulses the cursor cell.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.common.ui.common.MatrixGrid

/**
 * Draws nothing unless the grid has exactly 20 columns and its first six hold six cells each,
 * which is the shape mapHistoryToMatrix produces with its defaults. The pair's second value is the
 * (column, cell) to highlight.
 */
@Composable
fun BigRoadView(modifier: Modifier = Modifier, matrixData: Pair<List<List<Int?>>, Pair<Int, Int>>) {
    val matrix = matrixData.first
    if (matrix.isEmpty()) return
    // Never reassigned here, so the key block below always uses 0.
    var key by remember {
        mutableIntStateOf(0)
    }
    val lazyListState = rememberScrollState()
    // Keyed on matrixData, so each new grid scrolls the grid back to its start.
    LaunchedEffect(matrixData) {
        lazyListState.animateScrollTo(0)
    }
    if (matrix.size != 20) return
    // Only the first six columns are checked for width; later ones are passed on as they are.
    val test = matrix.take(6)
    if (test.isNotEmpty()) {
        val isVisible = test.all { it.size == 6 }
        if (!isVisible) {
            return
        }
    }
    key(key) {
        MatrixGrid(matrix, modifier.padding(top = 4.dp), lazyListState) { item, row, col ->
            if (item != null) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The cursor is checked per cell, so only the cell matching both coordinates
                    // pulses. Empty cells draw no Box at all.
                    val cursorRow = matrixData.second.first
                    val cursorCol = matrixData.second.second
                    val isHighlight = row == cursorRow && col == cursorCol
                    HistoryBeItemView(isHighlight = isHighlight, item)
                }
            }
        }
    }
}

/**
 * Draws one 12 dp cell. Values above 10 use one image and values of 10 or less use the other, the
 * same split isSameType uses.
 */
@Composable
fun HistoryBeItemView(isHighlight: Boolean = false, item: Int, paddingTop: Boolean = false) {
    // Remembered so the animated size survives recomposition; 12 dp is the resting size.
    val imageSize = remember { Animatable(12.dp, Dp.VectorConverter) }

    // Restarted whenever isHighlight changes. Cancelling the old coroutine is what ends the
    // endless pulse, and snapTo returns a cell cut off mid-shrink to 12 dp.
    LaunchedEffect(isHighlight) {
        if (isHighlight) {
            // Each pulse shrinks to 10 dp and grows back, 200 ms each way, so 400 ms per cycle.
            while (true) {
                imageSize.animateTo(10.dp, tween(200))
                imageSize.animateTo(12.dp, tween(200))
            }
        } else {
            imageSize.snapTo(12.dp)
        }
    }

    Box(
        modifier = Modifier
            .padding(vertical = if (paddingTop) 5.dp else 0.dp)
            .size(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Only the image size animates inside the fixed 12 dp Box, so the pulse does not move
        // neighbouring cells.
        TXJPAssetImage(
            if (item > 10) "ic_txjp_tai" else "ic_txjp_xiu",
            modifier = Modifier.size(imageSize.value)
        )
    }
}

@Preview
@Composable
private fun MatrixGridPreview() {
    val historyData = generateDragonTailSampleData()
    // Traced: reversed, the sample reads 11, 11, 5, 11, 11, 5, 5 and fills work columns 119 down
    // to 116. After trimming, the columns are [5,5], [11,11], [5], [11,11], and the cursor is (0,
    // 1).
    val matrixState = remember(historyData) { mapHistoryToMatrix(historyData) }

    BigRoadView(matrixData = matrixState)
}

fun generateDragonTailSampleData(): List<Int> {
    return listOf(5, 5, 11, 11, 5, 11, 11)
}

/**
 * Counts the run headed by matrix[i][0]. Starting at cell 1, it moves down while cells match the
 * head's side of 10. On leaving the column, or meeting a cell of the other side, it steps to the
 * previous column one cell higher, and an empty cell ends the count. Example: a head with five
 * matching cells and matching bottom cells in the two previous columns gives 6 + 2 = 8.
 */
fun getItemLength(i: Int, matrix: List<List<Int?>>): Int {
    // An index outside the grid or an empty head counts as 0.
    if (i < 0 || i >= matrix.size) return 0

    val head = matrix[i][0] ?: return 0

    var currentRow = i
    var currentCol = 1
    var length = 1

    // Walk down the column; once it ends, continue along the neighbouring column
    while (currentRow >= 0) {
        if (currentCol < matrix[currentRow].size) {
            val cell = matrix[currentRow][currentCol] ?: return length
            if (isSameType(cell, head)) {
                length++
                currentCol++
                continue
            }
        }
        currentRow--
        currentCol--
    }

    return length
}

/**
 * A null head never matches, which forces the first item in mapHistoryToMatrix into a new column.
 */
private fun isSameType(item: Int, head: Int?): Boolean {
    if (head == null) return false
    return (item > 10 && head > 10) || (item <= 10 && head <= 10)
}

/**
 * Fills a work grid of rowCount * columnCount columns and returns rowCount columns starting at the
 * first filled one. It also returns the (column, cell) of the last ordinary placement, counted
 * from that first kept column.
 */
fun mapHistoryToMatrix(
    items: List<Int>,
    rowCount: Int = 20,
    columnCount: Int = 6
): Pair<List<List<Int?>>, Pair<Int, Int>> {
    val location: MutableList<MutableList<Int?>> = ArrayList()
    // With the defaults this makes 120 columns, far more than the 20 returned.
    val findFirstIndex = rowCount * columnCount
    for (i in 0 until findFirstIndex) {
        location.add(MutableList(columnCount) { null })
    }
    if (items.isNotEmpty()) {
        var head: Int? = null
        // index starts one past the end, so the first item moves it to the last column.
        val listIterator = items.reversed().iterator()
        // Columns are filled from the end of the grid towards index 0
        var index = findFirstIndex
        var segmentCount = 0
        var segmentStartIndex = -1
        var cursorRow = 0
        var cursorCol = 0
        while (listIterator.hasNext()) {
            val type = listIterator.next()
            // A change of side, or the first item, starts a new run at cell 0 of a column.
            if (!isSameType(type, head)) {
                if (head != null) {
                    // After a tail, the new run starts at the column where the tail first turned
                    // if that column's top cell is free. Otherwise it searches toward index 0 for
                    // a free top cell.
                    if (segmentStartIndex != -1 && location[segmentStartIndex][0] == null) {
                        index = segmentStartIndex
                    } else {
                        if (segmentStartIndex != -1) {
                            index = segmentStartIndex
                        }
                        while (location[index][0] != null) {
                            index--
                            if (index < 0) {
                                // Grid is full: drop the last column and open an empty one at the front
                                location.removeAt(findFirstIndex - 1)
                                // Inserting at index 0 shifts every column up by one, leaving
                                // index 0 free.
                                location.add(0, MutableList(columnCount) { null })
                                index = 0
                            }
                        }
                    }
                    segmentCount = 0
                    segmentStartIndex = -1
                } else {
                    index--
                    if (index < 0) {
                        location.removeAt(findFirstIndex - 1)
                        location.add(0, MutableList(columnCount) { null })
                        index = 0
                    }
                }
            } else {
                // Same side as the previous item, so the current run is extended.
                val nextCount = segmentCount + 1
                // The run is at the bottom cell or already in its tail, so it moves one column
                // toward 0, stays on the bottom cell and records where the tail began.
                if (nextCount >= columnCount) {
                    index--
                    if (index < 0) {
                        location.removeAt(findFirstIndex - 1)
                        location.add(0, MutableList(columnCount) { null })
                        index = 0
                    }
                    segmentCount = columnCount - 1
                    if (segmentStartIndex == -1) {
                        segmentStartIndex = index
                    }
                } else if (location[index][nextCount] == null &&
                    (index + 1 >= findFirstIndex || !isSameType(type, location[index + 1][nextCount]))
                ) {
                    // It goes down only if the cell below is empty and the earlier column at index
                    // + 1 does not hold the same side at that depth. Otherwise it turns sideways
                    // at the current depth.
                    segmentCount = nextCount
                } else {
                    index--
                    if (index < 0) {
                        location.removeAt(findFirstIndex - 1)
                        location.add(0, MutableList(columnCount) { null })
                        index = 0
                    }
                    if (segmentStartIndex == -1) {
                        segmentStartIndex = index
                    }
                }
            }
            if (index < findFirstIndex && segmentCount < columnCount && columnCount >= 0) {
                if (segmentStartIndex != -1) {
                    val segmentEndIndex = segmentStartIndex + 1
                    // With the defaults the limit is 20 + 6 - 1 = 25 cells, for example a full
                    // column of 6 plus 19 tail cells.
                    if (getItemLength(segmentEndIndex, location) >= rowCount + columnCount - 1) {
                        // The tail is full: shift its cells back by one and append the new item
                        val array = ArrayList<Int?>()
                        // Collects the run's values in path order, walking like getItemLength but
                        // stopping at an empty cell.
                        if (segmentEndIndex in location.indices) {
                            val headElement = location[segmentEndIndex][0]
                            array.add(headElement)
                            if (headElement != null) {
                                var currentRow = segmentEndIndex
                                var currentCol = 1
                                while (currentRow >= 0) {
                                    if (currentCol < location[currentRow].size) {
                                        val cell = location[currentRow][currentCol] ?: break
                                        if (isSameType(cell, headElement)) {
                                            array.add(cell)
                                            currentCol++
                                            continue
                                        }
                                    }
                                    currentRow--
                                    currentCol--
                                }
                            }
                        }
                        // Adding the new item and dropping the head's value keeps the count equal
                        // to the path length, so the refill below writes one value per cell. The
                        // cursor is not moved in this branch.
                        array.add(type)
                        array.removeAt(0)
                        location[segmentEndIndex][0] = array.first()
                        array.removeAt(0)
                        val headElement = location[segmentEndIndex][0]
                        if (headElement != null) {
                            var currentRow = segmentEndIndex
                            var currentCol = 1
                            while (currentRow >= 0) {
                                if (currentCol < location[currentRow].size) {
                                    val cell = location[currentRow][currentCol] ?: break
                                    if (isSameType(cell, headElement)) {
                                        location[currentRow][currentCol] = array.first()
                                        array.removeAt(0)
                                        currentCol++
                                        continue
                                    }
                                }
                                currentRow--
                                currentCol--
                            }
                        }
                    } else {
                        // An ordinary placement, and the cursor follows it.
                        location[index][segmentCount] = type
                        cursorRow = index
                        cursorCol = segmentCount
                    }
                } else {
                    location[index][segmentCount] = type
                    cursorRow = index
                    cursorCol = segmentCount
                }
            }
            head = type
        }
        // Leading columns that never got an item are skipped; if no column was filled, an empty
        // grid is returned.
        val startIndex = location.indexOfFirst { row -> row.any { it != null } }
        if (startIndex == -1) {
            val cells = MutableList(rowCount) {
                MutableList<Int?>(columnCount) { null }
            }
            return Pair(cells, Pair(0, 0))
        }
        // Shifted by the same number of columns that the next line drops.
        val newCursor = Pair(cursorRow - startIndex, cursorCol)
        val subList = location.drop(startIndex)
        val arrayList = subList.map { row -> row.map { it }.toMutableList() }
        // Clear the tails of columns that lie beyond the visible rows
        for (row in arrayList.size - 1 downTo rowCount) {
            // Columns from rowCount onward are discarded, but their tails can reach kept columns.
            // This walk clears those tail cells while they stay on the head's side.
            var checkHeadLength = arrayList[row][0]
            var currentRow = row
            var currentCol = 1
            while (currentRow >= 0 && currentCol < columnCount) {
                val cell = arrayList[currentRow][currentCol]
                if (cell != null) {
                    if (!isSameType(cell, checkHeadLength)) {
                        break
                    }
                    checkHeadLength = cell
                    arrayList[currentRow][currentCol] = null
                    // At the bottom cell, the walk follows the tail into the previous column if
                    // that column's bottom cell matches. An empty or missing neighbour pushes
                    // currentCol past the end and ends the walk.
                    if (currentCol == columnCount - 1) {
                        val previousRow = currentRow - 1
                        if (previousRow < 0 || arrayList[previousRow][currentCol] == null) {
                            currentCol++
                        } else if (isSameType(arrayList[previousRow][currentCol]!!, checkHeadLength)) {
                            currentRow--
                        }
                    } else {
                        currentCol++
                    }
                } else {
                    // An empty cell means the path bent earlier, so the walk tries one column
                    // lower and one cell higher before stopping.
                    val nextRow = currentRow - 1
                    val nextCol = currentCol - 1
                    if (nextRow >= 0 && nextCol >= 0 && arrayList[nextRow][nextCol] != null &&
                        isSameType(arrayList[nextRow][nextCol]!!, checkHeadLength)
                    ) {
                        currentCol = nextCol
                        currentRow = nextRow
                    } else {
                        break
                    }
                }
            }
        }
        // Shorter results are padded with empty columns, so callers always get rowCount columns of
        // columnCount cells.
        val partition = arrayList.take(rowCount)
        val cells = if (partition.size < rowCount) {
            partition + MutableList(rowCount - partition.size) {
                MutableList<Int?>(columnCount) { null }
            }
        } else partition
        return Pair(cells, newCursor)
    } else {
        val cells = MutableList(rowCount) {
            MutableList<Int?>(columnCount) { null }
        }
        return Pair(cells, Pair(0, 0))
    }
}
