/*
 * Carries the arguments of a confirm number details composable so Compose can call it back later.
 * kind chooses whether invoke recomposes the details or updates their ColumnScope content. Both
 * branches receive the same captured values and differ only in the target method.
 */
package com.component.lodemd5.presenter.ui.home.placebe;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;

import java.util.List;

public final class ConfirmNumberDetailsComposable implements functions.Function2 {
    /**
     * The caller passes this in rather than a constructor fixing it: 0 selects
     * recomposeConfirmNumberDetails, and any other value selects updateConfirmNumberDetailsScope.
     */
    public final int kind;

    public final ColumnScope scope;

    public final List firstList;

    public final List secondList;

    public final List thirdList;

    public final LDMD5LotteryDetail detail;

    public final LDMD5LotteryDetail secondDetail;

    public final functions.ValueCallback onChange;

    /**
     * changed and defaults are captured flag values, separate from the changed Integer that each
     * invoke call receives and forwards after them.
     */
    public final int changed;

    public final int defaults;

    public ConfirmNumberDetailsComposable(ColumnScope scope, List firstList, List secondList, List thirdList, LDMD5LotteryDetail detail, LDMD5LotteryDetail secondDetail, functions.ValueCallback onChange, int changed, int defaults, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.detail = detail;
        this.secondDetail = secondDetail;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // A null changedArg fails here on unboxing.
                int changedValue = ((Integer) changedArg).intValue();
                return ConfirmNumberDetailsViewKt.recomposeConfirmNumberDetails(this.scope, this.firstList, this.secondList, this.thirdList, this.detail, this.secondDetail, this.onChange, this.changed, this.defaults, (Composer) composerArg, changedValue);
            default:
                int changedValue2 = ((Integer) changedArg).intValue();
                return ConfirmNumberDetailsViewKt.updateConfirmNumberDetailsScope(this.scope, this.firstList, this.secondList, this.thirdList, this.detail, this.secondDetail, this.onChange, this.changed, this.defaults, (Composer) composerArg, changedValue2);
        }
    }
}
