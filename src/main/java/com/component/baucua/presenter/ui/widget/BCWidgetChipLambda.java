/*
 * Wraps two one-argument callbacks in one Function1 class; the id fixed at construction picks
 * which runs, and whether target is cast to a List of history items for a LazyListScope or to a
 * BCWidgetViewModel receiving a ChipType.
 */
package com.component.baucua.presenter.ui.widget;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.common.ui.setting.ChipType;

import java.util.List;

public final class BCWidgetChipLambda implements kotlin.jvm.functions.Function1 {

    public final int id;
    public final Object target;

    public BCWidgetChipLambda(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.id != 0) {
            return BcWidgetHistoryKt.historyItems((List) this.target, (LazyListScope) obj);
        }
        return BCWidgetKt.selectChip((BCWidgetViewModel) this.target, (ChipType) obj);
    }
}
