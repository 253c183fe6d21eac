/*
 * Maps an int to an int through enterOffset when classId is 0, or through exitOffset otherwise. It
 * captures no state besides classId.
 */
package com.component.sb.presenter.screen;

import kotlin.jvm.functions.Function1;

public final class AppNavIntLambda implements Function1 {
    public final int classId;

    public AppNavIntLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                // p1 must be a boxed Integer. It is unboxed for the call and the int result is
                // boxed again, because Function1 returns Object.
                return Integer.valueOf(AppNavGraphKt$AppNavGraph$3$6.enterOffset(((Integer) p1).intValue()));
            default:
                return Integer.valueOf(AppNavGraphKt$AppNavGraph$3$6.exitOffset(((Integer) p1).intValue()));
        }
    }
}
