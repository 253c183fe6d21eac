package com.component.sb.presenter.ui.match.model;

import cd.a_2;

import com.bumptech.glide.e;
import com.component.sb.localization.AppStringKey;

public enum Detail2ndTabEnum {
    ODD_LIST(AppStringKey.ChooseB.getKey()),
    STATISTIC_ODD(AppStringKey.Statistic.getKey());

    private static final a_2 ENTRIES;

    static {
        // Runs once at class load; getEntries hands back this same instance on every call.
        a_2 enumEntryList = e.k(values());
        ENTRIES = enumEntryList;
    }

    public final String getTitle() {
        return this.title;
    }

    private Detail2ndTabEnum(String title2) {
        this.title = title2;
    }

    private final String title;

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
