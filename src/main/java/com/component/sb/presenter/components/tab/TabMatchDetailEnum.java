package com.component.sb.presenter.components.tab;

import com.component.sb.localization.AppStringKey;

public enum TabMatchDetailEnum {
    Score("Tỉ số", "match/ic_tab_score.svg"),
    /**
     * Live takes its text from AppStringKey, while Score and Rada carry literal strings, so
     * getText returns both kinds.
     */
    Live(AppStringKey.TabLive.getKey(), "match/ic_tab_live.svg"),
    Rada("Mô phỏng", "match/ic_tab_rada.svg");

    private static final cd.a_2 entries = com.bumptech.glide.e.k(values());
    private final String icon;
    private final String text;

    TabMatchDetailEnum(String text, String icon) {
        this.text = text;
        this.icon = icon;
    }

    public static cd.a_2 getEntries() {
        return entries;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getText() {
        return this.text;
    }
}
