package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.runtime.MutableState;

import com.component.sicbo.presenter.ui.model.BeDetail;

import kd.a_2;
import kd.e;

/** Runs a bet detail click lambda body, selected by {@code kind}. */
public final class BeDetailTabProvider implements a_2 {
    public final int kind;
    public final e content;
    public final BeDetail detail;
    public final MutableState state;

    /**
     * The three captured values are kept as given and are not checked for null here; each branch
     * of invoke receives them unchanged.
     */
    public BeDetailTabProvider(final e content,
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
        final int i = this.kind;
        final BeDetail currentDetail;
        final e currentContent;
        final MutableState mutableState;
        // Every branch passes content, detail and state in the same order, so only the target
        // differs. Kind 0 goes to the list view, 1 and 2 to tab 1 rows, and any other value to tab
        // 2.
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
            default:
                currentDetail = (BeDetail) this.detail;
                currentContent = this.content;
                mutableState = this.state;
                return Tab2BeViewKt.notifyBeDetailOffset(currentContent, currentDetail, mutableState);
        }
    }
}
