/*
 * Captures every argument of a bet-row composable so Compose can rerun it. On invoke it adds the
 * Composer and the force int, then calls one of two XDWidgetListBeViewKt restart functions with
 * the stored values, in the same order they were given.
 */
package com.component.xocdia.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.xocdia.data.model.Multiplier;
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Composable restart lambda for a bet row item; the target is picked by {@code caseId}. */
public final class BeDetailComposable implements Function2 {
    public final int caseId;
    public final Modifier modifier;
    public final boolean selected;
    public final BeDetail beDetail;
    public final Multiplier multiplier;
    public final Function1 onSelect;
    /**
     * changedFlags and defaultFlags are passed unchanged to the target, in that order and ahead of
     * the Composer. Swapping them at construction would hand each bit set to the wrong parameter.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public BeDetailComposable(Modifier modifier, boolean selected, BeDetail beDetail, Multiplier multiplier, Function1 onSelect, int changedFlags, int defaultFlags, int caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
        this.selected = selected;
        this.beDetail = beDetail;
        this.multiplier = multiplier;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        // caseId 0 reruns the second row item and every other id reruns the first row item. The
        // force argument must be an Integer.
        switch (this.caseId) {
            case 0:
                return XDWidgetListBeViewKt.recomposeSecondRowItem(this.modifier, this.selected, this.beDetail, this.multiplier, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            default:
                return XDWidgetListBeViewKt.recomposeFirstRowItem(this.modifier, this.selected, this.beDetail, this.multiplier, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
        }
    }
}
