/*
 * Turns RootInitData into a JSON string and back with Gson.
 */
package com.component.lodemd5.presenter.ui.root.model

import com.google.gson.Gson

fun String.decodeInitData(): RootInitData? {
    // runCatching turns malformed JSON into null instead of a thrown exception.
    return runCatching { Gson().fromJson(this, RootInitData::class.java) }.getOrNull()
}

fun RootInitData.encodeInitData(): String {
    return Gson().toJson(this)
}
