/*
 * Adapts a MatchDetailViewModel and a kind into a one-argument function that takes an Integer.
 * Kind 0 routes the value to changeTabIndex, and any other kind routes it to changeSecondTabIndex.
 */
package com.component.sb.presenter.ui.match;

public final class ModelIndexLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MatchDetailViewModel model;

    public ModelIndexLambda(MatchDetailViewModel matchDetailViewModel, int i) {
        this.kind = i;
        this.model = matchDetailViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Unboxing throws if value is null or not an Integer.
        int intValue = ((Integer) value).intValue();
        switch (kind) {
            case 0:
                return MatchDetailScreenKt$MatchDetailScreen$3.changeTabIndex(model, intValue);
            default:
                return MatchDetailScreenKt$MatchDetailScreen$3.changeSecondTabIndex(model, intValue);
        }
    }
}
