/*
 * Lists five movement states an odd can show; entries is built once from values(), in declaration
 * order.
 */
package com.component.sb.presenter.components.match.detail;

import kotlin.enums.EnumEntriesKt;

public enum MatchOdd {
    Increase,
    Decrease,
    Normal,
    Double,
    Locked;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
