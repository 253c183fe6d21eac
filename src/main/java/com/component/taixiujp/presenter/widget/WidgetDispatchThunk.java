/*
 * Bundles three no-argument callbacks. Indexes 0 and 1 run the sound toggle and full bet actions
 * on a target NodeFactory. Any other index passes target as a String token to passToken.
 */
package com.component.taixiujp.presenter.widget;

public final class WidgetDispatchThunk implements functions.NodeFactory {
    public final int caseIndex;
    public final Object target;

    public WidgetDispatchThunk(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return TXJPWidgetViewKt.invokeSoundToggleAction((functions.NodeFactory) (this.target));
            case 1:
                return TXJPWidgetViewKt.invokeFullBetAction((functions.NodeFactory) (this.target));
        }
        return TXJPWidgetKt$TXJPWidget$1.passToken((String) (this.target));
    }
}
