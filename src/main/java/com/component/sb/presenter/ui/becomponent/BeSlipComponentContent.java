/*
 * Captures every argument of a slip-item composable so Compose can call it again as a Function2.
 * That Function2 receives a Composer and an Integer of changed flags. Variant 0 replays
 * recomposeBeSlipItem, and any other variant replays recomposeBeSlipItemDetail. Both calls pass
 * the same ten captured values in the same order, followed by the composer and the flags. The
 * captured values are final, so a replay always uses the arguments that existed when this object
 * was built.
 */
package com.component.sb.presenter.ui.becomponent;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.presenter.ui.root.RootViewModel;
import com.component.sb.theme.ThemeManager;

public final class BeSlipComponentContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean expanded;
    public final BeDisplayItem item;
    public final BeSlipViewModel viewModel;
    public final RootViewModel rootViewModel;
    public final kotlin.jvm.functions.Function0 closeAction;
    public final kotlin.jvm.functions.Function0 openAction;
    public final kotlin.jvm.functions.Function0 submitAction;
    public final ThemeManager themeManager;
    public final int sizeFlags;
    public final int stateFlags;

    /**
     * The constructor takes variant last, but the other parameters are in the same order as they
     * are passed on in invoke.
     */
    public BeSlipComponentContent(boolean expanded, BeDisplayItem beDisplayItem, BeSlipViewModel beSlipViewModel, RootViewModel rootViewModel, kotlin.jvm.functions.Function0 closeAction, kotlin.jvm.functions.Function0 openAction, kotlin.jvm.functions.Function0 submitAction, ThemeManager themeManager, int sizeFlags, int stateFlags, int variant) {
        this.variant = variant;
        this.expanded = expanded;
        this.item = beDisplayItem;
        this.viewModel = beSlipViewModel;
        this.rootViewModel = rootViewModel;
        this.closeAction = closeAction;
        this.openAction = openAction;
        this.submitAction = submitAction;
        this.themeManager = themeManager;
        this.sizeFlags = sizeFlags;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The two branches differ only in the function they call. Any variant other than 0 selects
        // the detail version.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The Integer is unboxed to int right away. A null changedArg throws
                // NullPointerException, and a value that is not an Integer throws
                // ClassCastException, before any recomposition.
                int intValue = (Integer) changedArg;
                return BeSlipComponentKt.recomposeBeSlipItem(this.expanded, this.item, this.viewModel, this.rootViewModel, this.closeAction, this.openAction, this.submitAction, this.themeManager, this.sizeFlags, this.stateFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                return BeSlipComponentKt.recomposeBeSlipItemDetail(this.expanded, this.item, this.viewModel, this.rootViewModel, this.closeAction, this.openAction, this.submitAction, this.themeManager, this.sizeFlags, this.stateFlags, composer2, intValue2);
        }
    }
}
