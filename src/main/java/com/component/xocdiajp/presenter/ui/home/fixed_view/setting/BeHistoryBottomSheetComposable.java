/*
 * Compose restart callback that Compose calls with a Composer and an Integer of changed flags. The
 * kind chosen at construction picks which BeHistoryBottomSheetKt restart function receives the
 * stored BeType and the saved changed value.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import androidx.compose.runtime.Composer;

import com.component.xocdiajp.data.model.BeType;

import kotlin.jvm.functions.Function2;

public final class BeHistoryBottomSheetComposable implements Function2 {
    public final int kind;
    public final BeType type$initType;
    public final int $$changed$initType;

    public BeHistoryBottomSheetComposable(BeType beType, int i, int kind) {
        this.kind = kind;
        this.type$initType = beType;
        this.$$changed$initType = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int currentKind = this.kind;
        Composer composer1 = (Composer) composer;
        // Unboxing throws NullPointerException if changed is null, and the cast throws
        // ClassCastException if it is not an Integer.
        int intValue = ((Integer) changed).intValue();
        // Only kind 0 selects beImageRestart; every other kind, including negative ones, falls
        // through to beTypeViewRestart.
        switch (currentKind) {
            case 0:
                return BeHistoryBottomSheetKt.beImageRestart(this.type$initType, this.$$changed$initType, composer1, intValue);
            default:
                return BeHistoryBottomSheetKt.beTypeViewRestart(this.type$initType, this.$$changed$initType, composer1, intValue);
        }
    }
}
