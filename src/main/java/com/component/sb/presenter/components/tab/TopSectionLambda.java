package com.component.sb.presenter.components.tab;

import kd.a_2;
import kd.c_2;

/**
 * Ids 0 and 1 read function as a_2, and every other id reads it as c_2. A mismatched kind fails at
 * invoke time, not at construction.
 */
public final class TopSectionLambda implements a_2 {
    public final int classId;
    public final vc.e function;

    public TopSectionLambda(vc.e function, int classId) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TopSectionKt.invokeActionUnit((a_2) this.function);
            case 1:
                return TopSectionKt.invokeAction((a_2) this.function);
            default:
                return TopSectionKt$TopSectionSearch$4$3.clearSearchText((c_2) this.function);
        }
    }
}
