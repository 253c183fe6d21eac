/*
 * Stores a target activity and a kind code, and on invoke calls one of three onCreate lambdas of
 * XDActivity with that activity. The kind code is fixed at construction, so each instance always
 * runs the same lambda.
 */
package com.component.xocdia.presenter;

import kotlin.jvm.functions.Function0;

public final class OnCreateDispatch implements Function0 {
    public final int kind;
    public final XDActivity activity;

    public OnCreateDispatch(XDActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Dispatches to one of the onCreate lambdas selected by kind
    @Override
    public final Object invoke() {
        // 0 and 1 select the first two lambdas; any other value, including negatives, falls
        // through to the third.
        switch (this.kind) {
            case 0:
                return XDActivity$onCreate$1.onCreate$lambda$2$lambda$1(this.activity);
            case 1:
                return XDActivity$onCreate$1$3.invoke$lambda$1(this.activity);
            default:
                return XDActivity$onCreate$1$3$2.invoke$lambda$0(this.activity);
        }
    }
}
