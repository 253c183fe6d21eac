/*
 * Converts RootInitData to and from JSON with Gson; a decode that throws yields null instead.
 */
package android.component.lode3m.presenter.ui.root.model

import com.google.gson.Gson

fun RootInitData.encodeInitData(): String = Gson().toJson(this)

fun String.decodeInitData(): RootInitData? = runCatching {
    Gson().fromJson(this, RootInitData::class.java)
}.getOrNull()
