/*
 * Holds a list of items, a one-argument callback and a flags value. On invoke it forwards them,
 * with the given Composer and the unboxed Integer, to one of six play-mode rendering functions
 * picked by id. Ids 0 to 2 reach this package's HomeScreenKt. Id 3, id 4 and every other id reach
 * the HomeScreenKt in com.component.lodemd5.presenter.ui.home.
 */
package com.component.ldst.presenter.ui.home;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContentLambda implements Function2 {
    public final int changedFlags;
    public final List items;
    public final Function1 callback;
    // Selects which composable the call is forwarded to.
    public final int id;

    /**
     * Arguments arrive as changedFlags then id, unlike the field order. Both are int, so a swapped
     * call still compiles but sends the call to a different renderer.
     */
    public HomeScreenContentLambda(int changedFlags, int id, List items, Function1 callback) {
        this.id = id;
        this.items = items;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return HomeScreenKt.renderSelectPlayMode(this.items, this.callback, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return HomeScreenKt.renderSelectPlayModeAt(this.items, this.callback, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return HomeScreenKt.renderPlayModeRow(this.items, this.callback, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // From here on the same simple class name belongs to another package, so it is written
            // fully qualified to keep it apart from this package's HomeScreenKt.
            case 3:
                return com.component.lodemd5.presenter.ui.home.HomeScreenKt.renderSelectPlayModeView(this.items, this.callback, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return com.component.lodemd5.presenter.ui.home.HomeScreenKt.redrawSelectPlayModeView(this.items, this.callback, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Every id of 5 or above, and any negative id, ends here.
            default:
                return com.component.lodemd5.presenter.ui.home.HomeScreenKt.renderSelectPlayModeWithCallback(this.items, this.callback, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
