/*
 * Wraps another no-argument action so it can be passed as a callback. caseIndex 0 hands it to one
 * search-view helper and every other value hands it to a second helper, returning whatever that
 * helper gives.
 */
package com.component.sb.presenter.ui.search.components;

// Shared no-argument lambda wrapping another action; caseIndex selects which body runs.
public final class SearchViewThunk implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 action;

    public SearchViewThunk(int caseIndex, kotlin.jvm.functions.Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex){
            case 0: return SearchViewV2Kt.invokeActionLambdaA(this.action);
            default: return SearchViewV2Kt.invokeActionLambdaB(this.action);
        }
    }
}
