/*
 * Lists the two kinds of hot event, live and pre-match. Each carries the localization key for its
 * widget title, read through getTitleKey.
 */
package com.component.sb.presenter.widget.hot;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.sb.localization.AppStringKey;

public enum HotEventType {
    LIVE(AppStringKey.HotLiveWidgetTitle.getKey()),
    PRE_MATCHES(AppStringKey.HotMatchWidgetTitle.getKey());

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String titleKey;

    HotEventType(String str) {
        this.titleKey = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitleKey() {
        return this.titleKey;
    }
}
