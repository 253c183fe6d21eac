/*
 * Turns a bet tap into a two-argument call. invoke takes a bet type and an Offset and passes them,
 * after the captured RoundState, count, callback, item list, amount and onBetPlaced, to one of
 * seven per-game bet handlers. Each game has its own BeType class, so the first argument is cast
 * to the BeType of the game that classId selects, and another game's type throws
 * ClassCastException. Cases 0 to 5 are explicit and any other value reaches the xocdiajp handler.
 */
package com.component.baccarat.presenter.home.component;

import androidx.compose.ui.geometry.Offset;

import com.component.baccarat.data.model.BeType;
import com.component.baucua.presenter.ui.home.components.BeContentViewKt;
import com.component.common.data.model.RoundState;
import com.component.rongho.presenter.home.component.RHContentViewKt;
import com.component.sicbo.presenter.ui.home.component.SBContentViewKt;
import com.component.taixiujp.presenter.home.component.TXJPContentViewKt;
import com.component.xocdia.presenter.ui.home.expandable_view.XDContentViewKt;
import com.component.xocdiajp.presenter.ui.home.expandable_view.XDJPContentViewKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Handles a tap on a bet type at an offset in one game's content view; classId picks the game.
public final class BetContentViewDispatch implements Function2 {
    public final int classId;
    public final int count;
    /**
     * amount is a long and count an int; both are forwarded unchanged, with no range check here.
     */
    public final long amount;
    public final RoundState roundState;
    public final List items;
    public final Function1 callback;
    /**
     * Only forwarded to the handler along with callback; this class invokes neither.
     */
    public final Function2 onBetPlaced;

    /**
     * The captured values are passed to the handlers in this parameter order; classId comes last
     * and is not forwarded.
     */
    public BetContentViewDispatch(RoundState roundState, int i, Function1 callback, List list, long j, Function2 onBetPlaced, int i2) {
        this.classId = i2;
        this.roundState = roundState;
        this.count = i;
        this.callback = callback;
        this.items = list;
        this.amount = j;
        this.onBetPlaced = onBetPlaced;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: classId 2 casts the tapped type to the rongho BeType from its
        // data.manager.model package, while 9 casts to the xocdiajp BeType in the default branch.
        switch (this.classId) {
            case 0:
                // Case 0 uses the BeType imported from the baccarat data.model package, and
                // BCRContentViewKt resolves from this package; the other branches name their
                // BeType by full package.
                return BCRContentViewKt.validateAndPlaceBet(this.roundState, this.count, this.callback, this.items, this.amount, this.onBetPlaced, (BeType) obj, (Offset) obj2);
            case 1:
                return BeContentViewKt.handleBetPlacement(this.roundState, this.count, this.callback, this.items, this.amount, this.onBetPlaced, (com.component.baucua.data.model.BeType) obj, (Offset) obj2);
            case 2:
                return RHContentViewKt.placeBet(this.roundState, this.count, this.callback, this.items, this.amount, this.onBetPlaced, (com.component.rongho.data.manager.model.BeType) obj, (Offset) obj2);
            case 3:
                return SBContentViewKt.handleBetTap(this.roundState, this.count, this.callback, this.items, this.amount, this.onBetPlaced, (com.component.sicbo.data.model.BeType) obj, (Offset) obj2);
            case 4:
                return TXJPContentViewKt.onBetClick(this.roundState, this.count, this.callback, this.items, this.amount, this.onBetPlaced, (com.component.taixiujp.data.model.BeType) obj, (Offset) obj2);
            case 5:
                return XDContentViewKt.handleBetTap(this.roundState, this.count, this.callback, this.items, this.amount, this.onBetPlaced, (com.component.xocdia.data.model.BeType) obj, (Offset) obj2);
            default:
                return XDJPContentViewKt.placeBetIfAllowed(this.roundState, this.count, this.callback, this.items, this.amount, this.onBetPlaced, (com.component.xocdiajp.data.model.BeType) obj, (Offset) obj2);
        }
    }
}
