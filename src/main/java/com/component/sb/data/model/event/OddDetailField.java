/*
 * Gives the short string key for each odd-detail value; every constant's key is its own name in
 * lower case, and entries lists the constants in declaration order.
 */
package com.component.sb.data.model.event;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OddDetailField {

    SHI("shi"),
    SAI("sai"),
    SDI("sdi"),
    SOI("soi"),
    P("p"),
    OH("oh"),
    OA("oa"),
    OD("od"),
    ML("ml");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(OddDetailField.values());

    private final String key;

    OddDetailField(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }


}
