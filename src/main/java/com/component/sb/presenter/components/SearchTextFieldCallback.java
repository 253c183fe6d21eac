/*
 * Wraps a MutableState as a one-argument function. Variant 0 casts the argument to FocusProperties
 * and hands it with the state to applyFocusProperties, while any other variant casts it to a
 * String and hands it with the state to SearchViewKt.updatePreviewText.
 */
package com.component.sb.presenter.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusProperties;

import kotlin.jvm.functions.Function1;

public final class SearchTextFieldCallback implements Function1 {
    public final int variant;
    public final MutableState state;

    public SearchTextFieldCallback(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return SearchViewKt$SearchTextField$3$1$1$1$2$1.applyFocusProperties(this.state, (FocusProperties) value);
            default:
                return SearchViewKt.updatePreviewText(this.state, (String) value);
        }
    }
}
