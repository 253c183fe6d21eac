/*
 * Captures the arguments for one row layout of the SicBo tabs and replays them when invoked with a
 * Composer and an integer. The two constructors differ only in whether roundState or multipliers
 * comes third. Both store into the same fields, so invoke behaves the same whichever constructor
 * built the object.
 */
package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.runtime.Composer;

import com.component.common.data.model.RoundState;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Composable lambda for the rows of the SicBo tab layouts, selected by {@code kind}. */
public final class TabBeListComposable implements Function2 {
    public final int kind;
    public final List items;
    public final List bets;
    public final RoundState roundState;
    public final List multipliers;
    public final Function2 onAction;
    public final Function2 onHover;
    public final int columns;
    public final int rows;

    /**
     * Takes roundState before multipliers; kind, the last argument, is not checked.
     */
    public TabBeListComposable(List items, List bets, RoundState roundState, List multipliers, Function2 onAction, Function2 onHover, int columns, int rows, int kind) {
        this.kind = kind;
        this.items = items;
        this.bets = bets;
        this.roundState = roundState;
        this.multipliers = multipliers;
        this.onAction = onAction;
        this.onHover = onHover;
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * The first argument must be a Composer, and the second a non-null Integer, which is unboxed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kinds 0 to 2 select the tab 1 third-, first- and second-row layouts; 3 selects the tab 2
        // second row, and 4 or any other value selects the tab 2 first row. Every branch forwards
        // the same eight fields in the same order.
        switch (this.kind) {
            case 0:
                return Tab1BeViewKt.updateThirdRowTab1Layout(this.items, this.bets, this.roundState, this.multipliers, this.onAction, this.onHover, this.columns, this.rows, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return Tab1BeViewKt.updateFirstRowTab1Layout(this.items, this.bets, this.roundState, this.multipliers, this.onAction, this.onHover, this.columns, this.rows, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return Tab1BeViewKt.recomposeSecondRowLayout(this.items, this.bets, this.roundState, this.multipliers, this.onAction, this.onHover, this.columns, this.rows, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return Tab2BeViewKt.secondRowTab2LayoutEntry(this.items, this.bets, this.roundState, this.multipliers, this.onAction, this.onHover, this.columns, this.rows, (Composer) composer, ((Integer) changed).intValue());
            default:
                return Tab2BeViewKt.firstRowTab2LayoutEntry(this.items, this.bets, this.roundState, this.multipliers, this.onAction, this.onHover, this.columns, this.rows, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Stores the same fields as the other constructor; only the parameter order of multipliers and
     * roundState differs.
     */
    public TabBeListComposable(List items, List bets, List multipliers, RoundState roundState, Function2 onAction, Function2 onHover, int columns, int rows, int kind) {
        this.kind = kind;
        this.items = items;
        this.bets = bets;
        this.multipliers = multipliers;
        this.roundState = roundState;
        this.onAction = onAction;
        this.onHover = onHover;
        this.columns = columns;
        this.rows = rows;
    }
}
