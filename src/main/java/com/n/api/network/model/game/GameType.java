package com.n.api.network.model.game;

import androidx.annotation.Keep;

import enums.EnumEntryList;

import com.bumptech.glide.e;
import com.google.gson.annotations.SerializedName;

@Keep
public enum GameType {
    @SerializedName("native")
    NATIVE,
    @SerializedName("react")
    REACT,
    @SerializedName("cocos")
    COCOS;

    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
