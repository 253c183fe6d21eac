/*
 * Converts RootInitData to and from a JSON string with Gson.
 */
package com.component.mega645.presenter.ui.root.model

import com.google.gson.Gson

fun RootInitData.encodeInitData(): String {
    return Gson().toJson(this)
}

/**
 * Malformed JSON yields null instead of an exception, so callers must handle a null result.
 */
fun String.decodeInitData() = runCatching {
    Gson().fromJson(this, RootInitData::class.java)
}.getOrElse {
    null
}
