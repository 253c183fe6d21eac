package com.n.api.network.model.game;

import androidx.annotation.Keep;

import enums.EnumEntryList;

import com.bumptech.glide.e;
import com.google.gson.annotations.SerializedName;

@Keep
public enum OSVersion {
    @SerializedName("android")
    Android,
    @SerializedName("ios")
    IOS;

    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
