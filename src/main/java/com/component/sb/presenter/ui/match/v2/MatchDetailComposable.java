/*
 * Adapts a two-argument Compose restart callback into a call to one of two match detail screen
 * functions. Each call passes on the captured view model, theme manager, change mask and defaults
 * mask. The composer and flags arrive untyped and are cast on every call, so the caller must pass
 * a Composer and a boxed Integer or the cast throws.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.match.MatchDetailViewModel;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;

/** Restarts the match detail composable selected by {@link #lambdaId}. */
public final class MatchDetailComposable implements Function2 {
    public final int lambdaId;
    public final MatchDetailViewModel viewModel;
    public final ThemeManager themeManager;
    public final int changed;
    public final int defaults;

    public MatchDetailComposable(MatchDetailViewModel viewModel, ThemeManager themeManager, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only id 0 reaches the statistic screen; any other value, such as 1 or 7, falls to the
        // top market screen instead of failing.
        switch (lambdaId) {
            case 0:
                return StatisticMatchDetailScreenKt.Main$lambda12(viewModel, themeManager, changed, defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return TopMarketMatchDetailScreenKt.TopMarketMatchDetailScreen$lambda8(viewModel, themeManager, changed, defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
