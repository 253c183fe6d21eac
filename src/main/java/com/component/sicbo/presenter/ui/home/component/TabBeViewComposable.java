/*
 * Captures the arguments of a full SicBo tab view and replays them when invoked with a Composer
 * and an integer. The constructor only stores values. invoke forwards the nine fields, in the same
 * order, to the tab 1 or the tab 2 renderer.
 */
package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.data.model.RoundState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable lambda for the SicBo tab views; {@code kind} selects tab 1 or tab 2. */
public final class TabBeViewComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final List bets;
    public final RoundState roundState;
    public final List multipliers;
    public final Function1 onSelect;
    public final Function2 onAction;
    public final int columns;
    public final int rows;

    /**
     * kind comes last and is not validated; 0 selects tab 1, and any other value selects tab 2.
     */
    public TabBeViewComposable(Modifier modifier, List items, List bets, RoundState roundState, List multipliers, Function1 onSelect, Function2 onAction, int columns, int rows, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.bets = bets;
        this.roundState = roundState;
        this.multipliers = multipliers;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * The second argument is unboxed from Integer, so null throws NullPointerException; the first
     * is cast to Composer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches return the renderer's own result unchanged.
        switch (this.kind) {
            case 0:
                return Tab1BeViewKt.updateTab1BeView(this.modifier, this.items, this.bets, this.roundState, this.multipliers, this.onSelect, this.onAction, this.columns, this.rows, (Composer) composer, ((Integer) changed).intValue());
            default:
                return Tab2BeViewKt.tab2BeViewEntry(this.modifier, this.items, this.bets, this.roundState, this.multipliers, this.onSelect, this.onAction, this.columns, this.rows, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
