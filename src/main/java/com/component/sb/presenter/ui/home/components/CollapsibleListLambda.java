/*
 * Wraps one captured object and a kind code as a no-argument function. invoke casts the object to
 * the type that its kind expects, forwards it to a static CollapsibleListKt helper and returns
 * that helper's result.
 */
package com.component.sb.presenter.ui.home.components;

import androidx.compose.runtime.State;

import com.component.sb.data.model.PlayMode;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches to one of the CollapsibleList lambdas selected by kind.
 */
public final class CollapsibleListLambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // Kind 0 expects a Set, 1 a PlayMode, and any other value a State. A mismatched target
        // throws ClassCastException only when invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                return CollapsibleListKt.invert$lambda$1((Set) this.target);
            case 1:
                return CollapsibleListKt.rowBackground$lambda$5((PlayMode) this.target);
            default:
                return CollapsibleListKt.rowBackground$lambda$8((State) this.target);
        }
    }

    public CollapsibleListLambda(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }
}
