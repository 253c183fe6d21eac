/*
 * Wraps five captured values in a two-argument function whose invoke forwards them, with the
 * caller's composer and change flags, to one of three composable entry points chosen by kind.
 */
package com.component.sb.theme;

import androidx.compose.runtime.Composer;

import com.component.xocdia.data.model.BeType;
import com.component.xocdia.presenter.ui.home.expandable_view.HistoryBeViewKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    /**
     * Kind 0 selects the app theme, 1 the history item in the first package, and any other value
     * falls to the default branch.
     */
    public final int kind;
    public final boolean enabled;
    public final boolean expanded;
    /**
     * Cast per kind at invoke time: Function2 for 0, otherwise BeType from the matching package,
     * so a mismatched pair throws ClassCastException.
     */
    public final Object content;
    public final int count;
    public final int index;

    public ComposableLambda2(boolean enabled, boolean expanded, Object content, int count, int index, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.expanded = expanded;
        this.content = content;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return ThemeKt.restartAppTheme(enabled, expanded, (Function2) content, count, index, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return HistoryBeViewKt.invokeHistoryBeItemView(enabled, expanded, (BeType) content, count, index, (Composer) composer, ((Integer) changed).intValue());
            default:
                return com.component.xocdiajp.presenter.ui.home.expandable_view.HistoryBeViewKt.historyBeItemViewLambda(enabled, expanded, (com.component.xocdiajp.data.model.BeType) content, count, index, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
