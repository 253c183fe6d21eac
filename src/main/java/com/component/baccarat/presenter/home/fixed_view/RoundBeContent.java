/*
 * Holds the full argument set of a betting-round view (three modifiers, two booleans, row and
 * column counts, a round object, two lists, a RoundState and five callbacks) so Compose can
 * restart it. invoke picks the baccarat, rongho or TXJP view by variant and forwards everything
 * with the incoming Composer and Integer. The round slot is typed Object because its type depends
 * on the variant: BaccaratRound, RHRound or a List. The second constructor builds the TXJP case
 * and fixes variant at 2.
 */
package com.component.baccarat.presenter.home.fixed_view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baccarat.data.model.BaccaratRound;
import com.component.common.data.model.RoundState;
import com.component.rongho.data.manager.model.RHRound;
import com.component.rongho.presenter.home.fixed_view.RHBeViewKt;
import com.component.taixiujp.presenter.home.component.TXJPBeViewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Recompose callback shared by several round views; variant picks the target and the type of round.
public final class RoundBeContent implements Function2 {
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final Modifier trailingModifier;
    public final boolean isOpen;
    public final boolean isVisible;
    public final int rowCount;
    public final int columnCount;
    /**
     * Cast in invoke to BaccaratRound for variant 0, RHRound for 1 and List otherwise. A wrong
     * type fails there with ClassCastException.
     */
    public final Object round;
    public final List items;
    public final RoundState state;
    public final List history;
    /**
     * onClickHandler and onCancel are both Function2 in different positions, so Java type checks
     * cannot catch a swap between them.
     */
    public final Function2 onClickHandler;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final Function2 onCancel;
    /**
     * changedFlags, changedFlags2 and defaultFlags go through untouched in every case; only the
     * Integer argument of invoke varies per call.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    public final int variant;

    public RoundBeContent(Modifier modifier, Modifier modifier2, Modifier modifier3, boolean z, boolean z2, int i, int i2, Object obj, List list, RoundState roundState, List list2, Function2 function2, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function0 nodeFactory, kotlin.jvm.functions.Function0 nodeFactory2, Function2 function22, int i3, int i4, int i5, int i6) {
        this.modifier = modifier;
        this.contentModifier = modifier2;
        this.trailingModifier = modifier3;
        this.isOpen = z;
        this.isVisible = z2;
        this.rowCount = i;
        this.columnCount = i2;
        this.round = obj;
        this.items = list;
        this.state = roundState;
        this.history = list2;
        this.onClickHandler = function2;
        this.onItemSelected = valueCallback;
        this.onDismiss = nodeFactory;
        this.onConfirm = nodeFactory2;
        this.onCancel = function22;
        this.changedFlags = i3;
        this.changedFlags2 = i4;
        this.defaultFlags = i5;
        this.variant = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 pass round eighth, then items, state and history. The default case uses
        // a different order: items, history, state, then round as a List.
        switch (this.variant) {
            case 0:
                return BCRBeViewKt.recomposeBCRBeView(this.modifier, this.contentModifier, this.trailingModifier, this.isOpen, this.isVisible, this.rowCount, this.columnCount, (BaccaratRound) this.round, this.items, this.state, this.history, this.onClickHandler, this.onItemSelected, this.onDismiss, this.onConfirm, this.onCancel, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return RHBeViewKt.recomposeRHBeView(this.modifier, this.contentModifier, this.trailingModifier, this.isOpen, this.isVisible, this.rowCount, this.columnCount, (RHRound) this.round, this.items, this.state, this.history, this.onClickHandler, this.onItemSelected, this.onDismiss, this.onConfirm, this.onCancel, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for 2 and any other unmatched value. An instance from the general
            // constructor with variant 5 and a BaccaratRound in round would fail here with
            // ClassCastException.
            default:
                return TXJPBeViewKt.updateTXJPBeView(this.modifier, this.contentModifier, this.trailingModifier, this.isOpen, this.isVisible, this.rowCount, this.columnCount, this.items, this.history, this.state, (List) this.round, this.onClickHandler, this.onItemSelected, this.onDismiss, this.onConfirm, this.onCancel, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Parameters follow the updateTXJPBeView order (items, history, state, round) rather than the
     * first constructor's (round, items, state, history), and round must already be a List.
     */
    public RoundBeContent(Modifier modifier, Modifier contentModifier, Modifier trailingModifier, boolean isOpen, boolean isVisible, int rowCount, int columnCount, List items, List history, RoundState state, List round, Function2 onClickHandler, kotlin.jvm.functions.Function1 onItemSelected, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, Function2 onCancel, int changedFlags, int changedFlags2, int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.trailingModifier = trailingModifier;
        this.isOpen = isOpen;
        this.isVisible = isVisible;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.items = items;
        this.history = history;
        this.state = state;
        this.round = round;
        this.onClickHandler = onClickHandler;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }
}
