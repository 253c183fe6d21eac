/*
 * Lays out a two-dimensional list as a scrollable grid of fixed-size square cells, drawing a
 * divider between neighbouring cells and leaving the outer edge to the border set up through
 * withBorder. MatrixGrid gives each item its own 16.dp cell. SmallMatrixGrid packs each 2×2 group
 * of items into one 12.dp block and draws dividers only between blocks. In both, each cell's
 * drawBehind calls a private helper that decides from its row and column position whether to
 * stroke its right and bottom edges. Items reach the caller's content lambda together with their
 * original row and column indexes.
 */
package com.component.common.ui.common

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 矩阵式网格布局（带边界线）
 * 外边框 + 行分隔线 + 列分隔线
 */
@Composable
fun <T> MatrixGrid(
    data: List<List<T>>,
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    content: @Composable BoxScope.(item: T, rowIndex: Int, columnIndex: Int) -> Unit
) {
    // The width is in dp and is converted to pixels only inside the draw helper, so dividers keep
    // the same density-independent thickness as the outer border.
    val borderWidth = 0.5f
    val shape = 4
    val borderColor = Color.White.copy(alpha = 0.3f)
    
    Column(
        modifier = withBorder(shape, modifier.verticalScroll(state), borderWidth.dp, borderColor),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // Each inner list becomes one Row. Rows may differ in length, because the divider checks
        // use each row's own size.
        data.forEachIndexed { rowIndex, row ->
            Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(0.dp)) {
                row.forEachIndexed { columnIndex, item ->
                        Box(
                            modifier = Modifier.size(16.dp).drawBehind {
                                // Runs in the cell's draw phase. The DrawScope size is the 16.dp
                                // box, so lines sit on its right and bottom edges.
                                drawMatrixGridLines(
                                    borderWidth.dp,
                                    columnIndex,
                                    row,
                                    borderColor,
                                    rowIndex,
                                    data,
                                    this
                                )
                            },
                            contentAlignment = Alignment.Center
                        ) {
                            // Receives the untouched indexes, so content can look items up or
                            // style them by position.
                            content(item, rowIndex, columnIndex)
                        }
                    }
            }
        }
    }
}

/**
 * Draws only the right and bottom edges of one cell, so every interior boundary is stroked exactly
 * once by the cell before it. The left and top edges of the grid are never drawn here.
 */
private fun <T> drawMatrixGridLines(
    borderWidth: Dp,
    columnIndex: Int,
    row: List<T>,
    borderColor: Color,
    rowIndex: Int,
    list: List<List<T>>,
    scope: DrawScope
) {
    scope.apply {
        val strokeWidthPx = borderWidth.toPx()
        val width = size.width
        val height = size.height

        // 列分隔线
        if (columnIndex < row.size - 1) {
            // Skipped for the last item of this row. In a 3×4 grid, cells in column 3 draw no
            // right-hand line.
            drawLine(
                color = borderColor,
                start = Offset(width, 0f),
                end = Offset(width, height),
                strokeWidth = strokeWidthPx
            )
        }
        // 行分隔线
        if (rowIndex < list.size - 1) {
            // Skipped for every cell of the final row. In a 3×4 grid, row 2 draws no bottom line.
            drawLine(
                color = borderColor,
                start = Offset(0f, height),
                end = Offset(width, height),
                strokeWidth = strokeWidthPx
            )
        }
    }
}

/**
 * 矩阵式网格布局（带边界线）
 * 外边框 + 行分隔线 + 列分隔线
 */
@Composable
fun <T> SmallMatrixGrid(
    data: List<List<T>>,
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    content: @Composable BoxScope.(item: T, rowIndex: Int, columnIndex: Int) -> Unit
) {
    val borderWidth = 0.5f
    val shape = 4
    // The inset between a block edge and its four sub-cells, and also the spacing between the
    // sub-cells.
    val gap =0.1f
    val borderColor = Color.White.copy(alpha = 0.3f)

    // The 1.dp padding is chained after the border modifier, so blocks are inset from the border.
    Column(
        modifier = withBorder(shape, modifier.verticalScroll(state), borderWidth.dp, borderColor).padding(1.dp)
    ) {
        // Pairs consecutive rows. With 5 rows, the pairs are rows 0–1, 2–3 and 4 alone.
        val rowPairs = data.chunked(2)
        rowPairs.forEachIndexed { rowIndex, row ->
            Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(0.dp)) {
                // The block count comes from the first row of each pair only. A first row of 5
                // items gives 3 blocks. The item value is ignored, because the four sub-cells are
                // read from data by index.
                row.firstOrNull()?.chunked(2)?.forEachIndexed { columnIndex, _ ->
                        Column(
                            modifier = Modifier.size(12.dp)
                                .drawBehind {
                                    // Because padding(gap.dp) comes after drawBehind in the chain,
                                    // the lines are drawn on the full 12.dp block, not on the
                                    // inset area.
                                    drawSmallMatrixGridLines(
                                        borderWidth.dp,
                                        columnIndex,
                                        row,
                                        borderColor,
                                        rowIndex,
                                        data,
                                        this
                                    )
                                }.padding(gap.dp),
                            verticalArrangement = Arrangement.spacedBy(gap.dp)
                        ) {
                            // The top half of the block holds data[2r][2c] and data[2r][2c+1], and
                            // each half takes equal weight.
                            Row(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.spacedBy(gap.dp)
                            ) {
                                Box(
                                    modifier = Modifier.weight(1f).fillMaxHeight(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The guard leaves a sub-cell empty when a row or column is
                                    // missing. In a 5-item row, block 2 shows only index 4, and
                                    // its right-hand box stays blank.
                                    if (rowIndex * 2 < data.size && columnIndex * 2 < data[rowIndex * 2].size) {
                                        content(data[rowIndex * 2][columnIndex * 2], rowIndex * 2, columnIndex * 2)
                                    }
                                }
                                Box(
                                    modifier = Modifier.weight(1f).fillMaxHeight(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    if (rowIndex * 2 < data.size && columnIndex * 2 + 1 < data[rowIndex * 2].size) {
                                        content(data[rowIndex * 2][columnIndex * 2 + 1], rowIndex * 2, columnIndex * 2 + 1)
                                    }
                                }
                            }
                            // The bottom half reads row 2r+1, which is absent for the single row
                            // left over when data has an odd number of rows.
                            Row(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.spacedBy(gap.dp)
                            ) {
                                Box(
                                    modifier = Modifier.weight(1f).fillMaxHeight(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    if (rowIndex * 2 + 1 < data.size && columnIndex * 2 < data[rowIndex * 2 + 1].size) {
                                        content(data[rowIndex * 2 + 1][columnIndex * 2], rowIndex * 2 + 1, columnIndex * 2)
                                    }
                                }
                                Box(
                                    modifier = Modifier.weight(1f).fillMaxHeight(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    if (rowIndex * 2 + 1 < data.size && columnIndex * 2 + 1 < data[rowIndex * 2 + 1].size) {
                                        content(data[rowIndex * 2 + 1][columnIndex * 2+1], rowIndex * 2 + 1, columnIndex * 2+1)
                                    }
                                }
                            }
                        }

                }
            }
        }
    }
}

/**
 * Works on block coordinates, not item coordinates. Here row is the pair of data rows, and list is
 * the full data set, used to count pairs.
 */
private fun <T> drawSmallMatrixGridLines(
    borderWidth: Dp,
    columnIndex: Int,
    row: List<List<T>>,
    borderColor: Color,
    rowIndex: Int,
    list: List<List<T>>,
    scope: DrawScope
) {
    scope.apply {
        // A pair that came from chunked(2) is never empty, so firstRow is null only if an empty
        // pair is passed in.
        val firstRow = row.firstOrNull()
        val strokeWidthPx = borderWidth.toPx()
        val lastColumnIndex=((firstRow?.size?:0) + 1) /2 - 1
        // lastColumnIndex is half the first row's size, rounded up, minus one. With 4 columns,
        // lastColumnIndex is 1, so only cell 0 draws a right-hand line. An empty first row gives
        // -1, so no column line is drawn.
        val isLastColumn = columnIndex >= lastColumnIndex // 最后一列
        // The number of pairs minus one. With 5 rows, (5+1)/2-1 = 2, so pairs 0 and 1 draw a
        // bottom line and pair 2 does not.
        val isLastRow = rowIndex >= (list.size + 1) / 2 - 1 // 最后一行
        val width = size.width
        val height = size.height

        // 列分隔线
        if (!isLastColumn) {
            // Drawn on the block's right edge, between neighbouring 2×2 blocks. Individual items
            // inside a block get no divider.
            drawLine(
                color = borderColor,
                start = Offset(width, 0f),
                end = Offset(width, height),
                strokeWidth = strokeWidthPx
            )
        }
        // 行分隔线
        if (!isLastRow) {
            // Drawn on the block's bottom edge, separating one pair of rows from the next.
            drawLine(
                color = borderColor,
                start = Offset(0f, height),
                end = Offset(width, height),
                strokeWidth = strokeWidthPx
            )
        }
    }
}
