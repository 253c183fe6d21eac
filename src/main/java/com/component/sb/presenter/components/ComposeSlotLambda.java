/*
 * Captures the arguments of one composable call so it can be rerun later as a two-argument
 * function of a Composer and an Integer. The first constructor stores search-view arguments and
 * sets variant 0, and the second stores hot-event-card arguments and sets variant 1. Both variants
 * share the four Object slots, so invoke casts each one back to the type its variant stored. It
 * then forwards everything, with the stored changed and defaults ints, to
 * SearchViewKt.invokeSearchView or HotEventCardKt.restartHotEventCard.
 */
package com.component.sb.presenter.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.component.sb.presenter.components.hotevent.HotEventCardKt;
import com.component.sb.presenter.components.hotevent.HotEventWidgetColors;
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;
import com.component.sb.presenter.ui.favorite.EventFavoriteStateState;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeSlotLambda implements Function2 {
    public final int variant;
    public final float floatArg;
    /**
     * A String in variant 0, a ColumnScope in variant 1.
     */
    public final Object firstArg;
    public final boolean flag;
    /**
     * A String in variant 0, a HotEventDisplay in variant 1.
     */
    public final Object secondArg;
    public final Function1 callback;
    /**
     * A Function0 in variant 0, a HotEventWidgetColors in variant 1.
     */
    public final Object thirdArg;
    /**
     * A Function0 in variant 0, an EventFavoriteStateState in variant 1.
     */
    public final Object fourthArg;
    public final ThemeManager themeManager;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0, for the search view: firstArg and secondArg hold strings, and thirdArg and
     * fourthArg hold Function0 actions.
     */
    public ComposeSlotLambda(float floatArg, String firstArg, boolean flag, String secondArg, Function1 callback, Function0 thirdArg, Function0 fourthArg, ThemeManager themeManager, int changed, int defaults) {
        this.variant = 0;
        this.floatArg = floatArg;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.callback = callback;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the first constructor sets 0 and only the second sets 1, so the default branch is
        // the hot-event case and each cast below matches what its constructor stored.
        switch (this.variant) {
            case 0:
                {
                    String firstText = (String) this.firstArg;
                    String secondText = (String) this.secondArg;
                    Function0 firstAction = (Function0) this.thirdArg;
                    Function0 secondAction = (Function0) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    // changedArg must be a non-null Integer, because unboxing null throws
                    // NullPointerException.
                    int intValue = (Integer) changedArg;
                    return SearchViewKt.invokeSearchView(this.floatArg, firstText, this.flag, secondText, this.callback, firstAction, secondAction, this.themeManager, this.changed, this.defaults, composer, intValue);
                }
            default:
                {
                    ColumnScope columnScope = (ColumnScope) this.firstArg;
                    HotEventDisplay hotEventDisplay = (HotEventDisplay) this.secondArg;
                    HotEventWidgetColors hotEventWidgetColors = (HotEventWidgetColors) this.thirdArg;
                    EventFavoriteStateState eventFavoriteStateState = (EventFavoriteStateState) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // floatArg goes second here, after the ColumnScope, whereas the search-view
                    // call takes it first.
                    return HotEventCardKt.restartHotEventCard(columnScope, this.floatArg, hotEventDisplay, hotEventWidgetColors, this.flag, eventFavoriteStateState, this.callback, this.themeManager, this.changed, this.defaults, composer, intValue);
                }
        }
    }

    public ComposeSlotLambda(ColumnScope firstArg, float floatArg, HotEventDisplay secondArg, HotEventWidgetColors thirdArg, boolean flag, EventFavoriteStateState fourthArg, Function1 callback, ThemeManager themeManager, int changed, int defaults) {
        // Variant is fixed to 1 rather than taken as a parameter, so this constructor always
        // selects the default branch of invoke.
        this.variant = 1;
        this.firstArg = firstArg;
        this.floatArg = floatArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.callback = callback;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaults = defaults;
    }
}
