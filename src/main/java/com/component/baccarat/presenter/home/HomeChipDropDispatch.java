/*
 * Turns a two-argument Kotlin function call into a call on one of seven per-game chip handlers.
 * invoke casts its first argument to BeChip and its second to Offset, then passes them, after the
 * callback and MutableState captured at construction, to the handler that classId selects. The
 * handler's return value is returned unchanged.
 */
package com.component.baccarat.presenter.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.component.common.ui.setting.BeChip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Handles a chip picked at an offset on one game's home screen; classId picks the game.
public final class HomeChipDropDispatch implements Function2 {
    public final int classId;
    /**
     * Neither state nor callback is read or invoked here; both are only forwarded, so the same
     * instances reach the handler on every call.
     */
    public final MutableState state;
    public final Function1 callback;

    /**
     * Here the int comes first, unlike the other dispatch classes in this package, which take
     * classId as their last constructor argument.
     */
    public HomeChipDropDispatch(int i, MutableState mutableState, Function1 callback) {
        this.classId = i;
        this.callback = callback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: classId 3 reaches the sicbo selectBeChip, while 6, 42 or -1 fall to the default
        // branch and reach the xocdiajp onBeChipSelected. A first argument that is not a BeChip,
        // or a second that is not an Offset, throws ClassCastException before any handler runs.
        switch (this.classId) {
            case 0:
                return HomeScreenContentKt.selectBeChip(this.callback, this.state, (BeChip) obj, (Offset) obj2);
            case 1:
                return com.component.baucua.presenter.ui.home.HomeScreenKt.selectChip(this.callback, this.state, (BeChip) obj, (Offset) obj2);
            case 2:
                return com.component.rongho.presenter.home.HomeScreenContentKt.onChipSelected(this.callback, this.state, (BeChip) obj, (Offset) obj2);
            case 3:
                return com.component.sicbo.presenter.ui.home.HomeScreenContentKt.selectBeChip(this.callback, this.state, (BeChip) obj, (Offset) obj2);
            case 4:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onChipPlaced(this.callback, this.state, (BeChip) obj, (Offset) obj2);
            case 5:
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.onChipSelected(this.callback, this.state, (BeChip) obj, (Offset) obj2);
            default:
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.onBeChipSelected(this.callback, this.state, (BeChip) obj, (Offset) obj2);
        }
    }
}
