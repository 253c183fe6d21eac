/*
 * Holds one game record that Gson fills from a JSON response, with each property bound to a
 * snake_case key through @SerializedName. Every property is nullable, mutable and defaults to
 * null, so any key missing from the payload leaves that property null.
 */
package com.n.api.network.model.game

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameData(
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("partner_game_id")
    var partnerGameId: String? = null,
    @SerializedName("game_id")
    var gameId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("game_types")
    var gameTypes: ArrayList<String>? = null,
    @SerializedName("image_landscape")
    var imageLandscape: String? = null,
    @SerializedName("image_portrait")
    var imagePortrait: String? = null,
    @SerializedName("image_square")
    var imageSquare: String? = null,
    @SerializedName("partner_id")
    var partnerId: String? = null,
    @SerializedName("partner")
    var partner: String? = null,
    @SerializedName("tags")
    var tags: String? = null,
    @SerializedName("screen_type")
    var screenType: String? = null,
    @SerializedName("new_tab")
    var newTab: Boolean? = null,
    @SerializedName("login_required")
    var loginRequired: Boolean? = null,
    @SerializedName("maintained")
    var maintained: Boolean? = null
)
