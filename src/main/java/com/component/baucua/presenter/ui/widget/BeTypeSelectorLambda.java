/*
 * Wraps a caller's selector in one of six BCWidgetListBeViewKt helpers, chosen by kind, so each
 * helper receives both the original Function1 and the BeType passed to invoke.
 */
package com.component.baucua.presenter.ui.widget;

import com.component.baucua.data.model.BeType;

public final class BeTypeSelectorLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 originalSelector;

    public BeTypeSelectorLambda(kotlin.jvm.functions.Function1 originalSelector, int kind) {
        this.kind = kind;
        this.originalSelector = originalSelector;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 to 4 map one-to-one to the first five helpers, while 5 and every other value,
        // negatives included, reach selectSixthBeType. The argument is cast to
        // com.component.baucua.data.model.BeType, so any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BCWidgetListBeViewKt.selectFirstBeType(this.originalSelector, (BeType) obj);
            case 1:
                return BCWidgetListBeViewKt.selectSecondBeType(this.originalSelector, (BeType) obj);
            case 2:
                return BCWidgetListBeViewKt.selectThirdBeType(this.originalSelector, (BeType) obj);
            case 3:
                return BCWidgetListBeViewKt.selectFourthBeType(this.originalSelector, (BeType) obj);
            case 4:
                return BCWidgetListBeViewKt.selectFifthBeType(this.originalSelector, (BeType) obj);
            default:
                return BCWidgetListBeViewKt.selectSixthBeType(this.originalSelector, (BeType) obj);
        }
    }
}
