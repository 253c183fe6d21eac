/*
 * Wraps one captured object for a one-argument callback whose meaning depends on the variant.
 * Variant 0 treats it as a List and fills the given LazyListScope through
 * RHWidgetHistoryKt.historyListContent; any other value treats it as the view model and passes the
 * given ChipType to RHWidgetKt.onChipSelected, and a mismatched type throws ClassCastException.
 */
package com.component.rongho.presenter.widget;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.common.ui.setting.ChipType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RHWidgetLazyContent implements Function1 {
    public final int variant;
    public final Object target;

    public RHWidgetLazyContent(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RHWidgetHistoryKt.historyListContent((List) this.target, (LazyListScope) obj);
            default:
                return RHWidgetKt.onChipSelected((RHWidgetViewModel) this.target, (ChipType) obj);
        }
    }
}
