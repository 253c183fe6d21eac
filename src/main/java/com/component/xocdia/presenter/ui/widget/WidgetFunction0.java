package com.component.xocdia.presenter.ui.widget;

import functions.NodeFactory;

/** Zero-argument lambda over a captured value; the body is picked by {@code caseId}. */
public final class WidgetFunction0 implements NodeFactory {
    public final int caseId;
    public final Object captured;

    public WidgetFunction0(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        // captured must be a NodeFactory for ids 0 and 1 and a String for every other id.
        // Otherwise the cast throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return XDWidgetViewKt.invokeSoundClick((NodeFactory) this.captured);
            case 1:
                return XDWidgetViewKt.invokeFullBetClick((NodeFactory) this.captured);
            default:
                return XDWidgetKt$XDWidget$3.identity((String) this.captured);
        }
    }
}
