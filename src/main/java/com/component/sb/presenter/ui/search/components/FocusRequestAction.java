package com.component.sb.presenter.ui.search.components;

import androidx.compose.ui.focus.FocusRequester;

// Shared no-argument lambda; the target is a callback or a FocusRequester depending on caseIndex.
public final class FocusRequestAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final Object target;

    public FocusRequestAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * target must be a kotlin.jvm.functions.Function1 when caseIndex is 0 and a FocusRequester otherwise. A mismatch
     * throws ClassCastException here, not at construction.
     */
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return SearchViewV2Kt$SearchViewV2$4$2$3.invokeClearCallback((kotlin.jvm.functions.Function1)this.target);
            default: return SearchViewV2Kt.requestFocusLambda((FocusRequester)this.target);
        }
    }
}
