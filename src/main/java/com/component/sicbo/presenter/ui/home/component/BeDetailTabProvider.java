/*
 * Binds a content callback, a bet detail and a mutable state so a parameterless function can pass
 * all three to a click helper. The constructor takes them in the order content, detail, state, and
 * every branch forwards them in that same order.
 */
package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.runtime.MutableState;

import com.component.sicbo.presenter.ui.model.BeDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs a bet detail click lambda body, selected by {@code kind}. */
public final class BeDetailTabProvider implements Function0 {
    public final int kind;
    public final Function2 content;
    public final BeDetail detail;
    public final MutableState state;

    public BeDetailTabProvider(final Function2 content,
                               final BeDetail detail,
                               final MutableState state,
                               final int kind) {
        this.kind = kind;
        this.content = content;
        this.detail = detail;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Copies the fields into locals before dispatch. Each branch reads the same three fields,
        // so the only difference between kinds is which helper is called.
        final int i = this.kind;
        final BeDetail currentDetail;
        final Function2 currentContent;
        final MutableState mutableState;
        switch (i) {
            case 0:
                currentDetail = (BeDetail) this.detail;
                currentContent = this.content;
                mutableState = this.state;
                return ListBeViewKt.onBeClick(currentContent, currentDetail, mutableState);
            case 1:
                currentDetail = (BeDetail) this.detail;
                currentContent = this.content;
                mutableState = this.state;
                return Tab1BeViewKt.reportThirdRowClick(currentContent, currentDetail, mutableState);
            case 2:
                currentDetail = (BeDetail) this.detail;
                currentContent = this.content;
                mutableState = this.state;
                return Tab1BeViewKt.reportSecondRowClick(currentContent, currentDetail, mutableState);
            // Reached for kind 3 and for any value outside 0 to 2. This sends the call to the tab
            // 2 offset helper instead of the list or tab 1 click handlers.
            default:
                currentDetail = (BeDetail) this.detail;
                currentContent = this.content;
                mutableState = this.state;
                return Tab2BeViewKt.notifyBeDetailOffset(currentContent, currentDetail, mutableState);
        }
    }
}
