/*
 * Holds a bet type and changed-flag bits. On invoke it passes them, with the Composer and the
 * force int, to one of two static functions in BeHistoryBottomSheetKt.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.setting;

import androidx.compose.runtime.Composer;

import com.component.xocdia.data.model.BeType;

import kotlin.jvm.functions.Function2;

/** Composable restart lambda for a bet type; the body is picked by {@code caseId}. */
public final class BeHistoryComposable implements Function2 {
    public final int caseId;
    public final BeType beType;
    public final int changedFlags;

    public BeHistoryComposable(BeType beType, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.beType = beType;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        // Only caseId 0 selects beImageLambda, and every other id, negative ones included, falls
        // to beResultImageLambda. The second argument must be an Integer or the cast throws.
        switch (this.caseId) {
            case 0:
                return BeHistoryBottomSheetKt.beImageLambda(this.beType, this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            default:
                return BeHistoryBottomSheetKt.beResultImageLambda(this.beType, this.changedFlags, (Composer) composer, ((Integer) force).intValue());
        }
    }
}
