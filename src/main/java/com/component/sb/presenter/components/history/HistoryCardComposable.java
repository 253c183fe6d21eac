/*
 * Holds the arguments of a history composable so it can be re-run later as a Function2 that takes
 * a Composer and an Integer. The constructor used decides the target. The item-first constructor
 * sets kind 0 and calls HistoryPLCardKt.rerunPLChildItem. The theme-first constructor sets kind 1
 * and calls HistoryDetailsBottomSheetKt.recomposeHistoryDetails.
 */
package com.component.sb.presenter.components.history;

import androidx.compose.runtime.Composer;

import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.presenter.ui.history.components.HistoryDetailsBottomSheetKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;

public final class HistoryCardComposable implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final HistoryCardDisplayItem item;
    public final ThemeManager themeManager;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Only the argument order tells the two constructors apart, so swapping item and themeManager
     * at a call site changes which composable runs.
     */
    public HistoryCardComposable(HistoryCardDisplayItem historyCardDisplayItem, ThemeManager themeManager, int i, int i2) {
        this.kind = 0;
        this.item = historyCardDisplayItem;
        this.themeManager = themeManager;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public HistoryCardComposable(ThemeManager themeManager, HistoryCardDisplayItem historyCardDisplayItem, int i, int i2) {
        this.kind = 1;
        this.themeManager = themeManager;
        this.item = historyCardDisplayItem;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, because intValue() throws
        // NullPointerException on null.
        switch (this.kind) {
            case 0:
                return HistoryPLCardKt.rerunPLChildItem(this.item, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return HistoryDetailsBottomSheetKt.recomposeHistoryDetails(this.item, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
