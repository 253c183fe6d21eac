/*
 * Packs a modifier, label text, index, selected flag, click action, theme manager and change mask
 * into a two-argument function. invoke forwards these values to one of four composables, from the
 * history settings page, the bottom navigation bar, the event settings page and the icon
 * component. Three constructors set the fields. Only the first takes variant as an argument, while
 * the other two fix it at 1 and 3.
 */
package com.component.sb.presenter.ui.history.components.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.presenter.components.icon.IconWithCircleBackgroundKt;
import com.component.sb.presenter.ui.root.BottomNavigationBarKt;
import com.component.sb.presenter.ui.sport.components.favorite.EventSettingPageContentKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistorySettingPageLambda implements Function2 {
    public final int index;
    // Selects which composable invoke() restarts.
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final boolean selected;
    public final ThemeManager themeManager;
    public final Function0 onClick;
    public final int changed;

    /**
     * Takes variant directly, so it is the only way to reach 0 or 2. Any value above 2 or below 0
     * behaves as 3.
     */
    public HistorySettingPageLambda(int index, int changed, int variant, Modifier modifier, ThemeManager themeManager, String text, Function0 onClick, boolean selected) {
        this.index = index;
        this.changed = changed;
        this.variant = variant;
        this.modifier = modifier;
        this.selected = selected;
        this.text = text;
        this.themeManager = themeManager;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 is unboxed from Integer, and the captured change mask
        // goes just before obj2. For example, variant 1 calls bottomTabBlock(modifier, text,
        // index, selected, onClick, themeManager, composer, changed, obj2).
        switch (this.variant) {
            case 0:
                return HistorySettingPageContentKt.renderSortTimeRatio(this.modifier, this.text, this.index, this.selected, this.onClick, this.themeManager, (Composer) obj, this.changed, ((Integer) obj2).intValue());
            case 1:
                return BottomNavigationBarKt.bottomTabBlock(this.modifier, this.text, this.index, this.selected, this.onClick, this.themeManager, (Composer) obj, this.changed, ((Integer) obj2).intValue());
            case 2:
                return EventSettingPageContentKt.invokeSortTimeRatio(this.modifier, this.text, this.index, this.selected, this.onClick, this.themeManager, (Composer) obj, this.changed, ((Integer) obj2).intValue());
            default:
                return IconWithCircleBackgroundKt.invokeIconWithCircleBackground(this.modifier, this.text, this.index, this.selected, this.onClick, this.themeManager, (Composer) obj, this.changed, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes variant at 1, the bottom navigation branch. Its parameter order, with the click action
     * before the theme manager, is what tells it apart from the next constructor.
     */
    public HistorySettingPageLambda(Modifier modifier, String text, boolean selected, Function0 onClick, ThemeManager themeManager, int index, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.themeManager = themeManager;
        this.index = index;
        this.changed = changed;
    }

    /**
     * Fixes variant at 3, which reaches the default branch, and takes the theme manager before the
     * click action. Swapping those two arguments at a call site selects the other constructor and
     * therefore a different composable.
     */
    public HistorySettingPageLambda(Modifier modifier, String text, boolean selected, ThemeManager themeManager, Function0 onClick, int index, int changed) {
        this.variant = 3;
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
        this.themeManager = themeManager;
        this.onClick = onClick;
        this.index = index;
        this.changed = changed;
    }
}
