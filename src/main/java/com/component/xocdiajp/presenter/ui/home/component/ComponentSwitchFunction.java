/*
 * Holds a modifier, a list and two ints. On invoke, it passes them, together with the Composer and
 * the Integer it receives, to one of seven composable helpers picked by index. The captured values
 * and the index are final, so an instance always calls the same helper with the same stored
 * arguments. Only the Composer and the incoming int vary between calls.
 */
package com.component.xocdiajp.presenter.ui.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContentKt;
import com.component.xocdiajp.presenter.ui.home.expandable_view.SummaryHistoryBeViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetHistoryKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Composable restart lambda over a modifier and a list, dispatching by index.
public final class ComponentSwitchFunction implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final List items;
    /**
     * firstInt and secondInt go to every helper unchanged, in the same positions after the
     * modifier and list; their meaning is set by the helpers.
     */
    public final int firstInt;
    public final int secondInt;

    public ComponentSwitchFunction(Modifier modifier, List list, int firstInt, int secondInt, int index) {
        this.index = index;
        this.modifier = modifier;
        this.items = list;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is unboxed with intValue, so it must be a non-null Integer. Indices
        // 2 and 3 both reach SummaryHistoryBeViewKt through different helpers. Index 5, and any
        // index outside 0 to 5, reach ConfirmNumberBottomSheetContentKt.
        switch (this.index) {
            case 0:
                return SecondStatisticKt.recomposeSecondStatistic$lambda$1(this.modifier, this.items, this.firstInt, this.secondInt, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return SecondStatisticKt.restartSecondStatistic$lambda$1(this.modifier, this.items, this.firstInt, this.secondInt, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return SummaryHistoryBeViewKt.rerenderSummaryHistoryBeViewFromScope$lambda$0(this.modifier, this.items, this.firstInt, this.secondInt, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return SummaryHistoryBeViewKt.rerenderSummaryHistoryBeView$lambda$0(this.modifier, this.items, this.firstInt, this.secondInt, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return XDJPWidgetHistoryKt.recomposeHistoryWidget$lambda$3(this.modifier, this.items, this.firstInt, this.secondInt, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return ConfirmNumberBottomSheetContentKt.invokeListGamesLambdaEleven$lambda$0(this.modifier, this.items, this.firstInt, this.secondInt, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ConfirmNumberBottomSheetContentKt.invokeListGamesLambdaFifteen$lambda$0(this.modifier, this.items, this.firstInt, this.secondInt, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Differs from the first constructor only in parameter order, list before modifier. The same
     * values produce identical fields, so invoke behaves the same whichever constructor built the
     * instance.
     */
    public ComponentSwitchFunction(List list, Modifier modifier, int firstInt, int secondInt, int index) {
        this.index = index;
        this.items = list;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
