/*
 * Stores the arguments of a period-list composable so it can be recomposed later. invoke takes the
 * Composer and a boxed int and unboxes the int. It then passes everything, with the stored flag,
 * list, callback and count, to the LDST or LDMD5 SelectPeriodViewKt.recomposePeriodList chosen by
 * index.
 */
package com.component.ldst.presenter.ui.root.components;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes the LDST period list (index 0) or the LDMD5 period list (any other index).
 public final  class PeriodListComposable implements Function2 {


    public final  boolean flag;
    public final  List list;
    public final  Function1 callback;
    public final  int periodCount;
    public final  int index;

    public  PeriodListComposable(boolean flag, List list, Function1 callback, int periodCount, int index) {

        this.index = index;
        this.flag = flag;
        this.list = list;
        this.callback = callback;
        this.periodCount = periodCount;

    }

    @Override
    public final Object invoke(Object composer, Object i) {


        switch (index) {

            case 0:
                return SelectPeriodViewKt.recomposePeriodList(flag, list, callback, periodCount, (Composer) composer, ((Integer) i).intValue());

            default:
                // The LDMD5 class is written with its full package because it shares the simple
                // name SelectPeriodViewKt with the class in this package.
                return com.component.lodemd5.presenter.ui.root.components.SelectPeriodViewKt.recomposePeriodList(flag, list, callback, periodCount, (Composer) composer, ((Integer) i).intValue());
        }

    }
}
