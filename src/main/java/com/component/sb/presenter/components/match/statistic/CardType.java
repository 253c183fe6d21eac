package com.component.sb.presenter.components.match.statistic;

import cd.a_2;

import com.bumptech.glide.e;

public enum CardType {
    RC,
    YC,
    OTHER;

    /**
     * Built once when the class loads, from values(), so it follows declaration order.
     */
    private static final a_2 entries = e.k(values());

    public static a_2 getEntries() {
        return entries;
    }
}
