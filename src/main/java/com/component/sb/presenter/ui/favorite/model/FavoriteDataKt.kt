/*
 * Turns a JSON object keyed by sport id into FavoriteData, where each sport's id arrays are read
 * as "1" matches, "0" leagues and "2" teams.
 */
@file:JvmName("FavoriteDataKt")

package com.component.sb.presenter.ui.favorite.model

import com.component.sb.extension.toStringSet
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun parseFavoriteSport(json: JSONObject): FavoriteData {
    return json.keys().asSequence().associateWith {
        // A value that isn't an object, or a missing array, yields an empty set rather than an
        // error.
        val obj = json.optJSONObject(it)
        val matches = obj?.optJSONArray("1") // 赛事
        val leagues = obj?.optJSONArray("0") // 联赛
        val teams = obj?.optJSONArray("2") // 战队
        FavoriteSport(it,
            matches?.toStringSet() ?: emptySet(),
            leagues?.toStringSet() ?: emptySet(),
            teams?.toStringSet() ?: emptySet()
        )
    }.let { FavoriteData(it.toMutableMap()) }
}
