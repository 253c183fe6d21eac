package com.component.sb.presenter.widget.hot;

import cd.EnumEntryList;

import com.bumptech.glide.e;
import com.component.sb.localization.AppStringKey;

public enum HotEventType {
    /**
     * Each constant stores the localization key of its widget title. getEntries returns one list
     * built from values() when the enum is initialized.
     */
    LIVE(AppStringKey.HotLiveWidgetTitle.getKey()),
    PRE_MATCHES(AppStringKey.HotMatchWidgetTitle.getKey());

    private static final EnumEntryList $ENTRIES = e.k(values());
    private final String titleKey;

    HotEventType(String str) {
        this.titleKey = str;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getTitleKey() {
        return this.titleKey;
    }
}
