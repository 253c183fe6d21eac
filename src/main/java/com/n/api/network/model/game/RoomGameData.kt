/*
 * Describes one game as a JSON model read by Gson and as a row of the Room table "favorite", so
 * one object can be parsed from a response and stored locally. Every field but id is nullable.
 */
package com.n.api.network.model.game

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.n.api.network.model.update.UpdateStatus

@Keep
@Entity(tableName = "favorite")
data class RoomGameData(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @SerializedName("uid") var uid: String? = null,
    @SerializedName("partner_game_id") var partnerGameId: String? = null,
    @SerializedName("game_id") var gameId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("game_types") var gameTypes: List<String>? = null,
    @SerializedName("image_landscape") var imageLandscape: String? = null,
    @SerializedName("image_portrait") var imagePortrait: String? = null,
    @SerializedName("image_square") var imageSquare: String? = null,
    @SerializedName("image_hot") var imageHot: String? = null,
    @SerializedName("image_highlight") var imageHighlight: String? = null,
    @SerializedName("partner_id") var partnerId: String? = null,
    @SerializedName("partner") var partner: String? = null,
    @SerializedName("tags") var tags: String? = null,
    @SerializedName("screen_type") var screenType: String? = null,
    @SerializedName("new_tab") var newTab: Boolean? = null,
    @SerializedName("login_required") var loginRequired: Boolean? = null,
    @SerializedName("maintained") var maintained: Boolean? = null,
    @SerializedName("note") var note: String? = null,
    @SerializedName("game_type_of_game") var gameType: GameType? = null,
    @SerializedName("category_type") var categoryType: String? = null,
    @SerializedName("version_managers") @Embedded var versionGame: VersionGame? = null,
    @SerializedName("update_status") val updateStatus: UpdateStatus? = null,
    @SerializedName("cocos_version") val cocosVersion: String? = null,
    @SerializedName("modified_time") val modifiedTime: String? = null,
)
