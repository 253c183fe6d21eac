/*
 * Captures a long value and both the home and bottom-details view models, then forwards them with
 * the call's argument to one of three BottomDetailsViewKt handlers. Id 0 expects a String, id 1 an
 * Integer, and any other id a TipDisplayItem.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout;

import com.component.common.ui.bottomdetails.model.TipDisplayItem;
import com.component.sicbo.presenter.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

public final class BottomDetailsLambda implements Function1 {
    public final BottomDetailsViewModel $bottomViewModel;
    public final HomeViewModel $homeViewModel;
    // selects which lambda body invoke runs
    public final int $functionId;
    /**
     * The same captured value is passed first to every handler on every call; only the argument
     * varies between calls.
     */
    public final long $value;

    public BottomDetailsLambda(long value, HomeViewModel homeViewModel, BottomDetailsViewModel bottomDetailsViewModel, int functionId) {
        this.$functionId = functionId;
        this.$value = value;
        this.$homeViewModel = homeViewModel;
        this.$bottomViewModel = bottomDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$functionId) {
            case 0: {
                BottomDetailsViewModel bottomViewModel = this.$bottomViewModel;
                return BottomDetailsViewKt.onTextSubmitted(this.$value, this.$homeViewModel, bottomViewModel, (String) obj);
            }
            case 1: {
                // The index is unboxed, so a null argument throws NullPointerException before
                // onIndexSelected runs.
                int intValue = ((Integer) obj).intValue();
                return BottomDetailsViewKt.onIndexSelected(this.$value, this.$homeViewModel, this.$bottomViewModel, intValue);
            }
            default: {
                BottomDetailsViewModel bottomViewModel = this.$bottomViewModel;
                return BottomDetailsViewKt.onTipSelected(this.$value, this.$homeViewModel, bottomViewModel, (TipDisplayItem) obj);
            }
        }
    }
}
