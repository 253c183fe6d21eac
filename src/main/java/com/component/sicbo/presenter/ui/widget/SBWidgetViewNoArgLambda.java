/*
 * Stores one object and a selector as a no-argument function. invoke casts the stored object to
 * the type the chosen branch expects and passes it on.
 */
package com.component.sicbo.presenter.ui.widget;

public final class SBWidgetViewNoArgLambda implements functions.NodeFactory {
    public final Object action;
    // Chooses which lambda body runs.
    public final int selector;

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 need a NodeFactory. Any other value needs a String, which is passed to
        // identityToken.
        switch (this.selector) {
            case 0:
                return SBWidgetViewKt.invokeAction((functions.NodeFactory) this.action);
            case 1:
                return SBWidgetViewKt.invokeRetainedAction((functions.NodeFactory) this.action);
            default:
                return SBWidgetKt$SBWidget$3.identityToken((String) this.action);
        }
    }

    public SBWidgetViewNoArgLambda(Object action, int selector) {
        this.selector = selector;
        this.action = action;
    }
}
