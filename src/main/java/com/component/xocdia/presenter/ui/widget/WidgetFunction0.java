package com.component.xocdia.presenter.ui.widget;

import kotlin.jvm.functions.Function0;

/** Zero-argument lambda over a captured value; the body is picked by {@code caseId}. */
public final class WidgetFunction0 implements Function0 {
    public final int caseId;
    public final Object captured;

    public WidgetFunction0(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // captured must be a Function0 for ids 0 and 1 and a String for every other id.
        // Otherwise the cast throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return XDWidgetViewKt.invokeSoundClick((Function0) this.captured);
            case 1:
                return XDWidgetViewKt.invokeFullBetClick((Function0) this.captured);
            default:
                return XDWidgetKt$XDWidget$3.identity((String) this.captured);
        }
    }
}
