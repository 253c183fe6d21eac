/*
 * Captures every argument of a fixed bet view and replays them when invoked with a Composer and an
 * integer. A general constructor takes an explicit kind, and a second one fixes kind 0 with its
 * arguments in the SicBo renderer's order. invoke picks the SicBo, Xoc Dia or Xoc Dia JP renderer
 * and forwards the stored fields, casting typeArg to the type that renderer expects.
 */
package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.data.model.RoundState;
import com.component.xocdia.data.model.BeType;
import com.component.xocdia.presenter.ui.home.fixed_view.XDBeViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.XDJPBeViewKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the bet views of SicBo, Xoc Dia and Xoc Dia JP; {@code kind} selects the
 * renderer and {@code typeArg} carries its game-specific argument.
 */
public final class BeViewComposable implements Function2 {
    /**
     * 0 selects SicBo, 1 selects Xoc Dia, and any other value selects Xoc Dia JP.
     */
    public final int kind;
    public final Modifier outerModifier;
    public final Modifier innerModifier;
    public final Modifier boxModifier;
    public final boolean visible;
    public final boolean active;
    public final int index;
    public final int count;
    /**
     * Typed as Object so one field serves all three games: a List for kind 0, the Xoc Dia BeType
     * for kind 1, and the Xoc Dia JP BeType otherwise. A mismatch surfaces as ClassCastException
     * on invoke.
     */
    public final Object typeArg;
    public final List items;
    public final List bets;
    public final RoundState roundState;
    public final List multipliers;
    public final Function2 onAction;
    public final Function1 onSelect;
    public final Function0 onTap;
    public final Function0 onDismiss;
    public final Function2 onLongPress;
    public final int columns;
    public final int rows;
    public final int spacing;

    /**
     * Stores values as given, without checks. Kind 0 can also be built through this constructor,
     * in which case typeArg must already be a List.
     */
    public BeViewComposable(Modifier outerModifier, Modifier innerModifier, Modifier boxModifier, boolean visible, boolean active, int index, int count, Object typeArg, List items, List bets, RoundState roundState, List multipliers, Function2 onAction, Function1 onSelect, Function0 onTap, Function0 onDismiss, Function2 onLongPress, int columns, int rows, int spacing, int kind) {
        this.kind = kind;
        this.outerModifier = outerModifier;
        this.innerModifier = innerModifier;
        this.boxModifier = boxModifier;
        this.visible = visible;
        this.active = active;
        this.index = index;
        this.count = count;
        this.typeArg = typeArg;
        this.items = items;
        this.bets = bets;
        this.roundState = roundState;
        this.multipliers = multipliers;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
        this.onLongPress = onLongPress;
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
    }

    /**
     * The second argument must be a non-null Integer because it is unboxed; the first is cast to
     * Composer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The SicBo renderer takes items, bets, multipliers, roundState and then typeArg,
                // whereas the Xoc Dia renderers take typeArg before items and roundState before
                // multipliers. Fields are read by name, so each call supplies them in its
                // renderer's order whichever constructor built the object.
                return SBBeViewKt.updateSBBeView(this.outerModifier, this.innerModifier, this.boxModifier, this.visible, this.active, this.index, this.count, this.items, this.bets, this.multipliers, this.roundState, (List) this.typeArg, this.onAction, this.onSelect, this.onTap, this.onDismiss, this.onLongPress, this.columns, this.rows, this.spacing, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // This branch uses the BeType imported at the top, which is the Xoc Dia one; the
                // JP branch below names its own BeType by full package.
                return XDBeViewKt.composeXDBeView(this.outerModifier, this.innerModifier, this.boxModifier, this.visible, this.active, this.index, this.count, (BeType) this.typeArg, this.items, this.bets, this.roundState, this.multipliers, this.onAction, this.onSelect, this.onTap, this.onDismiss, this.onLongPress, this.columns, this.rows, this.spacing, (Composer) composer, ((Integer) changed).intValue());
            default:
                return XDJPBeViewKt.updateXDJPBeView(this.outerModifier, this.innerModifier, this.boxModifier, this.visible, this.active, this.index, this.count, (com.component.xocdiajp.data.model.BeType) this.typeArg, this.items, this.bets, this.roundState, this.multipliers, this.onAction, this.onSelect, this.onTap, this.onDismiss, this.onLongPress, this.columns, this.rows, this.spacing, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /** SicBo variant: the list passed last before the callbacks becomes {@code typeArg}. */
    public BeViewComposable(Modifier outerModifier, Modifier innerModifier, Modifier boxModifier, boolean visible, boolean active, int index, int count, List items, List bets, List multipliers, RoundState roundState, List typeList, Function2 onAction, Function1 onSelect, Function0 onTap, Function0 onDismiss, Function2 onLongPress, int columns, int rows, int spacing) {
        // kind is fixed at 0, so invoke always takes the SicBo branch for objects built here.
        this.kind = 0;
        this.outerModifier = outerModifier;
        this.innerModifier = innerModifier;
        this.boxModifier = boxModifier;
        this.visible = visible;
        this.active = active;
        this.index = index;
        this.count = count;
        this.items = items;
        this.bets = bets;
        this.multipliers = multipliers;
        this.roundState = roundState;
        this.typeArg = typeList;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
        this.onLongPress = onLongPress;
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
    }
}
