/*
 * Captures two values of any type plus stored changed flags. On invoke, it forwards them with the
 * Composer and incoming Integer to one of nine composable helpers chosen by index. Because first
 * and second are declared Object, each branch casts them to the types its helper needs. The
 * constructor arguments must therefore match the index, or the cast throws ClassCastException. One
 * constructor fixes the index at 3 for a modifier and TableBets pair, and the general one takes
 * the index explicitly.
 */
package com.component.xocdiajp.presenter.ui.home.component;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.viewmodel.EventsEffectKt;
import com.component.mega645.presenter.ui.history.component.HistoryItemContentKt;
import com.component.mega645.presenter.ui.home.model.Game;
import com.component.mega645.presenter.ui.statistical.component.RoundItemContentKt;
import com.component.mega645.presenter.ui.statistical.model.WiningStatsDisplay;
import com.component.mega645.presenter.ui.statistical.model.WiningStatsFilter;
import com.component.xocdiajp.data.model.BeType;
import com.component.xocdiajp.data.model.JackpotAmounts;
import com.component.xocdiajp.data.model.TableBets;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetWinningAnimationViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.viewmodel.BaseViewModel;

// Composable restart lambda over two captured values, dispatching by index.
public final class ComposeSwitchFunction implements Function2 {
    public final int index;
    public final Object second;
    public final Object first;
    public final int changedFlags;

    /**
     * Stores the modifier in second and the TableBets in first, which is the layout case 3 reads.
     * Building the same object through the general constructor with index 3 needs TableBets as the
     * first argument.
     */
    public ComposeSwitchFunction(Modifier modifier, TableBets tableBets, int changed) {
        this.index = 3;
        this.second = modifier;
        this.first = tableBets;
        this.changedFlags = changed;
    }

    /**
     * In every branch except 3, the helper receives first before second. So for those indices,
     * first holds the helper's leading parameter.
     */
    public ComposeSwitchFunction(Object first, Object second, int changed, int index) {
        this.index = index;
        this.second = second;
        this.first = first;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Cases 4 and 5 use the mega645 packages, while 7 and the default use mega655 types with
        // the same simple names. Classes from different packages fail each other's casts, so the
        // stored objects must come from the package the branch expects.
        switch (this.index) {
            case 0:
                return WinningAnimationViewKt.winningAnimationViewUpdate((TableBets) this.first, (BeType) this.second, changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return XDJPSlotMachineKt.resultImage((BoxScope) this.first, (String) this.second, changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return XDJPWidgetViewKt.invokeJackpotAmountView((Modifier) this.first, (JackpotAmounts) this.second, changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return XDJPWidgetWinningAnimationViewKt.invokeWinningAmountView((Modifier) this.second, (TableBets) this.first, changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return HistoryItemContentKt.invokeHistoryItemContent((Game) this.first, (Function1) this.second, changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return RoundItemContentKt.restartRoundItemContent((WiningStatsFilter) this.first, (WiningStatsDisplay) this.second, changedFlags, (Composer) composer, ((Integer) changed).intValue());
            // This is the only branch that ignores the runtime changed argument. It ORs 1 into the
            // stored flags before calling updateChangedFlags, so stored flags of 6 become 7. It
            // returns Unit.INSTANCE instead of the callee's result.
            case 6:
                // EventsEffect takes one fewer int than the other helpers. It receives only the
                // adjusted stored flags and no separate changed parameter.
                EventsEffectKt.EventsEffect((BaseViewModel) this.first, (Function2) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                return com.component.mega655.presenter.ui.history.component.HistoryItemContentKt.updateHistoryItemContent((com.component.mega655.presenter.ui.home.model.Game) this.first, (Function1) this.second, changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return com.component.mega655.presenter.ui.statistical.component.RoundItemContentKt.recomposeRoundItemContent((com.component.mega655.presenter.ui.statistical.model.WiningStatsFilter) this.first, (com.component.mega655.presenter.ui.statistical.model.WiningStatsDisplay) this.second, changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
