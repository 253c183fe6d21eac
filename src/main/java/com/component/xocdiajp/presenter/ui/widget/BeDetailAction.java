/*
 * Turns a click callback and one BeDetail into a no-argument callback for one of two row click
 * handlers. lambdaId is fixed at construction and picks whether invoke calls the second-row or the
 * first-row handler in XDJPWidgetListBeViewKt.
 */
package com.component.xocdiajp.presenter.ui.widget;

import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail;

// Zero-argument lambda; lambdaId selects which body runs.
public final class BeDetailAction implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;

    public final kotlin.jvm.functions.Function1 onBeTypeClick;

    public final BeDetail beDetail;

    public BeDetailAction(kotlin.jvm.functions.Function1 onBeTypeClick, BeDetail beDetail, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onBeTypeClick = onBeTypeClick;
        this.beDetail = beDetail;
    }

    @Override
    public final Object invoke() {
        // Only id 0 reaches the second-row handler; any other value, such as 1 or 7, calls
        // firstRowBeClick.
        switch (this.lambdaId) {
            case 0:
                return XDJPWidgetListBeViewKt.secondRowBeClick(this.onBeTypeClick, this.beDetail);
            default:
                return XDJPWidgetListBeViewKt.firstRowBeClick(this.onBeTypeClick, this.beDetail);
        }
    }
}
