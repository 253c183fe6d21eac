/*
 * Stores the modifier, a round id, a list and a map needed to redraw flying chips. invoke forwards
 * them, with the incoming Composer and Integer, to the chip function of the view chosen by
 * variant. The same stored values go to every target in the same order.
 */
package com.component.baccarat.presenter.home.fixed_view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baucua.presenter.ui.home.components.BeContentViewKt;
import com.component.rongho.presenter.home.fixed_view.RHBeViewKt;
import com.component.taixiujp.presenter.home.component.TXJPBeViewKt;
import com.component.xocdia.presenter.ui.home.fixed_view.XDBeViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.XDJPBeViewKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

// Recompose callback shared by several chip views; variant picks the target.
public final class BeViewContent implements Function2 {
    public final Modifier modifier;
    /**
     * A long passed on unchanged; nothing here compares or updates it between calls.
     */
    public final long roundId;
    public final List items;
    public final Map lookup;
    public final int changedFlags;
    public final int variant;

    /**
     * Constructor order differs from invoke's: changedFlags and variant come first, then roundId,
     * modifier, list and map. For example, new BeViewContent(3, 2, 7L, m, l, map) gives
     * changedFlags 3 and variant 2, which routes to RHBeViewKt.
     */
    public BeViewContent(int i, int i2, long j, Modifier modifier, List list, Map map) {
        this.modifier = modifier;
        this.roundId = j;
        this.items = list;
        this.lookup = map;
        this.changedFlags = i;
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 5 and any value outside 0 to 4 reach XDJPBeViewKt in the default branch.
        switch (this.variant) {
            case 0:
                return BCRBeViewKt.recomposeFlyingChips(this.modifier, this.roundId, this.items, this.lookup, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BeContentViewKt.flyingChips(this.modifier, this.roundId, this.items, this.lookup, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return RHBeViewKt.recomposeFlyingChips(this.modifier, this.roundId, this.items, this.lookup, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return TXJPBeViewKt.updateFlyingChips(this.modifier, this.roundId, this.items, this.lookup, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return XDBeViewKt.flyingChips(this.modifier, this.roundId, this.items, this.lookup, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return XDJPBeViewKt.updateFlyingChips(this.modifier, this.roundId, this.items, this.lookup, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
