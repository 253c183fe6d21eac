/*
 * Captures the inputs of a special category view into a two-argument function that a Composer and
 * an Integer later call. The variant picks the module: 0 casts the stored detail to LotteryDetail
 * and calls this package's PickSpecialViewKt, any other value casts it to LDMD5LotteryDetail and
 * calls the lodemd5 version. All other values are forwarded untouched, in the order the
 * constructor received them, so the constructor's parameter list mirrors the target's.
 */
package com.component.ldst.presenter.ui.home.components;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpecialDetailComposable implements Function2 {
    /**
     * Typed as Object because it must hold a detail from either module; a detail of the wrong type
     * for the variant makes invoke throw ClassCastException at its cast.
     */
    public final Object detail;
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final Function1 onFifthSelect;
    public final Function1 onFirstSelect;
    public final Function0  onFourthSelect;
    public final Function1 onSecondSelect;
    public final Function1 onThirdSelect;
    public final List numbers;
    public final List specials;
    public final boolean enabled;
    public final int mode;
    public final String label;
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    /**
     * changed, changed1, defaults and variant are four consecutive ints, so swapping them still
     * compiles but routes or flags wrongly. The Function0 sits between the third and fourth
     * value callbacks and is forwarded in that same position.
     */
    public SpecialDetailComposable(boolean z, int i, String str, Object obj, List list, List list2, Function1 valueCallback, Function1 valueCallback2,
                                                   Function1 valueCallback3, Function0  nodeFactory, Function1 valueCallback4, int i2, int i3, int i4, int i5) {
        // Taken from the last int parameter, after changed, changed1 and defaults.
        this.variant = i5;
        this.enabled = z;
        this.mode = i;
        this.label = str;
        this.detail = obj;
        this.numbers = list;
        this.specials = list2;
        this.onFirstSelect = valueCallback;
        this.onSecondSelect = valueCallback2;
        this.onThirdSelect = valueCallback3;
        this.onFourthSelect = nodeFactory;
        this.onFifthSelect = valueCallback4;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; both are appended after the three stored
        // ints in every branch.
        switch (this.variant) {
            case 0:
                LotteryDetail lotteryDetail = (LotteryDetail) this.detail;
                boolean z = this.enabled;
                int i = this.mode;
                String str = this.label;
                List list = this.numbers;
                List list2 = this.specials;
                Function1 valueCallback = this.onFirstSelect;
                Function1 valueCallback2 = this.onSecondSelect;
                Function1 valueCallback3 = this.onThirdSelect;
                // The detail is passed fourth, after the flag, the mode and the label, which is
                // also its position in the constructor.
                return PickSpecialViewKt.updatePickSpecialCategoryView(z, i, str, lotteryDetail, list, list2, valueCallback, valueCallback2, valueCallback3, this.onFourthSelect, this.onFifthSelect, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) obj2);
            // Any variant other than 0, including negatives, reaches this branch and requires the
            // stored detail to be an LDMD5LotteryDetail.
            default:
                LDMD5LotteryDetail lDMD5LotteryDetail = (LDMD5LotteryDetail) this.detail;
                boolean z2 = this.enabled;
                int i2 = this.mode;
                String str2 = this.label;
                List list3 = this.numbers;
                List list4 = this.specials;
                Function1 valueCallback4 = this.onFirstSelect;
                Function1 valueCallback5 = this.onSecondSelect;
                Function1 valueCallback6 = this.onThirdSelect;
                return com.component.lodemd5.presenter.ui.home.components.PickSpecialViewKt.invokePickSpecialCategoryView(z2, i2, str2, lDMD5LotteryDetail, list3, list4, valueCallback4, valueCallback5, valueCallback6, this.onFourthSelect, this.onFifthSelect, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
