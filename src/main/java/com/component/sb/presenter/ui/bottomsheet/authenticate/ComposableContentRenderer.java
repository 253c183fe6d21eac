/*
 * Wraps one of four header or title composables as a Kotlin two-argument function, so a caller
 * holding only a Function2 can run it by passing a Composer and an Integer. The constructor
 * captures a theme, a no-argument content callback and two bit masks. invoke forwards all of
 * these, plus its own two arguments, to the function picked by selector. All fields are final, so
 * one instance always calls the same target with the same captured values.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.common.GlbTitleKt;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticContentKt;
import com.component.sb.presenter.ui.league.v2.team.LeagueTeamsContentKt;
import com.component.sb.theme.ThemeManager;

// Composable lambdas taking (Composer, changed); selector picks the composable.
public final class ComposableContentRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the target in invoke: 0, 1 and 2 each have a case, and every other value, negative
     * ones included, reaches the default branch.
     */
    public final int selector;
    public final ThemeManager themeManager;
    public final kotlin.jvm.functions.Function0 content;
    /**
     * Passed through unchanged to every target; this class never reads or alters either mask.
     */
    public final int changedBits;
    public final int defaultBits;

    public ComposableContentRenderer(ThemeManager themeManager,
                                     kotlin.jvm.functions.Function0 content, int changed, int defaults, int selector) {
        this.selector = selector;
        this.themeManager = themeManager;
        this.content = content;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The casts throw ClassCastException if composer is not a Composer or force is not an
        // Integer, and nothing here catches it.
        switch (this.selector) {
            case 0:
                return ForgotPasswordFormKt.updateHeader(this.themeManager, this.content,
                        this.changedBits, this.defaultBits, (Composer) composer, (Integer) force);
            case 1:
                return GlbTitleKt.updateBackButton(this.themeManager, this.content,
                        this.changedBits, this.defaultBits, (Composer) composer, (Integer) force);
            case 2:
                return LeagueStatisticContentKt.updateStatisticHeader(this.themeManager, this.content,
                        this.changedBits, this.defaultBits, (Composer) composer, (Integer) force);
            // Any selector outside 0 to 2, for example 3 or 7, calls updateTeamHeader.
            default:
                return LeagueTeamsContentKt.updateTeamHeader(this.themeManager, this.content,
                        this.changedBits, this.defaultBits, (Composer) composer, (Integer) force);
        }
    }
}
