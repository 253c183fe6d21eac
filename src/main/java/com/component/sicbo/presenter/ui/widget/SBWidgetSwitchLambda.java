/*
 * Serves two unrelated one-argument actions with one class. The target is stored as Object and
 * cast according to the selector.
 */
package com.component.sicbo.presenter.ui.widget;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.common.ui.setting.ChipType;

import java.util.List;

public final class SBWidgetSwitchLambda implements functions.ValueCallback {
    // Chooses which lambda body runs.
    public final int selector;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 needs a List target and a LazyListScope argument. Any other selector needs an
        // SBWidgetViewModel target and a ChipType argument; a mismatch throws ClassCastException.
        switch (this.selector) {
            case 0:
                return SBWidgetHistoryKt.addHistoryItems((List) this.target, (LazyListScope) obj);
            default:
                return SBWidgetKt.onSelectChip((SBWidgetViewModel) this.target, (ChipType) obj);
        }
    }

    public SBWidgetSwitchLambda(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
}
