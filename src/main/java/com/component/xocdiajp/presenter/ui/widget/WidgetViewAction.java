/*
 * Wraps one captured object as a no-argument callback. Ids 0 and 1 cast it to Function0 and pass
 * it to the second or first action helper, and any other id casts it to String for handleText.
 */
package com.component.xocdiajp.presenter.ui.widget;

// Zero-argument lambda; lambdaId selects which body runs.
public final class WidgetViewAction implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;

    public final Object captured;

    public WidgetViewAction(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return XDJPWidgetViewKt.invokeSecondAction((kotlin.jvm.functions.Function0) this.captured);
            case 1:
                return XDJPWidgetViewKt.invokeFirstAction((kotlin.jvm.functions.Function0) this.captured);
            default:
                return XDJPWidgetKt$XDJPWidget$3.handleText((String) this.captured);
        }
    }
}
