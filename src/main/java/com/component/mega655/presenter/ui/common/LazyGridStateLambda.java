/*
 * Answers no-argument queries over one captured object: cases 0 and 1 read a LazyGridState through
 * two grid helpers, and every other index hands a MutableState to a toggle helper.
 */
package com.component.mega655.presenter.ui.common;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

public final class LazyGridStateLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    /**
     * Typed Object because its real type follows caseIndex: a LazyGridState for 0 and 1 and a
     * MutableState otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object state;

    public LazyGridStateLambda(Object obj, int i) {
        this.caseIndex = i;
        this.state = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DSMegaGridSectionKt$DSMegaGridSection$1$1.firstVisibleItemIndex((LazyGridState)this.state);
            case 1:
                return DSMegaGridSectionKt$DSMegaGridSection$1$1.canScrollForward((LazyGridState)this.state);
            default:
                return BaseCustomViewAnimatedUpDownKt.toggleStateLambda((MutableState)this.state);
        }
    }
}
