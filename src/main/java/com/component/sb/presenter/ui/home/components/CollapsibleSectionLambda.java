/*
 * Holds a Function0 and a kind code. On invoke it passes that same Function0 to one of two
 * CollapsibleSection helpers and returns the helper's result.
 */
package com.component.sb.presenter.ui.home.components;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches to one of the CollapsibleSection lambdas selected by kind.
 */
public final class CollapsibleSectionLambda implements Function0 {
    public final int kind;
    public final Function0 target;

    @Override
    public final Object invoke() {
        // Only 0 picks the first helper; every other kind, negatives included, falls through to
        // the second.
        switch (this.kind) {
            case 0:
                return CollapsibleListKt$CollapsibleSection$7.invoke$lambda$1(this.target);
            default:
                return CollapsibleListKt$CollapsibleSection$7.invoke$lambda$4$lambda$3(this.target);
        }
    }

    public CollapsibleSectionLambda(int i2, Function0 nodeFactory) {
        this.kind = i2;
        this.target = nodeFactory;
    }
}
