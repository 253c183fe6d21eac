/*
 * Holds one captured value plus a MutableState and, when invoked with no arguments, passes both to
 * one of two LeagueScreen helpers picked by index. The value is cast to the type that helper
 * expects.
 */
package com.component.sb.presenter.ui.league;

// Shared lambda class; index selects which body runs.
public final class LeagueScreenStatefulSupplier implements functions.NodeFactory {
    @Override
    public final java.lang.Object invoke() {
        switch (this.index) {
            case 0:
                return LeagueScreenKt$LeagueScreen$2.showPLBottomSheetInScope((coroutines.CoroutineScope) value, state);
            // Every index other than 0 lands here, so value must then be a RootViewModel or the
            // cast throws ClassCastException.
            default:
                return LeagueScreenKt.selectTabAndDismiss((com.component.sb.presenter.ui.root.RootViewModel) value, state);
        }
    }
    public final int index;
    public final java.lang.Object value;
    public final androidx.compose.runtime.MutableState state;
    public LeagueScreenStatefulSupplier(java.lang.Object value, androidx.compose.runtime.MutableState state, int index) {
        this.index = index;
        this.value = value;
        this.state = state;
    }
}
