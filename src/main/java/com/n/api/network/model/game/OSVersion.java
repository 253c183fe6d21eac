/*
 * Lists two operating systems, which Gson reads and writes as "android" or "ios" through their
 * SerializedName values; Keep protects those names.
 */
package com.n.api.network.model.game;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;

@Keep
public enum OSVersion {
    @SerializedName("android")
    Android,
    @SerializedName("ios")
    IOS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
