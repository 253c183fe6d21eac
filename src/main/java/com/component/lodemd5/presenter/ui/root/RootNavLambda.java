/*
 * A no-argument callback whose target is cast according to kind: as a Function0 passed to
 * dispatchNavigateBack for kind 0, or as a RootViewModel passed to dispatchClickVolume for any
 * other kind.
 */
package com.component.lodemd5.presenter.ui.root;

import kotlin.jvm.functions.Function0;

public final class RootNavLambda implements Function0 {
    public final int kind;

    public final Object target;

    public RootNavLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6.dispatchNavigateBack((Function0) this.target);
            default:
                return RootNavGraphKt$RootNavGraph$6.dispatchClickVolume((RootViewModel) this.target);
        }
    }
}
