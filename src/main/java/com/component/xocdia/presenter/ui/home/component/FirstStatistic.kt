/*
 * Lays a sequence of BeType results out as a grid of colour runs and shows it as a scrollable
 * matrix. mapHistoryToMatrix writes each run down one inner list of six cells and, when the run is
 * blocked, continues it sideways into lower-indexed lists. getItemLength measures such a bent run,
 * so that a tail that is too long is shifted rather than extended. FirstStatistic draws the
 * resulting grid and highlighted position, and rebuilds it one second after each resume.
 */
package com.component.xocdia.presenter.ui.home.component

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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.component.common.ui.common.MatrixGrid
import com.component.xocdia.data.model.BeType
import com.component.xocdia.presenter.ui.home.expandable_view.HistoryBeItemView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws only when matrixData.first has at most 17 inner lists of exactly 6 cells. The second
 * element marks the one cell, matched against the r and c that MatrixGrid passes, drawn as
 * selected.
 */
@Composable
internal fun FirstStatistic(
    modifier: Modifier = Modifier,
    matrixData: Pair<List<List<BeType?>>, Pair<Int, Int>>
) {
    // An empty grid returns before any state or observer is created, so nothing is registered for
    // it.
    if (matrixData.first.isEmpty()) return

    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // The counter serves only as the key below, and each increment composes MatrixGrid afresh.
    val state = remember { mutableIntStateOf(0) }
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Keyed on the lifecycle owner: a new owner disposes the old observer before registering a new
    // one, so an old screen's resumes no longer bump the counter.
    DisposableEffect(lifecycleOwner) {
        // Rebuild the grid shortly after the screen is resumed
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Launched in the composition's scope, so a pending delay is cancelled when
                // FirstStatistic leaves composition. Each ON_RESUME, the first included, schedules
                // its own increment.
                coroutineScope.launch {
                    delay(1000)
                    state.intValue = state.intValue + 1
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    val row = 17
    val col = 6
    val horizontalScrollState = rememberScrollState()
    // Each new matrixData value restarts this effect and animates back to offset 0.
    LaunchedEffect(matrixData) {
        horizontalScrollState.animateScrollTo(0)
    }
    // The grid is drawn only for at most 17 lists of 6 cells, so any other shape renders nothing.
    if (
        matrixData.first.size <= row &&
        matrixData.first.all { it.size == col }
    ) {
        // A new key discards MatrixGrid's remembered state. The scroll state lives outside the key
        // and keeps its offset.
        key(state.intValue) {
            MatrixGrid(
                matrixData.first,
                modifier.padding(top = 4.dp),
                horizontalScrollState
            ) { type, r, c ->
                type?.let {
                    // Null cells render nothing. Only the cell whose r and c equal this pair gets
                    // true as the first argument.
                    val selected = matrixData.second
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        HistoryBeItemView(
                            r == selected.first && c == selected.second,
                            false,
                            it
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses the same 17 and 6 as FirstStatistic. It highlights r 0 and the last c of the first inner
 * list instead of the returned position.
 */
@Preview
@Composable
private fun MatrixGridPreview() {
    val historyItems = generateDragonTailSampleData()

    val row = 17
    val col = 6
    val matrixData = remember(historyItems) {
        mapHistoryToMatrix(historyItems, row, col)
    }
    MatrixGrid(
        matrixData.first,
        Modifier
    ) { type, r, c ->
        type?.let {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                HistoryBeItemView(r == 0 && c == matrixData.first.first().size - 1, false, it)
            }
        }
    }
}

/**
 * Seventy results in runs of equal values, several longer than six, so runs overflow a single
 * inner list.
 */
fun generateDragonTailSampleData(
): List<BeType> {
    val zero = BeType.ZeroRed
    val one = BeType.OneRed
    val two = BeType.TwoRed
    val three = BeType.ThreeRed
    val four = BeType.FourRed

    return listOf(
        zero, // b1
        zero, // b2
        zero, // b3
        zero, // b4
        zero, // b5
        zero, // b6

        one, // b7
        one, // b8
        one, // b9

        zero, // b10
        zero, // b11
        zero, // b12
        zero, // b13
        zero, // b14
        zero, // b15
        zero, // b16
        zero, // b17
        zero, // b18

        two, // b19
        two, // b20
        two, // b21
        two, // b22

        three, // b23
        three, // b24
        three, // b25
        three, // b26
        three, // b27
        three, // b28
        three, // b29
        three, // b30
        three, // b31

        four, // b32

        one, // b33
        one, // b34
        one, // b35
        one, // b36
        one, // b37
        one, // b38
        one, // b39

        zero, // b40
        zero, // b41

        two, // b42
        two, // b43
        two, // b44
        two, // b45
        two, // b46
        two, // b47
        two, // b48
        two, // b49
        two, // b50
        two, // b51

        three, // b52
        three, // b53
        two, // b54
        four, // b55
        four, // b56

        two, // b57
        four, // b58
        four, // b59
        two, // b60
        four, // b61
        four, // b62
        four, // b63
        four, // b64
        four, // b65
        four, // b66

        two, // b67

        four, // b68
        four, // b69
        four // b70
    )
}

/**
 * Counts the run headed by matrix[index][0] along the path mapHistoryToMatrix gives it. The path
 * runs down that list from cell 1; past the last cell it steps to index - 1 at the bottom cell and
 * continues along the bottom toward index 0. A null cell ends the count, and a bad index or empty
 * head gives 0. Example with six cells: a full head list plus two matching bottom cells before it
 * gives 8.
 */
fun getItemLength(index: Int, matrix: List<List<BeType?>>): Int {
    if (index !in matrix.indices) return 0

    val typeAtCol0 = matrix[index][0] ?: return 0

    var length = 1
    var r = index
    var c = 1

    while (r >= 0) {
        if (c < matrix[r].size) {
            if(matrix[r][c] == null) break
            else if (BeType.isSameColor(matrix[r][c]!!, typeAtCol0)) {
                length++
                c++
            } else {
                r--
                c--
            }
        } else {
            r--
            c--
        }
    }

    return length
}

/**
 * Items are consumed from last to first. The first one lands in list 101, and later runs fill
 * lower indices, so the lists returned by take(row) hold the results consumed last.
 */
fun mapHistoryToMatrix(
    items: List<BeType>,
    row: Int = 17,
    col: Int = 6
): Pair<List<List<BeType?>>, Pair<Int, Int>> {
    // 102 columns are reserved; results are placed from the last column towards the first
    val matrix: MutableList<MutableList<BeType?>> = MutableList(102) {
        MutableList(col) { null }
    }

    // An empty input gives row lists of col nulls, so FirstStatistic still draws an empty grid.
    if (items.isEmpty()) {
        return Pair(MutableList(row) { MutableList(col) { null } }, Pair(0, 0))
    }

    val list = items.reversed()
    var currentBeType: BeType? = null
    var currentCol = 102
    var runCountCurrentBet = 0
    // Holds the first list a run turned sideways into, or -1 while the run still goes straight
    // down.
    var startRow = -1

    var posSelect = Pair(0, 0)

    for (beType in list) {
        if (!BeType.isSameColor(beType, currentBeType)) {
            runCountCurrentBet = 0

            if (currentBeType != null) {
                // A new run starts beside the previous head, in the sideways list if its head is
                // free. Otherwise it moves to lower indices until it finds a free head.
                if (startRow != -1 && matrix[startRow][0] == null) {
                    currentCol = startRow
                } else {
                    if (startRow != -1) {
                        currentCol = startRow
                    }
                    while (matrix[currentCol][0] != null) {
                        currentCol--

                        if (currentCol < 0) {
                            // Running past index 0 drops list 101 and inserts an empty list at the
                            // front, moving every stored position up by one.
                            matrix.removeAt(101)
                            val emptyRow = MutableList<BeType?>(col) { null }
                            matrix.add(0, emptyRow)
                            currentCol = 0
                        }
                    }
                }
                startRow = -1
            } else {
                currentCol--
                if (currentCol < 0) {
                    matrix.removeAt(101)
                    val emptyRow = MutableList<BeType?>(col) { null }
                    matrix.add(0, emptyRow)
                    currentCol = 0
                }
            }

        } else {
            // The run may go down only if the cell below is free and list currentCol + 1 does not
            // hold the same colour at that depth. Otherwise it turns sideways and stays on the
            // same cell index.
            val nextRun = runCountCurrentBet + 1

            // At the last cell the run continues in the next lower list at cell col - 1, forming
            // the bottom row of the tail.
            if (nextRun >= col) {
                currentCol--
                if (currentCol < 0) {
                    matrix.removeAt(101)
                    val emptyRow = MutableList<BeType?>(col) { null }
                    matrix.add(0, emptyRow)
                    currentCol = 0
                }

                runCountCurrentBet = col - 1
                if (startRow == -1) startRow = currentCol
            } else if (matrix[currentCol][nextRun] == null &&
                (currentCol + 1 >= 102 ||
                    !BeType.isSameColor(beType, matrix[currentCol + 1][nextRun]))
            ) {
                // the cell below is free: continue the run downwards
                runCountCurrentBet = nextRun
            } else {
                // the cell below is taken: continue the run sideways
                currentCol--

                if (currentCol < 0) {
                    matrix.removeAt(101)
                    val emptyRow = MutableList<BeType?>(col) { null }
                    matrix.add(0, emptyRow)
                    currentCol = 0
                }

                if (startRow == -1) startRow = currentCol
            }
        }

        if (currentCol in 0 until 102 && runCountCurrentBet in 0 until col) {

            // startRow + 1 is the current run's head list. A length of row + col - 1 (22 for 17
            // and 6: six cells down plus sixteen along the bottom) means the tail already spans
            // the grid. The old head value is then dropped, each later value moves one slot toward
            // the head, and beType fills the last slot. posSelect is left unchanged.
            if (startRow != -1 && getItemLength(startRow + 1, matrix) >= row + col - 1) {
                // the tail is full: shift its items by one and append the new result
                val dragonRow = startRow + 1
                val temp = mutableListOf<BeType?>()

                if (dragonRow in matrix.indices) {
                    val headBeType = matrix[dragonRow][0]
                    temp.add(headBeType)

                    if (headBeType != null) {
                        var r = dragonRow
                        var c = 1

                        while (r >= 0) {
                            if (c >= matrix[r].size) {
                                r--
                                c--
                            } else {
                                if (matrix[r][c] == null) break

                                if (BeType.isSameColor(matrix[r][c]!!, headBeType)) {
                                    temp.add(matrix[r][c]!!)
                                    c++
                                } else {
                                    r--
                                    c--
                                }
                            }
                        }
                    }
                }

                temp.add(beType)

                // Removes the old head value, then takes the next value as the new head. The rest
                // are rewritten in walk order by the second walk.
                temp.removeAt(0)
                matrix[dragonRow][0] = temp.first()
                temp.removeAt(0)

                val newHead = matrix[dragonRow][0]
                if (newHead != null) {
                    var r = dragonRow
                    var c = 1

                    while (r >= 0) {
                        if (c < matrix[r].size) {
                            if (matrix[r][c] == null) break

                            if (BeType.isSameColor(matrix[r][c]!!, newHead)) {
                                matrix[r][c] = temp.first()
                                temp.removeAt(0)
                                c++
                                continue
                            }
                        }
                        r--
                        c--
                    }
                }
            } else {
                // posSelect follows the last cell written directly, which is the one
                // FirstStatistic highlights.
                matrix[currentCol][runCountCurrentBet] = beType

                posSelect = Pair(currentCol, runCountCurrentBet)
            }
        }

        currentBeType = beType
    }

    /**
     * Remove rows before first non-null
     * tìm hàng đầu tiên có phần tử != null
     */
    val idx = matrix.indexOfFirst { row -> row.any { it != null } }
    if (idx == -1) return Pair(MutableList(row) { MutableList(col) { null } }, Pair(0, 0))

    // Subtracts the number of leading empty lists that were trimmed.
    val newPos = posSelect.copy(
        first = posSelect.first - idx
    )

    /**
     * cắt dữ liệu từ index đó đến cuối
     */
    val processed = matrix.drop(idx).map { inner -> inner.map { it }.toMutableList() }

    /**
     * xóa giá trị khi bị lặp theo cột và dòng chéo tạo thành từ dưới lên
     */
    for (r in processed.lastIndex downTo row) {

        // Scans only the lists at index row and beyond, which take(row) drops. Each head stays as
        // the colour reference while matching cells from 1 are cleared down the list, then along
        // the bottom into rPrev - 1, or diagonally back while that cell matches. This erases the
        // parts of a dropped run that reach into kept lists.
        var prevBeType = processed[r][0]
        var removedCol = 1
        var rPrev = r

        while (rPrev >= 0 && removedCol < col) {
            if (processed[rPrev][removedCol] != null) {
                if (!BeType.isSameColor(processed[rPrev][removedCol]!!, prevBeType)) break

                prevBeType = processed[rPrev][removedCol]!!
                processed[rPrev][removedCol] = null

                if (removedCol != col - 1) {
                    removedCol++
                    continue
                }

                // on the last level, follow the run into the previous column
                if (rPrev - 1 < 0 || processed[rPrev - 1][removedCol] == null) {
                    removedCol++
                    continue
                }

                if (BeType.isSameColor(processed[rPrev - 1][removedCol]!!, prevBeType)) {
                    rPrev--
                }
            } else {
                // step back along the diagonal while it keeps the same colour
                if (rPrev - 1 >= 0 &&
                    removedCol - 1 >= 0 &&
                    processed[rPrev - 1][removedCol - 1] != null &&
                    BeType.isSameColor(processed[rPrev - 1][removedCol - 1]!!, prevBeType)
                ) {
                    removedCol--
                    rPrev--
                } else break
            }
        }
    }

    // Returns fewer than row lists when fewer remain after trimming.
    return Pair(processed.take(row), newPos)
}
