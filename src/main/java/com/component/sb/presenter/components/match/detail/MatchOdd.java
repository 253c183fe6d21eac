package com.component.sb.presenter.components.match.detail;

import com.bumptech.glide.e;

public enum MatchOdd {
    Increase,
    Decrease,
    Normal,
    Double,
    Locked;

    /**
     * Built once when the class loads, from values(), so it follows declaration order.
     */
    private static final cd.a_2 entries = e.k(values());

    public static cd.a_2 getEntries() {
        return entries;
    }
}
