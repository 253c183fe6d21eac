/*
 * Adapts a ChoosePeriodView call into a two-argument function that takes a Composer and an
 * Integer. It replays the modifier, selected index, period list and both callbacks captured at
 * construction. classId picks which package's ChoosePeriodView receives the call, and the stored
 * change flags are adjusted before being forwarded.
 */
package com.component.ldst.presenter.ui.statistic.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ChoosePeriodViewLambda implements Function2 {
    public final int $changed;
    public final int $changedDefault;
    public final Modifier $modifier;
    public final int $selectedIndex;
    public final List $periods;
    public final Function1 $onSelected;
    public final Function1 $onApply;
    // Selects which ChoosePeriodView implementation is restarted.
    public final int classId;

    public ChoosePeriodViewLambda(Modifier modifier, int selectedIndex, List periods, Function1 onSelected, Function1 onApply, int changed, int changedDefault, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$selectedIndex = selectedIndex;
        this.$periods = periods;
        this.$onSelected = onSelected;
        this.$onApply = onApply;
        this.$changed = changed;
        this.$changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // classId 0 goes to the ChoosePeriodView in this package's ChoosePeriodViewKtKt; every
        // other value, not only 1, falls through to the lodemd5 package's version.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The lowest bit is set on $changed before updateChangedFlags sees it, so a stored
                // 6 becomes 7, while $changedDefault passes through untouched. Both branches
                // forward identical argument lists, so a new parameter has to be added to each.
                ChoosePeriodViewKtKt.ChoosePeriodView(this.$modifier, this.$selectedIndex, this.$periods, this.$onSelected, this.$onApply, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changedDefault);
                result = Unit.INSTANCE;
                return result;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                com.component.lodemd5.presenter.ui.statistic.components.ChoosePeriodViewKt.ChoosePeriodView(this.$modifier, this.$selectedIndex, this.$periods, this.$onSelected, this.$onApply, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changedDefault);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
