/*
 * Keeps the open flag, item list, loading flag, two Function0 callbacks and two flag words of a
 * history bottom sheet so Compose can re-run it. invoke hands those seven values, unchanged and in
 * the same order, plus the incoming Composer and Integer, to one of nine sheet functions chosen by
 * variant. The argument list is identical in every case; the cases differ only in the function
 * called.
 */
package com.component.baccarat.presenter.home.fixed_view;

import androidx.compose.runtime.Composer;

import com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.BeHistoryJackpotBottomSheetKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Recompose callback shared by several history bottom sheets; variant picks the target.
public final class BeHistorySheetContent implements Function2 {
    /**
     * isOpen and isLoading sit in the first and third positions. Swapping them would still
     * type-check, since both are boolean.
     */
    public final boolean isOpen;
    /**
     * Passed on by reference; the element type is not checked here, so a mismatch only surfaces
     * inside the sheet function.
     */
    public final List items;
    public final boolean isLoading;
    /**
     * Neither callback is called in this class. invoke only forwards them, in the order onDismiss,
     * onSelect.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Values 0 to 7 each pick their own case. 8 and any other unmatched value, such as -1, go to
     * the xocdiajp jackpot sheet in the default branch.
     */
    public final int variant;

    public BeHistorySheetContent(boolean z, List list, boolean z2, kotlin.jvm.functions.Function0 nodeFactory, kotlin.jvm.functions.Function0 nodeFactory2, int i, int i2, int i3) {
        this.isOpen = z;
        this.items = list;
        this.isLoading = z2;
        this.onDismiss = nodeFactory;
        this.onSelect = nodeFactory2;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException on unboxing before any sheet function
        // runs. A non-Composer first argument throws ClassCastException.
        switch (this.variant) {
            case 0:
                return BeHistoryBottomSheetKt.beHistoryBottomSheetScopeUpdate(this.isOpen, this.items, this.isLoading, this.onDismiss, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return com.component.baucua.presenter.ui.home.components.setting.BeHistoryBottomSheetKt.recomposeBeHistoryBottomSheet(this.isOpen, this.items, this.isLoading, this.onDismiss, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return com.component.rongho.presenter.home.fixed_view.setting.BeHistoryBottomSheetKt.invokeBeHistoryBottomSheet(this.isOpen, this.items, this.isLoading, this.onDismiss, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return com.component.sicbo.presenter.ui.home.bottomsheet.BeHistoryBottomSheetKt.renderBeHistoryBottomSheet(this.isOpen, this.items, this.isLoading, this.onDismiss, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return com.component.taixiujp.presenter.home.component.bottom_sheet.BeHistoryBottomSheetKt.updateCommonMiniGameHistoryBottomSheet(this.isOpen, this.items, this.isLoading, this.onDismiss, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return BeHistoryJackpotBottomSheetKt.recomposeBeHistoryJackpotBottomSheet(this.isOpen, this.items, this.isLoading, this.onDismiss, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.updateBeHistoryBottomSheet(this.isOpen, this.items, this.isLoading, this.onDismiss, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.refreshBeHistoryBottomSheet(this.isOpen, this.items, this.isLoading, this.onDismiss, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryJackpotBottomSheetKt.updateBeHistoryJackpotBottomSheet(this.isOpen, this.items, this.isLoading, this.onDismiss, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
