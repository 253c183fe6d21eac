/*
 * Turns a sequence of BeType results into a fixed-size grid of same-color runs and draws it with
 * one highlighted cell. mapHistoryToMatrix walks the items in reverse order through a 102-row
 * working list, filling rows from the end toward index 0. Each color change starts a new row at
 * column 0. Same-color items extend along the row and turn into earlier rows when blocked. It
 * returns `rows` rows counted from the first non-empty row, plus the last placed cell.
 * getItemLength measures a turned run so the mapper can shift long runs instead of growing them.
 * FirstStatistic draws that pair through MatrixGrid only when it has at most 17 rows of 6 cells,
 * scrolls to the top when the data changes, and rebuilds the grid a second after each resume.
 */
package com.component.xocdiajp.presenter.ui.home.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.component.common.ui.common.MatrixGrid
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.presenter.ui.home.expandable_view.HistoryBeItemView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws the matrix part of mapHistoryToMatrix's result; the position part marks the single cell
 * drawn with isHighlight, compared against the row and column the cell lambda receives.
 */
@Composable
fun FirstStatistic(
    modifier: Modifier = Modifier,
    matrixData: Pair<List<List<BeType?>>, Pair<Int, Int>>,
) {
    val list = matrixData.first
    // An empty matrix draws nothing, and the return comes before any remembered state or effect is
    // set up.
    if (list.isEmpty()) return
    val lifecycleOwner = LocalLifecycleOwner.current
    // Its value is used only as the key around MatrixGrid; each increment discards that subtree
    // and composes a fresh one.
    val refreshTrigger = remember { mutableIntStateOf(0) }
    // Coroutines launched from the observer belong to this composition, so a pending delayed
    // refresh is cancelled when FirstStatistic leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // Bumps the refresh key shortly after the screen resumes so the grid is rebuilt
    DisposableEffect(lifecycleOwner) {
        // Each ON_RESUME starts its own 1000 ms delay, so two resumes within a second give two
        // increments.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                coroutineScope.launch {
                    delay(1000L)
                    refreshTrigger.intValue += 1
                }
            }
        }

        // Keying the effect on the owner pairs every addObserver with the removeObserver in
        // onDispose, and registers again if the lifecycle owner changes.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val scrollState = rememberScrollState()

    // Reruns whenever a matrixData pair not equal to the previous one arrives, animating the grid
    // back to offset 0 through the same scrollState handed to MatrixGrid.
    LaunchedEffect(matrixData) {
        scrollState.animateScrollTo(0)
    }
    val rows = 17
    val columns = 6
    // Only a matrix of at most 17 rows of 6 cells is drawn, matching the defaults of
    // mapHistoryToMatrix; any other shape draws nothing.
    val isValid = list.size <= rows && list.all { it.size == columns }
    if (isValid) {
        key(refreshTrigger.intValue) {
            // The cell lambda gets each cell's BeType with its row and column; null cells get no
            // content and stay blank.
            MatrixGrid(list,
                modifier = modifier.padding(top = 4.dp),
                state = scrollState) { type, row, column ->
                if (type != null) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The highlighted cell is the last bead placed by mapHistoryToMatrix,
                        // whose row was already rebased to count from the first non-empty row.
                        HistoryBeItemView(
                            isHighlight = row == matrixData.second.first && column == matrixData.second.second,
                            withPadding = false,
                            history = type
                        )
                    }
                }
            }
        }
    }

}

/**
 * Runs the full pipeline on fixed data; unlike FirstStatistic it skips the shape check and
 * highlights row 0 at the last column instead of the returned position.
 */
@Preview
@Composable
private fun MatrixGridPreview() {
    val historyItems = generateDragonTailSampleData()

    // Keyed on the list, so the mapping is not redone on every recomposition of the preview.
    val matrixMapResult = remember(historyItems) {
        mapHistoryToMatrix(
            historyItems,
        )
    }

    MatrixGrid(matrixMapResult.first, modifier = Modifier) { type, row, column ->
        if (type != null) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                HistoryBeItemView(
                    isHighlight = row == 0 && column == matrixMapResult.first.first().size - 1,
                    false,
                    type
                )
            }
        }

    }

}


/**
 * Creates static sample history data (a List<BeType>) used by the preview.
 *
 * @return A List<BeType> representing the static history sequence for preview.
 */
fun generateDragonTailSampleData(): List<BeType> {
    // 历史数据 (Input History) - Hardcoded for Preview
    val historyItems: List<BeType> = listOf(
        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,

        BeType.OneRed,
        BeType.OneRed,
        BeType.OneRed,

        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,
        BeType.ZeroRed,

        BeType.TwoRed,
        BeType.TwoRed,
        BeType.TwoRed,
        BeType.TwoRed,

        BeType.ThreeRed,
        BeType.ThreeRed,
        BeType.ThreeRed,
        BeType.ThreeRed,
        BeType.ThreeRed,
        BeType.ThreeRed,
        BeType.ThreeRed,
        BeType.ThreeRed,
        BeType.ThreeRed,

        BeType.FourRed,

        BeType.OneRed,
        BeType.OneRed,
        BeType.OneRed,
        BeType.OneRed,
        BeType.OneRed,
        BeType.OneRed,
        BeType.OneRed,

        BeType.ZeroRed,
        BeType.ZeroRed,

        BeType.TwoRed,
        BeType.TwoRed,
        BeType.TwoRed,
        BeType.TwoRed,
        BeType.TwoRed,
        BeType.TwoRed,
        BeType.TwoRed,
        BeType.TwoRed,
        BeType.TwoRed,
        BeType.TwoRed,

        BeType.ThreeRed,
        BeType.ThreeRed,

        BeType.TwoRed,
        BeType.FourRed,
        BeType.FourRed,
        BeType.TwoRed,
        BeType.FourRed,
        BeType.FourRed,
        BeType.TwoRed,

        BeType.FourRed,
        BeType.FourRed,
        BeType.FourRed,
        BeType.FourRed,
        BeType.FourRed,
        BeType.FourRed,

        BeType.TwoRed,

        BeType.FourRed,
        BeType.FourRed,
        BeType.FourRed,
    )

    // Return the hardcoded history list
    return historyItems
}


/**
 * Counts the cells of the run that starts in the first column of the given row.
 * Same-colored cells extend the run along the row; a cell out of bounds or of another
 * color moves the search to the previous row. The count stops at an empty cell.
 *
 * @param startRow The row index to start checking from.
 * @param matrix The scrolling list matrix.
 * @return The number of cells in the run, or 0 if the start cell is empty or out of range.
 */
fun getItemLength(
    startRow: Int,
    matrix: List<List<BeType?>>
): Int {
    // Out-of-range start rows count as no run, so callers may pass startPosition + 1 without
    // checking it.
    if (startRow < 0 || startRow >= matrix.size) return 0

    // The run's color comes from column 0; an empty start cell gives 0, otherwise column 0 is the
    // first counted cell.
    val firstType = matrix[startRow][0] ?: return 0
    var r = startRow
    var c = 1
    var count = 1
    // Follows the same path mapHistoryToMatrix writes. Example with 6 columns: row 5 holds six
    // same-color cells and row 4 one more in column 5, so the count reaches 6, c becomes 6, the
    // walk moves to (4, 5), counts 7 and then climbs to row 3.
    while (r >= 0) {
        // Past the row's end the walk moves to (r - 1, c - 1), the last column of the previous
        // row, directly above the run's end.
        if (c >= matrix[r].size) {
            r--
            c--
            continue
        }
        // An empty cell ends the run; otherwise the walk ends only when r drops below 0.
        if (matrix[r][c] == null) {
            break
        }
        // A blocking cell of another color sends the walk to (r - 1, c - 1), the cell above the
        // last counted one, where the run turned upward.
        if (!BeType.isSameColor(matrix[r][c]!!, firstType)) {
            r--
            c--
            continue
        }
        // After a match at that diagonal cell, c++ resumes the check one column to the right in
        // the upper row.
        if (BeType.isSameColor(matrix[r][c]!!, firstType)) {
            count++
            c++
            continue
        }

        break

    }
    return count
}

/**
 * Maps a list of BeType history items into a 2D scrolling list grid.
 * Items of the same color continue the current run; a run that reaches the last column
 * turns into the previous rows, and a run longer than rows + columns - 1 shifts its
 * items instead of growing further.
 *
 * @param items The List<BeType> of game results.
 * @param rows The number of rows in the returned matrix.
 * @param columns The number of columns in each row.
 * @return A Pair containing:
 * - The matrix: List<List<BeType?>> representing the state of the scrolling list (grid).
 * - The position of the last placed bead: Pair<Int, Int>.
 */
fun mapHistoryToMatrix(
    items: List<BeType>,
    rows: Int = 17,
    columns: Int = 6
): Pair<List<MutableList<BeType?>>, Pair<Int, Int>> {
    // Working grid taller than the returned one; rows fill from the end toward index 0, so lower
    // indices hold items processed later.
    val scrollingList = MutableList(102) { MutableList<BeType?>(columns) { null } }
    // No items gives an all-null rows × columns grid with position 0 to 0, the same fallback used
    // when nothing ends up placed.
    if (items.isEmpty()) {
        return Pair(
            MutableList(rows) { MutableList<BeType?>(columns) { null } },
            0 to 0
        )
    }


    // Starts one past the last row; the branch for an item with no previous type decrements it to
    // 101 before anything is written.
    var currentInsertRow = scrollingList.size
    var currentInsertCol = 0

    var finalPositionRow = 0
    var finalPositionCol = 0

    val revHistory = items.reversed()

    var previousType: BeType? = null

    // -1 while the current run lies in one row; at the first turn it records the row turned into,
    // the start row minus 1, so startPosition + 1 names the row whose column 0 begins the run.
    var startPosition = -1
    for (item in revHistory) {

        // Run membership is decided by color, not by the exact BeType value.
        val isSameType = BeType.isSameColor(item, previousType)

        if (isSameType.not()) {
            // A color change after a previous item starts a new run in column 0 of a row above the
            // previous run.
            if (previousType != null) {

                // If the previous run turned and the row it turned into still has a free column 0,
                // the new run starts there.
                if (startPosition != -1 && scrollingList[startPosition][0] == null) {
                    currentInsertRow = startPosition
                } else {
                    if (startPosition != -1) {
                        currentInsertRow = startPosition
                    }
                    // Otherwise it climbs from that row, or from the current row, until column 0
                    // is free; passing index 0 drops row 101 and inserts an empty row at the top,
                    // which ends the climb.
                    while (scrollingList[currentInsertRow][0] != null) {
                        currentInsertRow--
                        if (currentInsertRow < 0) {
                            // Drop the last row and open a new empty row at the top
                            scrollingList.removeAt(101)
                            scrollingList.add(0, MutableList(columns) { null })
                            currentInsertRow = 0
                        }
                    }
                }

                currentInsertCol = 0
                startPosition = -1
            } else {
                // With no previous item the pointer just moves up one row, keeping column 0.
                currentInsertRow--
                if (currentInsertRow < 0) {
                    scrollingList.removeAt(101)
                    scrollingList.add(0, MutableList(columns) { null })
                    currentInsertRow = 0
                }
            }
        } else {

            val nextCol = currentInsertCol + 1
            // Past the last column the run climbs one row and stays in column columns - 1, so a
            // long run forms a vertical tail at the right edge.
            if (nextCol >= columns) {

                currentInsertRow--
                if (currentInsertRow < 0) {
                    scrollingList.removeAt(101)
                    scrollingList.add(0, MutableList(columns) { null })
                    currentInsertRow = 0
                }
                currentInsertCol = columns - 1

                if (startPosition == -1) {
                    startPosition = currentInsertRow
                }
            } else if (scrollingList[currentInsertRow][nextCol] != null || (currentInsertRow + 1 < scrollingList.size && BeType.isSameColor(
                    item,
                    scrollingList[currentInsertRow + 1][nextCol]
                ))
            ) {
                // An occupied next cell, or a same-color cell at the next column in the row with
                // index + 1, makes the run turn up at the current column; example: a run in row 40
                // at columns 0..2 with (40, 3) filled puts the next item at (39, 2).
                currentInsertRow--

                if (currentInsertRow < 0) {
                    scrollingList.removeAt(101)
                    scrollingList.add(0, MutableList(columns) { null })
                    currentInsertRow = 0
                }

                // Only the first turn is recorded; later turns of the same run keep the original
                // startPosition.
                if (startPosition == -1) {
                    startPosition = currentInsertRow
                }

            } else {
                currentInsertCol = nextCol
            }
        }


        // A position outside the grid is not written, but the item still becomes previousType for
        // the next color check.
        if (currentInsertRow >= scrollingList.size || currentInsertCol >= columns || columns < 0) {
            previousType = item
            continue
        }

        // Once a turned run holds at least rows + columns - 1 cells (22 with the defaults), the
        // item gets no new cell; the run's values shift one place toward its start and the item
        // takes the last cell.
        if (startPosition != -1 && getItemLength(startPosition + 1, scrollingList) >= rows + columns - 1) {
            // Collects the run's current values in path order, using the same walk as
            // getItemLength.
            val list = mutableListOf<BeType?>()
            if (startPosition + 1 >= 0 && startPosition + 1 < scrollingList.size) {
                val firstType = scrollingList[startPosition + 1][0]
                list.add(firstType)
                var r = startPosition + 1
                var c = 1
                while (firstType != null && r >= 0) {
                    if (c >= scrollingList[r].size) {
                        r--
                        c--
                        continue
                    }
                    if (scrollingList[r][c] == null) {
                        break
                    }
                    if (!BeType.isSameColor(scrollingList[r][c]!!, firstType)) {
                        r--
                        c--
                        continue
                    }
                    if (BeType.isSameColor(scrollingList[r][c]!!, firstType)) {
                        list.add(scrollingList[r][c]!!)
                        c++
                        continue
                    } else break


                }
            }
            // Example: run values A, B, …, V plus the item W become B, …, W; the first goes to
            // column 0 and the rest go back along the path.
            list += item
            list.removeAt(0)
            scrollingList[startPosition + 1][0] = list.first()
            list.removeAt(0)

            // A second walk follows the path again, matching the color of the new column-0 value,
            // and overwrites each run cell with the next collected value in order.
            val newType = scrollingList[startPosition + 1][0]
            if (newType != null) {
                var r = startPosition + 1
                var c = 1

                while (r >= 0) {
                    if (c >= scrollingList[r].size) {
                        r--
                        c--
                        continue
                    }
                    if (scrollingList[r][c] == null) {
                        break
                    }
                    if (!BeType.isSameColor(scrollingList[r][c]!!, newType)) {
                        r--
                        c--
                        continue
                    } else {
                        if (BeType.isSameColor(scrollingList[r][c]!!, newType)) {
                            scrollingList[r][c] = list.first()
                            list.removeAt(0)
                            c++
                            continue
                        } else break
                    }


                }
            }

            // The item was absorbed into the existing run, so normal placement and the final
            // position update are skipped.
            previousType = item
            continue
        }

        // Normal placement; the last written cell becomes the position returned for highlighting.
        scrollingList[currentInsertRow][currentInsertCol] = item
        finalPositionRow = currentInsertRow
        finalPositionCol = currentInsertCol
        previousType = item
    }
    // The first row holding any bead becomes row 0 of the output, which drops the empty rows above
    // it.
    val firstVisibleBlockIndex = scrollingList.indexOfFirst { listRow ->
        listRow.isNotEmpty() && listRow.any { it != null }
    }

    if (firstVisibleBlockIndex == -1) {

        return Pair(
            MutableList(rows) { MutableList<BeType?>(columns) { null } },
            0 to 0
        )
    }

    // The recorded row is rebased to that first row; example: a bead at row 95 with first
    // non-empty row 90 is reported as row 5.
    val adjustedPositionRow = finalPositionRow - firstVisibleBlockIndex

    // Rows are copied, so the clearing below writes only to the copy and leaves scrollingList as
    // it is.
    val displayScrollingList = scrollingList.drop(firstVisibleBlockIndex).map { row -> row.map { it }.toMutableList() }

    // Clear the runs that start below the visible rows so their tails do not reach the visible part
    for (rowIndex in displayScrollingList.size - 1 downTo rows) {
        // runType follows the color of the last erased cell; column 0 itself is kept, but its row
        // falls outside take(rows).
        var runType = displayScrollingList[rowIndex][0]
        var r = rowIndex
        var c = 1
        while (r >= 0 && c < columns) {
            if (displayScrollingList[r][c] != null) {
                if (!BeType.isSameColor(displayScrollingList[r][c]!!, runType)) {
                    break
                }
                runType = displayScrollingList[r][c]!!
                displayScrollingList[r][c] = null
                // Inside a row the walk moves right.
                if (c != columns - 1) {
                    c++
                    continue
                }
                // At the last column the walk ends when there is nothing above (c moves past the
                // edge), and climbs when the cell above has the run's color.
                if (r - 1 < 0 || displayScrollingList[r - 1][c] == null) {
                    c++
                    continue
                }
                if (BeType.isSameColor(displayScrollingList[r - 1][c]!!, runType)) {
                    r--
                }
                continue
            } else {
                // An empty cell means the run turned here; its tail continues at (r - 1, c - 1)
                // when that cell matches, mirroring the turn made during placement.
                if (r - 1 >= 0 && c - 1 >= 0 && displayScrollingList[r - 1][c - 1] != null &&
                    BeType.isSameColor(displayScrollingList[r - 1][c - 1]!!, runType)
                ) {
                    c--
                    r--
                    continue
                }
                break
            }
        }
    }

    // Only the first rows rows are returned, together with the rebased position of the last placed
    // bead.
    return Pair(
        displayScrollingList.take(rows),
        adjustedPositionRow to finalPositionCol
    )
}
