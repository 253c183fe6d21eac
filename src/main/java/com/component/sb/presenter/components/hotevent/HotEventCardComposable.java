/*
 * Holds the arguments of a hot event card composable so it can be re-run as a Function2 with a
 * Composer and an Integer. Kind 0 targets BBEventListCardKt, kind 1 targets SoccerEventListCardKt,
 * and any other kind targets TableTennisEventListCardKt.invokeCardUpdate. All three take the
 * display, width, callback, theme, colors and two flag ints in the same order.
 */
package com.component.sb.presenter.components.hotevent;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class HotEventCardComposable implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final HotEventDisplay display;
    public final float width;
    public final Function1 callback;
    public final ThemeManager themeManager;
    public final HotEventCardColors colors;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind comes last, after i and i2, which become changedFlags and defaultFlags; f is stored as
     * width.
     */
    public HotEventCardComposable(HotEventDisplay hotEventDisplay, float f, Function1 callback, ThemeManager themeManager, HotEventCardColors hotEventCardColors, int i, int i2, int i3) {
        this.kind = i3;
        this.display = hotEventDisplay;
        this.width = f;
        this.callback = callback;
        this.themeManager = themeManager;
        this.colors = hotEventCardColors;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For example, kind 1 with Composer c and Integer 3 calls
        // restartSoccerEventListCard(display, width, callback, themeManager, colors, changedFlags,
        // defaultFlags, c, 3).
        switch (this.kind) {
            case 0:
                return BBEventListCardKt.recomposeBBEventListCard(this.display, this.width, this.callback, this.themeManager, this.colors, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SoccerEventListCardKt.restartSoccerEventListCard(this.display, this.width, this.callback, this.themeManager, this.colors, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TableTennisEventListCardKt.invokeCardUpdate(this.display, this.width, this.callback, this.themeManager, this.colors, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
