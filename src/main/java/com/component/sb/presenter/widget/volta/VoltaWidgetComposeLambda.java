/*
 * Restart callback for a team cell in the Volta widget. It keeps the row scope, team display,
 * theme and masks, and when Compose calls it with a Composer and an Integer, it forwards them to
 * the away or home team composable.
 */
package com.component.sb.presenter.widget.volta;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for a team cell of the Volta widget; {@code variant} selects which team
 * composable is restarted.
 */
public final class VoltaWidgetComposeLambda implements Function2 {
    public final int variant;
    public final RowScope rowScope;
    public final VoltaTeamDisplay teamDisplay;
    public final ThemeManager themeManager;
    /**
     * Forwarded unchanged, together with defaults; unlike variant 10 of TopWidgetComposeLambda, no
     * flag bit is set here.
     */
    public final int changed;
    public final int defaults;

    public VoltaWidgetComposeLambda(RowScope rowScope, VoltaTeamDisplay voltaTeamDisplay, ThemeManager themeManager, int changed, int defaults, int variant) {
        this.variant = variant;
        this.rowScope = rowScope;
        this.teamDisplay = voltaTeamDisplay;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Only 0 selects the away team; every other value, negatives included, restarts the home
        // team.
        switch (this.variant) {
            case 0:
                return VoltaWidgetKt.invokeAwayTeam(this.rowScope, this.teamDisplay, this.themeManager, this.changed, this.defaults, (Composer) composer, (Integer) force);
            default:
                return VoltaWidgetKt.invokeHomeTeam(this.rowScope, this.teamDisplay, this.themeManager, this.changed, this.defaults, (Composer) composer, (Integer) force);
        }
    }
}
