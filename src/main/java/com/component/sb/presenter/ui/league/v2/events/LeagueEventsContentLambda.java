/*
 * Captures an event display, a click handler, a theme and two indexes when constructed. It replays
 * them into a static rendering function, together with the Composer and change flags that Compose
 * supplies on each call.
 */
package com.component.sb.presenter.ui.league.v2.events;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards to one of two content functions, chosen by {@code kind}.
 */
public final class LeagueEventsContentLambda implements Function2 {
    /**
     * These values are fixed at construction and passed unchanged on every invocation, so
     * recomposing with the same object renders from the same inputs.
     */
    public final HotEventDisplay display;
    public final Function1 handler;
    public final ThemeManager theme;
    public final int primaryIndex;
    public final int secondaryIndex;
    public final int kind;

    public LeagueEventsContentLambda(HotEventDisplay display, Function1 handler, ThemeManager theme, int primaryIndex, int secondaryIndex, int kind) {
        this.display = display;
        this.handler = handler;
        this.theme = theme;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only kind 0 selects the placeholder; every other value, negatives included, falls
        // through to the full content renderer.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Unboxing p2 throws NullPointerException if it is null, and either cast throws
                // ClassCastException if the caller passes other types.
                int changed = (Integer) p2;
                return LeagueEventsContentKt.renderEventsPlaceholder(
                        display, handler, theme, primaryIndex, secondaryIndex, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return LeagueEventsContentKt.renderEventsContent(
                        display, handler, theme, primaryIndex, secondaryIndex, composer, changed);
            }
        }
    }
}
