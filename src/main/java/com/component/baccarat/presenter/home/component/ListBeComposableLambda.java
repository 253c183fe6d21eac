/*
 * Captures the arguments for one of three result-view composables and replays them when the
 * Compose runtime calls invoke with a Composer and an Integer. The six-argument constructor takes
 * kind as its last parameter. The five-argument one, which puts the boolean before the list, fixes
 * kind to 2, the bottom-sheet player-card view.
 */
package com.component.baccarat.presenter.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baccarat.presenter.home.fixed_view.BeHistoryBottomSheetKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListBeComposableLambda implements Function2 {

    // Selects which composable this instance recomposes.
    public final int kind;

    public final Modifier modifier;

    public final List items;

    public final boolean isLarge;

    public final int rowIndex;
    public final int colIndex;

    public ListBeComposableLambda(Modifier modifier, List list, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.items = list;
        this.isLarge = z;
        this.rowIndex = i;
        this.colIndex = i2;
    }

    /**
     * The parameter order differs from the other constructor, but each argument lands in the same
     * field; only how kind is set changes.
     */
    public ListBeComposableLambda(Modifier modifier, boolean z, List list, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.isLarge = z;
        this.items = list;
        this.rowIndex = i;
        this.colIndex = i2;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // Kinds 0 and 1 pick the ListBeViewKt views. Every other value, including 2, uses the
        // bottom-sheet function.
        switch (this.kind) {
            case 0:
                return ListBeViewKt.recomposeResultView(this.modifier, this.items, this.isLarge, this.rowIndex, this.colIndex, (Composer) composer, (Integer) intValue);

            case 1:
                return ListBeViewKt.recomposeResultCards(this.modifier, this.items, this.isLarge, this.rowIndex, this.colIndex, (Composer) composer, (Integer) intValue);

            default:
                return BeHistoryBottomSheetKt.resultPlayerCardViewScopeUpdate(this.modifier, this.items, this.isLarge, this.rowIndex, this.colIndex, (Composer) composer, (Integer) intValue);
        }
    }
}
