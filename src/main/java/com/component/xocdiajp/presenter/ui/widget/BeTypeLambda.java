/*
 * Adapts the shared onBeTypeClick callback into seven one-argument handlers from
 * XDJPWidgetListBeViewKt. Each branch casts the incoming argument to BeType and passes it, with
 * the callback, to the handler that lambdaId selects.
 */
package com.component.xocdiajp.presenter.ui.widget;

import com.component.xocdiajp.data.model.BeType;

// One-argument lambda over a BeType; lambdaId selects which body runs.
public final class BeTypeLambda implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;

    public final kotlin.jvm.functions.Function1 onBeTypeClick;

    public BeTypeLambda(kotlin.jvm.functions.Function1 onBeTypeClick, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onBeTypeClick = onBeTypeClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 5 each map to their own handler, and any other value, such as 6 or -1, reaches
        // onOneRedBeTypeClick. An argument that is not a BeType fails the cast with
        // ClassCastException before any handler runs.
        switch (this.lambdaId) {
            case 0:
                return XDJPWidgetListBeViewKt.onTwoRedBeTypeClick(this.onBeTypeClick, (BeType) obj);
            case 1:
                return XDJPWidgetListBeViewKt.onEvenBeTypeClick(this.onBeTypeClick, (BeType) obj);
            case 2:
                return XDJPWidgetListBeViewKt.onFourRedBeTypeClick(this.onBeTypeClick, (BeType) obj);
            case 3:
                return XDJPWidgetListBeViewKt.onZeroRedBeTypeClick(this.onBeTypeClick, (BeType) obj);
            case 4:
                return XDJPWidgetListBeViewKt.onOddBeTypeClick(this.onBeTypeClick, (BeType) obj);
            case 5:
                return XDJPWidgetListBeViewKt.onThreeRedBeTypeClick(this.onBeTypeClick, (BeType) obj);
            default:
                return XDJPWidgetListBeViewKt.onOneRedBeTypeClick(this.onBeTypeClick, (BeType) obj);
        }
    }
}
