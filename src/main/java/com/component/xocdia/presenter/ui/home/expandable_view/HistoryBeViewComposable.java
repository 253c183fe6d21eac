/*
 * Packages a call to a statistic composable, capturing a modifier, two counts and two flag ints.
 * It replays them with the Composer and changed mask given to invoke, picking the package by kind.
 */
package com.component.xocdia.presenter.ui.home.expandable_view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class HistoryBeViewComposable implements Function2 {
    public final int kind;
    public final int firstCount;
    public final int secondCount;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;

    /**
     * kind is the last constructor argument here, but firstCount and secondCount are passed on in
     * that order, so swapping them at construction swaps them in the view.
     */
    public HistoryBeViewComposable(Modifier modifier, int firstCount, int secondCount, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int intValue = ((Integer) changed).intValue();
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int secondCount = this.secondCount;
        int firstCount = this.firstCount;
        int defaultFlags = this.defaultFlags;
        // Kind 0 calls invokeStatisticView here, and any other value calls statisticViewLambda in
        // the xocdiajp package. A changed argument that is not an Integer fails the cast above.
        switch (kind) {
            case 0:
                return HistoryBeViewKt.invokeStatisticView(modifier, firstCount, secondCount, changedFlags, defaultFlags, (Composer) composer, intValue);
            default:
                return com.component.xocdiajp.presenter.ui.home.expandable_view.HistoryBeViewKt.statisticViewLambda(modifier, firstCount, secondCount, changedFlags, defaultFlags, (Composer) composer, intValue);
        }
    }
}
