/*
 * Describes each play mode with a localization key as its value and an icon path. Both are fixed
 * when the enum class initializes.
 */
package com.component.sb.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.sb.localization.AppStringKey;

public enum PlayMode {
    NEWBIE(AppStringKey.PlayModeNewBie.getKey(), "home/ic_playmode_newbie.svg"),
    PRO(AppStringKey.PlayModePro.getKey(), "home/ic_playmode_pro.svg"),

    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * A key from AppStringKey rather than shown text, so it must be resolved before it is
     * displayed.
     */
    private final String value;
    /**
     * A relative asset path under home/ that ends in .svg.
     */
    private final String icon;

    PlayMode(String value, String icon) {
        this.value = value;
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getIcon() {
        return this.icon;
    }
}
