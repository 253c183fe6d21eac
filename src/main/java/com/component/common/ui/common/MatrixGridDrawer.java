/*
 * Draw callback for matrix grid lines. invoke takes a DrawScope and passes it, with the stored
 * stroke width, columns, rows, both lists and the long value, to the small-grid drawer in mode 0
 * or the regular drawer in mode 1.
 */
package com.component.common.ui.common;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

public final class MatrixGridDrawer implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final float strokeWidth;
    public final int columns;
    public final List items;
    public final int rows;
    public final List rowItems;
    public final long seed;

    /**
     * The (float, int, List, int, List, long) constructor sets mode 0. The other constructor moves
     * the long ahead of the second int and list and sets mode 1. Both drawers still receive the
     * arguments in the same order.
     */
    public MatrixGridDrawer(float f, int i, List list, int i2, List list2, long j) {
        this.mode = 0;
        this.strokeWidth = f;
        this.columns = i;
        this.items = list;
        this.rows = i2;
        this.rowItems = list2;
        this.seed = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                long seed = this.seed;
                DrawScope drawScope = (DrawScope) obj;
                return MatrixGridKt.drawSmallMatrixGridLines(strokeWidth, columns, items, rows, this.rowItems, seed, drawScope);
            default:
                List rowItems = this.rowItems;
                DrawScope drawScope2 = (DrawScope) obj;
                return MatrixGridKt.drawMatrixGridLines(strokeWidth, columns, items, rows, rowItems, this.seed, drawScope2);
        }
    }

    public MatrixGridDrawer(float f, int i, List list, long j, int i2, List list2) {
        this.mode = 1;
        this.strokeWidth = f;
        this.columns = i;
        this.items = list;
        this.seed = j;
        this.rows = i2;
        this.rowItems = list2;
    }
}
