/*
 * Replays one of two row-item composables with arguments captured at construction, when invoked
 * with a Composer and an int. The constructor used fixes kind. The first stores a Modifier, a
 * Function0 and a Function1 and leads to the confirm-number row item. The second stores a String,
 * a MatchDetailStatistic and a ThemeManager and leads to the club detail item in the match
 * package. content, payload and extra are typed Object so both shapes fit, and invoke casts them
 * back per branch.
 */
package com.component.ldst.presenter.ui.home.placebe;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.presenter.components.match.MatchDetailInfoKt;
import com.component.sb.presenter.components.match.model.MatchDetailStatistic;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowScopeComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final RowScope rowScope;
    public final Object content;
    public final boolean enabled;
    public final String label;
    public final int index;
    public final Object payload;
    public final Object extra;
    public final int flagsOne;
    public final int flagsTwo;

    /**
     * Stores the Modifier in content, the Function0 in payload and the Function1 in extra. Branch
     * 0 of invoke reads those slots back with matching casts.
     */
    public RowScopeComposableLambda(RowScope rowScope, Modifier content, boolean enabled, String label, int index, Function0 payload, Function1 extra, int flagsOne, int flagsTwo) {
        this.kind = 0;
        this.rowScope = rowScope;
        this.content = content;
        this.enabled = enabled;
        this.label = label;
        this.index = index;
        this.payload = payload;
        this.extra = extra;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    /**
     * index comes before label here, unlike in the first constructor, and the two overloads are
     * told apart by their parameter types.
     */
    public RowScopeComposableLambda(RowScope rowScope, int index, String label, String content, boolean enabled, MatchDetailStatistic payload, ThemeManager extra, int flagsOne, int flagsTwo) {
        this.kind = 1;
        this.rowScope = rowScope;
        this.index = index;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = extra;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind is only ever 0 or 1, since no constructor accepts it, so the default branch always
        // means the second constructor was used.
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) first;
                final int intValue = (Integer) second;
                return ConfirmNumberBottomSheetContentKt.rowItemRecompose(rowScope, (Modifier) content, enabled, label, index, (Function0) payload, (Function1) extra, flagsOne, flagsTwo, composer, intValue);
            }
            default: {
                final Composer composer = (Composer) first;
                final int intValue = (Integer) second;
                return MatchDetailInfoKt.callClubDetailItem(rowScope, index, label, (String) content, enabled, (MatchDetailStatistic) payload, (ThemeManager) extra, flagsOne, flagsTwo, composer, intValue);
            }
        }
    }
}
