/*
 * Lays out a sequence of three-dice results as a road grid and draws it with Compose.
 * mapHistoryToMatrix groups consecutive results of the same class into roads, with one road per
 * matrix row. The class is big/small or even/odd, and triples are a class of their own. Each road
 * runs down the columns and turns into the preceding row when blocked or at the last column; the
 * function returns the grid plus the position of the last directly placed result. BigRoadView
 * renders that pair through MatrixGrid and passes each filled cell to HistoryBeItemView, which
 * picks the icon and pulses the highlighted cell. isSameType and getItemLength are the shared
 * helpers that both the layout and its trimming pass use to follow one road across rows.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.component.common.ui.common.MatrixGrid
import com.component.sicbo.presenter.ui.home.component.SBAssetImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import v.newMatrixRow

/**
 * Draws only a grid of exactly 17 rows of 6 cells. An empty matrix returns before any state or
 * effect is set up, and the single highlighted cell is chosen by comparing against
 * matrixData.second.
 */
@Composable
fun BigRoadView(
    modifier: Modifier = Modifier,
    matrixData: Pair<List<List<List<Int>?>>, Pair<Int, Int>>,
    isTX: Boolean = true,
) {
    val safeMatrix = matrixData.first
    if (safeMatrix.isEmpty()) return
    val lifecycleOwner = LocalLifecycleOwner.current
    // 状态用于触发 MatrixGrid 重新布局（例如从后台切回前台后）
    val refreshKey = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // 监听生命周期事件（进入/离开页面）
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            // 监听 ON_RESUME 事件：用户从后台切回前台时触发
            if (event == Lifecycle.Event.ON_RESUME) {
                // The job runs in the composition's scope, so a pending refresh is cancelled if
                // the view leaves composition during the 1 s delay.
                coroutineScope.launch {
                    // 延迟 1s
                    delay(1000)
                    // 数字变化会使下面的 key 重建 MatrixGrid
                    refreshKey.intValue++
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose ties it to this composition and this lifecycle owner; a
        // new owner re-runs the effect with a fresh observer.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    val lazyListState = rememberScrollState()
    // This is keyed on the whole pair, so a new matrix or a new highlight position scrolls the
    // grid back to offset 0.
    LaunchedEffect(matrixData) {
        lazyListState.animateScrollTo(0)
    }
    // The 17×6 shape matches mapHistoryToMatrix's defaults; a grid of any other shape renders
    // nothing.
    if (safeMatrix.isNotEmpty() && safeMatrix.size == 17 && safeMatrix.all { it.size == 6 }) {
        // 使用 key 包裹 MatrixGrid，当 refreshKey 变化时，强制重建
        key(refreshKey.intValue) {
            MatrixGrid(
                safeMatrix,
                modifier.padding(top = 4.dp),
                lazyListState
            ) { value, x, y ->
                if (value != null) {
                    // Empty cells are skipped before this check, so only a filled cell at the
                    // returned position pulses.
                    val isHighlight = x == matrixData.second.first && y == matrixData.second.second
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        HistoryBeItemView(isHighlight, value, isBigSmall = isTX)
                    }
                }
            }
        }
    }
}

/**
 * Draws one result as an icon in a fixed 12 dp box. Only the inner image animates, so the cell
 * size never changes while it pulses.
 */
@Composable
fun HistoryBeItemView(
    isHighlight: Boolean,
    history: List<Int>,
    showPadding: Boolean = false,
    isBigSmall: Boolean = true,
) {
    val imageSize = remember { Animatable(12.dp, Dp.VectorConverter) }
    // The effect is keyed on isHighlight, so clearing the highlight cancels the endless loop and
    // snaps the image back to 12 dp.
    LaunchedEffect(isHighlight) {
        if (!isHighlight) {
            imageSize.snapTo(12.dp)
        } else {
            // Each cycle shrinks to 10 dp and grows back to 12 dp in 200 ms steps, a 400 ms pulse
            // that lasts until the effect is cancelled.
            while (true) {
                imageSize.animateTo(
                    targetValue = 10.dp,
                    animationSpec = tween(durationMillis = 200),
                )
                imageSize.animateTo(
                    targetValue = 12.dp,
                    animationSpec = tween(durationMillis = 200),
                )
            }
        }
    }
    // Triples take precedence over both classifications: [4,4,4] sums to 12 but shows the triple
    // icon, not the big one.
    val iconName = when {
        // 是否三个一样
        history.distinct().size == 1 -> "ic_sb_triple"
        // Big means a sum above 10: [4,5,6] (15) gives ic_sb_tai and [1,2,3] (6) gives ic_sb_xiu.
        // In the parity mode, 15 is odd and gives ic_sb_le.
        isBigSmall -> if (history.sum() > 10) "ic_sb_tai" else "ic_sb_xiu"
        else -> if (history.sum() % 2 == 0) "ic_sb_chan" else "ic_sb_le"
    }
    Box(
        modifier = Modifier
            .padding(vertical = if (showPadding) 5.dp else 0.dp)
            .size(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        SBAssetImage(
            iconName,
            modifier = Modifier.size(imageSize.value)
        )
    }
}

@Preview
@Composable
private fun MatrixGridPreview() {
    // 龙尾结构  1 2 3 1 2 3 1 2 3 1 2 3 4 5 6 4 4 4
    val sampleData = generateDragonTailSampleData()
    // With this sample, trimming leaves the [1,2,3] road in row 0, [4,5,6] in row 1 and [4,4,4] in
    // row 2.
    val processedMatrix = remember(sampleData) {
        mapHistoryToMatrix(
            items = sampleData,
            rows = 17,
            cols = 6,
            isBigSmall = true
        )
    }
    MatrixGrid(processedMatrix.first, Modifier) { value, x, y ->
        if (value != null) {
            // The highlight is fixed to the last column of the first row rather than to the
            // position mapHistoryToMatrix returns.
            val isHighlight = x == 0 && y == processedMatrix.first.first().size - 1
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                HistoryBeItemView(isHighlight, value)
            }
        }
    }
}

/**
 *  龙尾结构
 *    1 2 3 1 2 3 1 2 3 1 2 3 4 5 6 4 4 4
 * */
fun generateDragonTailSampleData(): List<List<Int>> {
    val result = mutableListOf<List<Int>>()
    result.add(listOf(1, 2, 3))
    result.add(listOf(1, 2, 3))
    result.add(listOf(1, 2, 3))
    result.add(listOf(1, 2, 3))
    result.add(listOf(4, 5, 6))
    result.add(listOf(4, 4, 4))
    return result
}

// 计算从 row 行开始的这一路的长度
fun getItemLength(
    row: Int,
    matrix: List<List<List<Int>?>>,
    isBigSmall: Boolean = true
): Int {
    // A row outside the matrix or one with no head in column 0 has length 0; otherwise the head
    // counts as 1.
    if (row < 0 || row >= matrix.size) return 0
    val head = matrix[row][0] ?: return 0
    var cnt = 1
    var rowIndex = row
    var colIndex = 1
    // The walk starts at (row, 1). A same-type cell adds one and moves to the next column, while a
    // different-type cell or running past the row's end steps one row and one column back. A road
    // that reached the last column therefore continues up that column through earlier rows. The
    // walk ends at the first empty cell or when the row index drops below 0. Example: a head
    // [1,2,3] with two more [1,2,3] in columns 1–2 and column 3 empty returns 3.
    while (rowIndex >= 0) {
        if (colIndex < matrix[rowIndex].size) {
            if (matrix[rowIndex][colIndex] == null) {
                return cnt
            }
            // The non-null assertion cannot fail here, because the null case returned just above.
            if (isSameType(matrix[rowIndex][colIndex]!!, head, isBigSmall)) {
                cnt += 1
                colIndex += 1
                continue
            }
        }
        rowIndex -= 1
        colIndex -= 1
    }
    return cnt
}

/**
 * A null d counts as a different type, which is how the first result starts a road. Two triples
 * always match, and a triple never matches a non-triple.
 */
private fun isSameType(s: List<Int>, d: List<Int>?, isBigSmall: Boolean = true): Boolean {
    if (d == null) return false
    return if (isBigSmall) {
        // [4,5,6] (15) and [6,6,1] (13) match as big; [4,5,6] and [1,2,3] (6) do not.
        val sIsBig = s.sum() > 10
        val pIsBig = d.sum() > 10
        when {
            // 都是大
            sIsBig && pIsBig && s.distinct().size != 1 && d.distinct().size != 1 -> true
            // 都是小
            !sIsBig && !pIsBig && s.distinct().size != 1 && d.distinct().size != 1 -> true
            // 都是三个一样
            s.distinct().size == 1 && d.distinct().size == 1 -> true
            else -> false
        }
    } else {
        // [1,2,3] (6) and [2,2,4] (8) match as even; [1,2,4] (7) does not.
        val sIsEven = s.sum() % 2 == 0
        val pIsEven = d.sum() % 2 == 0
        when {
            // 偶偶
            sIsEven && pIsEven && s.distinct().size != 1 && d.distinct().size != 1 -> true
            // 奇奇
            !sIsEven && !pIsEven && s.distinct().size != 1 && d.distinct().size != 1 -> true
            // 都是三个一样
            s.distinct().size == 1 && d.distinct().size == 1 -> true
            else -> false
        }
    }
}

/**
 * 将历史记录按路排入矩阵：同类型向下延伸，到底或受阻时向前一行拐弯，不同类型另起一路。
 */
fun mapHistoryToMatrix(
    items: List<List<Int>>,
    rows: Int = 17,
    cols: Int = 6,
    isBigSmall: Boolean = true
): Pair<List<List<List<Int>?>>, Pair<Int, Int>> {
    // Edge case: if no items, return list of empty rows
    if (items.isEmpty()) {
        // An empty history gives rows×cols nulls with position (0,0).
        return Pair(MutableList(rows) { MutableList(cols) { null } }, Pair(0, 0))
    }
    // The layout is built in a taller scratch grid; each new road gets a lower row index than the
    // one before it, and blank rows are cut off afterwards.
    val matTemp = MutableList(102) { MutableList<List<Int>?>(cols) { null } }
    // After reversing, items.last() is laid out first at the highest row, and items.first() ends
    // up nearest row 0.
    val all = items.reversed()
    var me: Pair<Int, Int> = Pair(0, 0)
    val state = Pair(matTemp.size, 0) // first: 行  second: 列
    // localB holds the previous result. localSegment is the row where the current road first
    // turned, or -1 while it hasn't turned.
    var localB: List<Int>? = null
    var localSegment = -1
    // The row starts one past the last index, so the first result's decrement puts it at row 101.
    var row = state.first
    var column = state.second
    for (b in all) {
        // 表示是一列新数据
        if (!isSameType(b, localB, isBigSmall)) {
            // Only the first result reaches this branch, since localB is null only on the loop's
            // first pass.
            if (localB == null) {
                row -= 1
                if (row < 0) {
                    // 在最上方插入新的一行
                    val matTempElement = matTemp.newMatrixRow(101, cols)
                    // Falling below row 0 inserts a row padded with cols nulls at index 0, which
                    // shifts every existing row down by one, and keeps the cursor at 0.
                    for (i in 0 until cols) {
                        matTempElement.add(null)
                    }
                    matTemp.add(0, matTempElement)
                    row = 0
                }
            } else {
                // If the previous road turned, the new road starts in the row that turn went into,
                // provided that row's head cell is still empty.
                if (localSegment != -1 && matTemp[localSegment][0] == null) {
                    row = localSegment
                } else {
                    if (localSegment != -1) {
                        row = localSegment
                    }
                    // Otherwise the cursor moves to lower rows until one with an empty head cell
                    // is found, growing the grid at the top when needed.
                    while (matTemp[row][0] != null) {
                        row -= 1
                        if (row < 0) {
                            // 在最上方插入新的一行
                            val matTempElement = matTemp.newMatrixRow(101, cols)
                            for (i in 0 until cols) {
                                matTempElement.add(null)
                            }
                            matTemp.add(0, matTempElement)
                            row = 0
                        }
                    }
                }
                column = 0
                localSegment = -1
            }
        } else {
            // 相同类型
            val nextColumn = column + 1
            // With cols = 6, a sixth same-type result turns into the previous row at column 5, and
            // later results keep climbing that column.
            if (nextColumn >= cols) {
                // 已到最后一列，向前一行拐弯
                row -= 1
                if (row < 0) {
                    // 在最上方插入新的一行
                    val matTempElement = matTemp.newMatrixRow(101, cols)
                    for (i in 0 until cols) {
                        matTempElement.add(null)
                    }
                    matTemp.add(0, matTempElement)
                    if (localSegment != -1) localSegment += 1
                    me = me.copy(first = me.first + 1)
                    row = 0
                }
                column = cols - 1
                // 记录第一次拐弯所在的行
                if (localSegment == -1) {
                    // Only the first turn is recorded; the road's own row is then localSegment +
                    // 1.
                    localSegment = row
                }
            } else {
                // 下方为空且后一行同位置不是同类型时向下放，否则向前一行拐弯
                val bPosY = matTemp[row][nextColumn]
                // The result goes down only if the cell below is empty and the road laid just
                // before it (row + 1) has no same-type result at that column. This keeps two
                // same-type roads from running side by side.
                if (bPosY == null && (row + 1 >= 102 || !isSameType(b, matTemp[row + 1][nextColumn], isBigSmall))) {
                    column = nextColumn
                } else {
                    // When blocked, the result turns into the previous row and keeps the current
                    // column.
                    row -= 1
                    if (row < 0) {
                        // 在最上方插入新的一行
                        val matTempElement = matTemp.newMatrixRow(101, cols)
                        for (i in 0 until cols) {
                            matTempElement.add(null)
                        }
                        matTemp.add(0, matTempElement)
                        if (localSegment != -1) localSegment += 1
                        me = me.copy(first = me.first + 1)
                        row = 0
                    }
                    if (localSegment == -1) {
                        localSegment = row
                    }
                }
            }
        }
        if (row < 102 && column < cols && cols >= 0) {
            if (localSegment == -1) {
                matTemp[row][column] = b
                me = Pair(row, column)
            } else {
                // Once a road has turned, its length is measured from its own row. The limit is
                // rows + cols − 1, which is 22 with the defaults.
                val addSegment = localSegment + 1
                if (getItemLength(addSegment, matTemp, isBigSmall) >= rows + cols - 1) {
                    // 收集该路的所有元素
                    val ab = mutableListOf<List<Int>?>()
                    // The road's cells are collected in path order, head first, using the same
                    // walk as getItemLength.
                    if (addSegment >= 0 && addSegment < matTemp.size) {
                        val head = matTemp[addSegment][0]
                        ab.add(head)
                        if (head != null) {
                            var posX = addSegment
                            var posY = 1
                            while (posX >= 0) {
                                if (posY < matTemp[posX].size) {
                                    val cell = matTemp[posX][posY] ?: break
                                    if (isSameType(cell, head, isBigSmall)) {
                                        ab.add(cell)
                                        posY += 1
                                        continue
                                    }
                                }
                                posX -= 1
                                posY -= 1
                            }
                        }
                    }
                    // 路已满：整体前移一格，新元素接在末尾
                    ab.add(b)
                    // For a full road, b is appended and the old head value dropped, so the list
                    // holds every value one step further along. Its first entry becomes the new
                    // head, and the position me is left unchanged.
                    ab.removeAt(0)
                    matTemp[addSegment][0] = ab.first()
                    ab.removeAt(0)
                    // The rewrite follows the same-type path from the new head. Each cell takes
                    // the next value in order, and the final cell receives b.
                    val newHead = matTemp[addSegment][0]
                    if (newHead != null) {
                        var posX = addSegment
                        var posY = 1
                        while (posX >= 0) {
                            if (posY < matTemp[posX].size) {
                                val cell = matTemp[posX][posY] ?: break
                                if (isSameType(cell, newHead, isBigSmall)) {
                                    // 更新路子
                                    matTemp[posX][posY] = ab.first()
                                    ab.removeAt(0)
                                    posY += 1
                                    continue
                                }
                            }
                            posX -= 1
                            posY -= 1
                        }
                    }
                } else {
                    matTemp[row][column] = b
                    me = Pair(row, column)
                }
            }
        }
        // Remembering b decides, on the next pass, whether the next result extends this road or
        // starts a new one.
        localB = b
    }
    // 去掉前面的空行
    // 找到第一个非空行（从上往下遍历）
    val firstNonNullRow = matTemp.indexOfFirst { row ->
        row.any { it != null }
    }.takeIf { it != -1 } ?: return Pair(
        MutableList(rows) {
            // Unlike the empty-input case, the cells here are empty lists, not null.
            MutableList(cols) { emptyList<Int>() }
        }, Pair(0, 0)
    )
    // The position is shifted by the number of blank rows cut off. In the preview sample, the last
    // [1,2,3] sits at (99,3), so (0,3) is returned.
    val firstNonNullRowData: Pair<Int, Int> = me.copy(first = me.first - firstNonNullRow)
    // 从第一个非空行开始截取数据
    val processedMatrix = matTemp.slice(firstNonNullRow until matTemp.size)
    // 转换为可变结构
    val mutableProcessedMatrix = processedMatrix.map { it.toMutableList() }.toMutableList()
    // 对超出 rows 的每一行，清除该路在前面行中延续的元素
    for (row in mutableProcessedMatrix.lastIndex downTo rows) {
        // 记录本元素的值
        var localE = mutableProcessedMatrix[row][0]
        // Rows at index rows and beyond are dropped by take below. Their roads may have turned
        // into earlier rows, so this walk clears those tail cells.
        var localRow = row
        var localColumn = 1
        while (localRow >= 0 && localColumn < cols) {
            val element = mutableProcessedMatrix[localRow][localColumn]
            when {
                element == null -> {
                    val next = localRow - 1
                    // 左上方是同类型元素时，移到左上方继续
                    if (next >= 0 && localColumn - 1 >= 0 && mutableProcessedMatrix[next][localColumn - 1] != null &&
                        isSameType(mutableProcessedMatrix[next][localColumn - 1]!!, localE, isBigSmall)
                    ) {
                        // An empty cell with a same-type result at its upper left means the road
                        // turned early there, so the walk steps back one row and one column.
                        localRow -= 1
                        localColumn -= 1
                        continue
                    } else {
                        break
                    }
                }
                // Each matched cell is cleared and becomes the new reference. At the last column
                // the walk climbs while the cell above matches; otherwise the next pass finds the
                // cleared cell and tries the upper-left step.
                isSameType(element, localE, isBigSmall) -> {
                    localE = element
                    mutableProcessedMatrix[localRow][localColumn] = null
                    if (localColumn == cols - 1) {
                        val next = localRow - 1
                        // 最后一列时，前一行同列是同类型元素则上移
                        if (next < 0) {
                            break
                        }
                        val upper = mutableProcessedMatrix[next][localColumn] ?: break
                        if (isSameType(upper, localE, isBigSmall)) {
                            localRow -= 1
                        }
                    } else {
                        localColumn += 1
                    }
                }
                else -> break
            }
        }
    }
    // 返回截取后的数据
    // The grid holds rows rows, the trimmed roads padded with empty ones (BigRoadView draws only a full grid).
    val finalMatrix = mutableProcessedMatrix.take(rows) +
        List(rows - minOf(rows, mutableProcessedMatrix.size)) { MutableList<List<Int>?>(cols) { null } }
    return Pair(finalMatrix, firstNonNullRowData)
}
