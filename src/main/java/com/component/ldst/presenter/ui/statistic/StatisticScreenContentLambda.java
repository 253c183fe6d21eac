/*
 * Captures the arguments of a statistic-screen content call so that Compose can run it again
 * during recomposition. invoke receives the Composer and an int and forwards them, together with
 * the captured values, to the content recompose function. Selector 0 targets the StatisticScreenKt
 * in this package; any other selector targets the one in the lodemd5 package.
 */
package com.component.ldst.presenter.ui.statistic;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatisticScreenContentLambda implements Function2 {
    public final int selector;
    public final boolean flag;
    public final int value;
    public final List firstList;
    public final List secondList;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * changed and defaults are captured once at creation and passed through unchanged on every
     * recomposition; only the Composer and the second invoke argument vary per call.
     */
    public final int changed;
    public final int defaults;

    /**
     * The selector is the last parameter but is assigned first; the order of these assignments has
     * no effect because they are independent fields.
     */
    public StatisticScreenContentLambda(final boolean flag, final int value, final List firstList, final List secondList, final Function1 firstCallback, final Function1 secondCallback, final int changed, final int defaults, final int selector) {
        this.selector = selector;
        this.flag = flag;
        this.value = value;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Recomposition lambda shared by the two statistic screens; the selector picks the module.
    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (selector) {
            case 0: {
                Composer composer = (Composer) first;
                // The second argument is cast to Integer and unboxed, so passing null here throws
                // NullPointerException.
                int intValue = (Integer) second;
                return StatisticScreenKt.statisticScreenContentRecompose(this.flag, this.value, this.firstList, this.secondList, this.firstCallback, this.secondCallback, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Handles every selector other than 0, so any nonzero value, not just 1, routes to
                // the lodemd5 version.
                return com.component.lodemd5.presenter.ui.statistic.StatisticScreenKt.statisticScreenContentRecompose(this.flag, this.value, this.firstList, this.secondList, this.firstCallback, this.secondCallback, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
