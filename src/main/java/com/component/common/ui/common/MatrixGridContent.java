/*
 * Defers a matrix-grid composable call. The stored list, modifier, scroll state, six-argument
 * content function and two ints are forwarded, together with the Composer and unboxed Integer from
 * invoke, to updateSmallMatrixGrid when mode is 0 or to updateMatrixGrid otherwise.
 */
package com.component.common.ui.common;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MatrixGridContent implements Function2 {
    public final int mode;
    public final List items;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final kotlin.jvm.functions.Function6 content;
    public final int countA;
    public final int countB;

    /**
     * The last argument is the mode; the two ints before it are forwarded unchanged as countA and
     * countB.
     */
    public MatrixGridContent(List list, Modifier modifier, ScrollState scrollState, kotlin.jvm.functions.Function6 content, int i, int i2, int i3) {
        this.mode = i3;
        this.items = list;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.content = content;
        this.countA = i;
        this.countB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MatrixGridKt.updateSmallMatrixGrid(items, modifier, scrollState, content, countA, countB, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MatrixGridKt.updateMatrixGrid(items, modifier, scrollState, content, countA, countB, composer2, intValue2);
        }
    }
}
