package com.component.sb.presenter.components.tab;

import kd.a_2;
import kd.c_2;

public final class HomeTabRowLambda implements a_2 {
    public final int classId;
    public final vc.e function;
    public final boolean flag;

    /**
     * Argument order separates the two forms. Flag first stores an a_2 for the filter date path,
     * and function first stores a c_2.
     */
    public HomeTabRowLambda(boolean flag, a_2 function) {
        this.classId = 0;
        this.flag = flag;
        this.function = function;
    }

    public HomeTabRowLambda(c_2 function, boolean flag) {
        this.classId = 1;
        this.function = function;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TopSectionKt$TopSection$10$1$2$1.invokeOnFilterDate(this.flag, (a_2) this.function);
            default:
                // The stored flag is passed unchanged here. Any change to its value happens inside
                // the called function.
                return HomeTabRowKt.invokeWithNegatedFlag((c_2) this.function, this.flag);
        }
    }
}
