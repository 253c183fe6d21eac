/*
 * Turns a Compose MutableState into a no-argument callback. classId 0 routes it to
 * TopSectionKt.toggleSearchState and any other value routes it to resetBooleanState.
 */
package com.component.sb.presenter.components.tab;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class TopSectionStateLambda implements Function0 {
    public final int classId;
    public final MutableState state;

    /**
     * The caller chooses classId, so two instances can share the same state object and still back
     * different callbacks.
     */
    public TopSectionStateLambda(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TopSectionKt.toggleSearchState(this.state);
            default:
                return TopSectionKt.resetBooleanState(this.state);
        }
    }
}
