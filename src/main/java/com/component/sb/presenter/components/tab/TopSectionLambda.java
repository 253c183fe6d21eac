/*
 * Adapts a stored function into a no-argument Function0. The caller supplies an int that selects
 * one of three top section handlers.
 */
package com.component.sb.presenter.components.tab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopSectionLambda implements Function0 {
    public final int classId;
    public final kotlin.Function function;

    public TopSectionLambda(kotlin.Function function, int classId) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // classId comes from the caller here. Any value other than 0 or 1 falls to the Function1
        // branch, so in that case the stored function must be a Function1.
        switch (this.classId) {
            case 0:
                return TopSectionKt.invokeActionUnit((Function0) this.function);
            case 1:
                return TopSectionKt.invokeAction((Function0) this.function);
            default:
                return TopSectionKt$TopSectionSearch$4$3.clearSearchText((Function1) this.function);
        }
    }
}
