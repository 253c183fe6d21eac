/*
 * Wraps one captured value as a no-argument callback that calls one of three LeagueScreen helpers
 * chosen by index. The value must match the cast of the chosen case.
 */
package com.component.sb.presenter.ui.league;

// Shared lambda class; index selects which body runs.
public final class LeagueScreenSupplier implements functions.NodeFactory {
    @Override
    public final java.lang.Object invoke() {
        switch (this.index) {
            case 0:
                return LeagueScreenKt.dismissBottomSheet((androidx.compose.runtime.MutableState) value);
            case 1:
                return LeagueScreenKt.dismissPLBottomSheet((androidx.compose.runtime.MutableState) value);
            // Index 2 and any index other than 0 or 1 land here, with value cast to RootViewModel.
            default:
                return LeagueScreenKt.showSignInPopup((com.component.sb.presenter.ui.root.RootViewModel) value);
        }
    }
    public final int index;
    public final java.lang.Object value;
    public LeagueScreenSupplier(java.lang.Object value, int index) {
        this.index = index;
        this.value = value;
    }
}
