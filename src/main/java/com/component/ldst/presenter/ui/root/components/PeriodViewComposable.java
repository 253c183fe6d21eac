/*
 * Captures one period item's modifier, flag, label, enabled state and click action so the item can
 * be recomposed. invoke adds the Composer and the unboxed int argument, then calls
 * recomposePeriodItem in either the LDST or the LDMD5 SelectPeriodViewKt, chosen by index.
 */
package com.component.ldst.presenter.ui.root.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the LDST period item (index 0) or the LDMD5 period item (any other index).
 public final  class PeriodViewComposable implements Function2 {


    public final  Modifier modifier;
    public final  boolean flag;
    public final  String label;
    public final  boolean enabled;
    public final  Function0 action;
    /**
     * Passed through unchanged as its own int argument; it is separate from the int that invoke
     * receives.
     */
    public final  int flags;
    public final  int index;

    public  PeriodViewComposable(Modifier modifier, boolean flag, String label, boolean enabled, Function0 action, int flags, int index) {

        this.index = index;
        this.modifier = modifier;
        this.flag = flag;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (index) {

            case 0:
                return SelectPeriodViewKt.recomposePeriodItem(modifier, flag, label, enabled, action, flags, (Composer) composer, ((Integer) i).intValue());

            default:
                // The full package name is needed because both target classes are called
                // SelectPeriodViewKt.
                return com.component.lodemd5.presenter.ui.root.components.SelectPeriodViewKt.recomposePeriodItem(modifier, flag, label, enabled, action, flags, (Composer) composer, ((Integer) i).intValue());
        }

    }
}
