/*
 * Wraps a single target as a no-argument function whose invoke picks one of four SearchView
 * helpers by variant and casts target to the type that helper takes.
 */
package com.component.sb.presenter.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchViewCallback implements Function0 {
    public final int variant;
    /**
     * The type of target depends on variant: Function0 for 0, Function1 for 1,
     * FocusRequester for 2, MutableState for anything else.
     */
    public final Object target;

    public SearchViewCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 each select one helper, and every other value, negative included,
        // treats target as a MutableState, so a variant that does not match the target's type
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                return SearchViewKt$SearchView$4$1.runAction((Function0) this.target);
            case 1:
                return SearchViewKt$SearchView$4$2$3.runCallback((Function1) this.target);
            case 2:
                return SearchViewKt.requestSearchFocus((FocusRequester) this.target);
            default:
                return SearchViewKt.expandSearchField((MutableState) this.target);
        }
    }
}
