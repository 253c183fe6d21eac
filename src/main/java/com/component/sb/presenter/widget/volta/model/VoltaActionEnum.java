/*
 * Three constants, exposed as a Kotlin EnumEntries list.
 */
package com.component.sb.presenter.widget.volta.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VoltaActionEnum {
    PLACE_HOME,
    PLACE_AWAY,
    VIEW;

    /**
     * Built once at class load, so getEntries returns this same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
