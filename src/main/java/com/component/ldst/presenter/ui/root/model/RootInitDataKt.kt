package com.component.ldst.presenter.ui.root.model

import com.bumptech.glide.f
import com.google.gson.Gson

/**
 * Malformed or mismatched JSON returns null instead of throwing, after the error is passed to f.m.
 */
fun String.decodeInitData(): RootInitData? {
    return runCatching {
        Gson().fromJson(this@decodeInitData, RootInitData::class.java)
    }
        .onFailure {
            f.m(it)
        }
        .getOrNull()
}

fun RootInitData.encodeInitData(): String {
    return Gson().toJson(this)
}
