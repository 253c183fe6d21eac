/*
 * Re-invokes a header function for one of two games, chosen by selector. It forwards the captured
 * title, expanded flag, three callback slots and flag values, together with the composer and
 * changed value given at call time. Selector 0 targets the header in this package, and any other
 * value, for example 1, targets the header in the mega655 package. Both targets take the same
 * argument list in the same order, so one set of fields serves either.
 */
package com.component.mega645.presenter.ui.root.components;

import androidx.compose.runtime.Composer;

import com.component.mega655.presenter.ui.root.components.Power655HeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda; the selector picks which header is re-invoked.
public final class Mega645HeaderLambda implements Function2 {
    public final int selector;
    public final Function0 firstSlot;
    public final boolean expanded;
    public final int changedFlags;
    public final int defaultFlags;
    public final Function0 secondSlot;
    public final String title;
    public final Function0 thirdSlot;

    /**
     * The parameter order differs from the field order: callers pass title first and selector
     * last.
     */
    public Mega645HeaderLambda(String title, boolean expanded, Function0 firstSlot, Function0 secondSlot, Function0 thirdSlot, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.title = title;
        this.expanded = expanded;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return Mega645HeaderKt.invokeMega645Header(this.title, this.expanded, this.firstSlot, this.secondSlot, this.thirdSlot, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return Power655HeaderKt.invokePower655Header(this.title, this.expanded, this.firstSlot, this.secondSlot, this.thirdSlot, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
