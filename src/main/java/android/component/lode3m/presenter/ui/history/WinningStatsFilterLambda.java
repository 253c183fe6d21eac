/*
 * Holds the full argument list for one of two composables, the round filter item content or the
 * history screen content, and replays it when invoked with a Composer and a boxed int. Both
 * constructors fill the same nine fields and fix caseId. filterArg and label are reused with
 * different types per case, so the fields always match the branch invoke takes.
 */
package android.component.lode3m.presenter.ui.history;

import androidx.compose.runtime.Composer;

import com.component.mega645.presenter.ui.statistical.filter.RoundFilterItemContentKt;
import com.component.mega645.presenter.ui.statistical.model.WiningStatsFilter;

import java.util.List;

/** Recompose callback for the history content (case 0) or a round filter item (otherwise). */
public final class WinningStatsFilterLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Holds a WiningStatsFilter when caseId is 1 and a List when caseId is 0.
     */
    public final Object filterArg;
    /**
     * Holds a String when caseId is 1 and a Function0 when caseId is 0, so its type depends
     * entirely on which constructor ran.
     */
    public final Object label;
    public final boolean showA;
    public final boolean showB;
    public final int stateA;
    public final int stateB;
    public final long roundId;
    public final int caseId;

    public WinningStatsFilterLambda(WiningStatsFilter filter, String text, long roundId, boolean showA, boolean showB, kotlin.jvm.functions.Function1 callback, int stateA, int stateB) {
        this.caseId = 1;
        this.filterArg = filter;
        this.label = text;
        this.roundId = roundId;
        this.showA = showA;
        this.showB = showB;
        this.callback = callback;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    public WinningStatsFilterLambda(boolean showA, boolean showB, long roundId, List list, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, int stateA, int stateB) {
        this.caseId = 0;
        this.showA = showA;
        this.showB = showB;
        this.roundId = roundId;
        this.filterArg = list;
        this.callback = callback;
        this.label = action;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Case 0 is an empty label at the end of the switch, so it exits the switch and runs the
        // history call below; every other id, which the constructors limit to 1, takes the default
        // branch.
        switch (this.caseId) {
            default: {
                WiningStatsFilter winingStatsFilter = (WiningStatsFilter)this.filterArg;
                String text = (String)this.label;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return RoundFilterItemContentKt.invokeRoundFilterItemContent(winingStatsFilter, text, this.roundId, this.showA, this.showB, this.callback, this.stateA, this.stateB, composer, flags);
            }
            case 0: 
        }
        List list = (List)this.filterArg;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.label;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        // Arguments go out in the same order the caseId 0 constructor takes them, with the two
        // stored ints placed before the Composer and the incoming flags.
        return HistoryScreenKt.updateHistoryScreenContent(this.showA, this.showB, this.roundId, list, this.callback, action, this.stateA, this.stateB, composer, flags);
    }
}
