/*
 * Packages a composable's captured arguments so the Compose runtime can call them later as a
 * two-argument function of a Composer and an Integer. The constructor stores every argument
 * unchanged. invoke casts its two arguments and forwards them, along with the stored fields, to
 * one of two ListBeViewKt functions chosen by kind.
 */
package com.component.baccarat.presenter.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baccarat.data.model.BaccaratRound;
import com.component.baccarat.presenter.home.model.BeDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BeDetailComposableLambda implements Function2 {

    // Selects which composable this instance recomposes.
    public final int kind;

    public final Modifier modifier;

    public final BaccaratRound round;

    public final BeDetail detail;

    public final Function1 onSelect;

    public final int pageIndex;
    public final int pageCount;

    public BeDetailComposableLambda(Modifier modifier, BaccaratRound baccaratRound, BeDetail beDetail, Function1 valueCallback, int i, int i2, int i3) {
        // The selector is the last constructor argument, after pageIndex and pageCount, so callers
        // must pass it in that position.
        this.kind = i3;
        this.modifier = modifier;
        this.round = baccaratRound;
        this.detail = beDetail;
        this.onSelect = valueCallback;
        this.pageIndex = i;
        this.pageCount = i2;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // Kind 0 goes to recomposeBeView. Every other value, not only 1, falls through to
        // recomposeBeViewScope.
        switch (this.kind) {
            case 0:
                return ListBeViewKt.recomposeBeView(this.modifier, this.round, this.detail, this.onSelect, this.pageIndex, this.pageCount, (Composer) composer, (Integer) intValue);

            default:
                return ListBeViewKt.recomposeBeViewScope(this.modifier, this.round, this.detail, this.onSelect, this.pageIndex, this.pageCount, (Composer) composer, (Integer) intValue);
        }
    }
}
