package com.component.sb.data.model.event;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * Short keys for odds detail fields; each key is its constant name in lower case, e.g. OH is "oh".
 */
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

    private static final EnumEntryList entries = e.k(OddDetailField.values());

    private final String key;

    OddDetailField(String s) {
        this.key = s;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }


}
