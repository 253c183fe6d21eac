package com.component.ldst.presenter.ui.root.model

import com.google.gson.Gson

/**
 * Malformed or mismatched JSON returns null instead of throwing, after the error is wrapped in a failed Result.
 */
fun String.decodeInitData(): RootInitData? {
    return runCatching {
        Gson().fromJson(this@decodeInitData, RootInitData::class.java)
    }
        .onFailure {
            Result.failure<RootInitData>(it)
        }
        .getOrNull()
}

fun RootInitData.encodeInitData(): String {
    return Gson().toJson(this)
}
