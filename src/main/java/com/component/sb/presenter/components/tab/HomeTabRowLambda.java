/*
 * Wraps one of two stored callbacks together with a boolean so that it can be passed wherever a
 * no-argument Function0 is expected. classId, which is fixed by the constructor that ran, selects
 * the delegate when the wrapper is invoked.
 */
package com.component.sb.presenter.components.tab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeTabRowLambda implements Function0 {
    public final int classId;
    public final kotlin.Function function;
    public final boolean flag;

    public HomeTabRowLambda(boolean flag, Function0 function) {
        this.classId = 0;
        this.flag = flag;
        this.function = function;
    }

    public HomeTabRowLambda(Function1 function, boolean flag) {
        this.classId = 1;
        this.function = function;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Only the (boolean, Function0) constructor sets 0 and only the (Function1, boolean)
        // constructor sets 1, so each cast below matches the type of the stored function.
        switch (this.classId) {
            case 0:
                return TopSectionKt$TopSection$10$1$2$1.invokeOnFilterDate(this.flag, (Function0) this.function);
            default:
                return HomeTabRowKt.invokeWithNegatedFlag((Function1) this.function, this.flag);
        }
    }
}
