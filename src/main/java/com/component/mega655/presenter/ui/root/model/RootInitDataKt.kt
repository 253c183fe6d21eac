/*
 * Converts RootInitData to and from a JSON string with Gson, making a new Gson on each call.
 */
@file:JvmName("RootInitDataKt")

package com.component.mega655.presenter.ui.root.model

import com.google.gson.Gson

fun String.decodeInitData(): RootInitData? {
    // Any parse exception is caught and turned into null.
    return runCatching {
        Gson().fromJson(this, RootInitData::class.java)
    }.getOrNull()
}


fun RootInitData.encodeInitData(): String {
    return Gson().toJson(this)
}
