/*
 * Captures every argument of an expandable content view and replays them when the runtime invokes
 * it with a Composer and an integer. The constructor only stores the values. invoke picks one of
 * three renderers by kind and forwards the same fields in the same order, differing only in how
 * typeArg is cast. The Composer and the unboxed integer always come last in each call, after the
 * captured values.
 */
package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.data.model.RoundState;
import com.component.xocdia.data.model.BeType;
import com.component.xocdia.presenter.ui.home.expandable_view.XDContentViewKt;
import com.component.xocdiajp.presenter.ui.home.expandable_view.XDJPContentViewKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the expandable content views of SicBo, Xoc Dia and Xoc Dia JP;
 * {@code kind} selects the renderer and {@code typeArg} carries its game-specific argument.
 */
public final class BeContentViewComposable implements Function2 {
    /**
     * Selects the renderer: 0 for SicBo, 1 for Xoc Dia, and any other value for Xoc Dia JP.
     */
    public final int kind;
    public final Modifier modifier;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean selected;
    public final int columns;
    public final int rows;
    public final String title;
    public final long amount;
    public final List items;
    public final long total;
    public final List labels;
    public final List values;
    public final RoundState roundState;
    /**
     * Stored untyped because its type depends on kind: a List for kind 0, the Xoc Dia BeType for
     * kind 1, and the Xoc Dia JP BeType otherwise.
     */
    public final Object typeArg;
    public final Function0 onTap;
    public final Function0 onClose;
    public final Function2 onAction;
    public final Function1 onSelect;
    public final Function2 onHover;
    public final Function0 onDrag;
    public final Function0 onRelease;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final int paddingStart;
    public final int paddingEnd;
    public final int gap;
    public final int extraGap;

    /**
     * Takes kind as the final argument and checks nothing, so a typeArg that does not match kind
     * is only caught when invoke casts it.
     */
    public BeContentViewComposable(Modifier modifier, boolean expanded, boolean enabled, boolean selected, int columns, int rows, String title, long amount, List items, long total, List labels, List values, RoundState roundState, Object typeArg, Function0 onTap, Function0 onClose, Function2 onAction, Function1 onSelect, Function2 onHover, Function0 onDrag, Function0 onRelease, Function1 onItemClick, Function1 onItemLongClick, int paddingStart, int paddingEnd, int gap, int extraGap, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.expanded = expanded;
        this.enabled = enabled;
        this.selected = selected;
        this.columns = columns;
        this.rows = rows;
        this.title = title;
        this.amount = amount;
        this.items = items;
        this.total = total;
        this.labels = labels;
        this.values = values;
        this.roundState = roundState;
        this.typeArg = typeArg;
        this.onTap = onTap;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onHover = onHover;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.gap = gap;
        this.extraGap = extraGap;
    }

    /**
     * Called with the current Composer first and an Integer second. The Integer is unboxed, so
     * null there throws NullPointerException, and a first argument that is not a Composer throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch returns whatever its renderer returns, so this method adds no result of its
        // own.
        switch (this.kind) {
            case 0:
                return SBContentViewKt.renderSBContentView(this.modifier, this.expanded, this.enabled, this.selected, this.columns, this.rows, this.title, this.amount, this.items, this.total, this.labels, this.values, this.roundState, (List) this.typeArg, this.onTap, this.onClose, this.onAction, this.onSelect, this.onHover, this.onDrag, this.onRelease, this.onItemClick, this.onItemLongClick, this.paddingStart, this.paddingEnd, this.gap, this.extraGap, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // The two Xoc Dia branches use distinct BeType classes from different packages;
                // passing the BeType from the other game's package fails the cast.
                return XDContentViewKt.recomposeContent(this.modifier, this.expanded, this.enabled, this.selected, this.columns, this.rows, this.title, this.amount, this.items, this.total, this.labels, this.values, this.roundState, (BeType) this.typeArg, this.onTap, this.onClose, this.onAction, this.onSelect, this.onHover, this.onDrag, this.onRelease, this.onItemClick, this.onItemLongClick, this.paddingStart, this.paddingEnd, this.gap, this.extraGap, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Reached for kind 2 and for every value other than 0 and 1, so an unexpected kind
                // renders the Xoc Dia JP view rather than failing.
                return XDJPContentViewKt.invokeContentView(this.modifier, this.expanded, this.enabled, this.selected, this.columns, this.rows, this.title, this.amount, this.items, this.total, this.labels, this.values, this.roundState, (com.component.xocdiajp.data.model.BeType) this.typeArg, this.onTap, this.onClose, this.onAction, this.onSelect, this.onHover, this.onDrag, this.onRelease, this.onItemClick, this.onItemLongClick, this.paddingStart, this.paddingEnd, this.gap, this.extraGap, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
