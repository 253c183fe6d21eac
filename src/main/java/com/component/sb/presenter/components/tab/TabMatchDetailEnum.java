/*
 * Three tabs for a match detail screen, each pairing a display text with an SVG icon path.
 * getEntries lists them in declaration order: Score, Live, Rada.
 */
package com.component.sb.presenter.components.tab;

import com.component.sb.localization.AppStringKey;

public enum TabMatchDetailEnum {
    Score("Tỉ số", "match/ic_tab_score.svg"),
    /**
     * Only Live takes its text from a localization key; the other two use fixed literal text.
     */
    Live(AppStringKey.TabLive.getKey(), "match/ic_tab_live.svg"),
    Rada("Mô phỏng", "match/ic_tab_rada.svg");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String icon;
    private final String text;

    /**
     * Text comes first and icon second, so each constant lists its text before its path.
     */
    TabMatchDetailEnum(String text, String icon) {
        this.text = text;
        this.icon = icon;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getText() {
        return this.text;
    }
}
