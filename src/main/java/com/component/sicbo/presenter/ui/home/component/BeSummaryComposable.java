/*
 * Captures the arguments for one tab 1 bet row and replays them when invoked with a Composer and
 * an integer. The constructor only stores values. invoke forwards the same nine fields, in the
 * same order, to either the second-row or the third-row renderer.
 */
package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.data.model.RoundState;
import com.component.sicbo.data.model.Multiplier;
import com.component.sicbo.presenter.ui.model.BeDetail;

import kotlin.jvm.functions.Function2;

/** Composable lambda for a SicBo tab 1 bet row, selected by {@code kind}. */
public final class BeSummaryComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final BeDetail detail;
    public final Multiplier multiplier;
    public final boolean highlighted;
    public final RoundState roundState;
    public final Function2 onAction;
    public final Function2 onSelect;
    public final int columns;
    public final int rows;

    /**
     * kind is the last argument and is not validated, so any value other than 0 selects the
     * third-row renderer.
     */
    public BeSummaryComposable(Modifier modifier, BeDetail detail, Multiplier multiplier, boolean highlighted, RoundState roundState, Function2 onAction, Function2 onSelect, int columns, int rows, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.detail = detail;
        this.multiplier = multiplier;
        this.highlighted = highlighted;
        this.roundState = roundState;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * The second argument is cast to Integer and unboxed, so it must be a non-null Integer; the
     * first must be a Composer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches pass identical arguments, so switching a row between the second-row and
        // third-row renderer only needs a different kind.
        switch (this.kind) {
            case 0:
                return Tab1BeViewKt.updateSecondRowTab1BeView(this.modifier, this.detail, this.multiplier, this.highlighted, this.roundState, this.onAction, this.onSelect, this.columns, this.rows, (Composer) composer, ((Integer) changed).intValue());
            default:
                return Tab1BeViewKt.updateThirdRowTab1BeView(this.modifier, this.detail, this.multiplier, this.highlighted, this.roundState, this.onAction, this.onSelect, this.columns, this.rows, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
