/*
 * Stores one hot-game row in the Room table "hot_game", and the same class also holds Gson-parsed
 * game data. Every field except timestamp is nullable and defaults to null. An id of 0 lets Room
 * assign the key on insert. The embedded versionGame columns go into this same table, while Gson
 * reads them from the JSON key "version_managers". Room can only store the List, GameType and
 * UpdateStatus columns through registered type converters.
 */
package com.n.api.network.model.game

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.n.api.network.model.update.UpdateStatus

@Keep
@Entity("hot_game")
data class HotGameEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo("uid") var uid: String? = null,
    @ColumnInfo("partner_game_id") var partnerGameId: String? = null,
    @ColumnInfo("game_id") var gameId: String? = null,
    @ColumnInfo("status_of_game") var statusOfGame: String? = null,
    @ColumnInfo("name") var name: String? = null,
    @ColumnInfo("game_types") var gameTypes: List<String>? = null,
    @ColumnInfo("image_landscape")var imageLandscape: String? = null,
    @ColumnInfo("image_portrait")var imagePortrait: String? = null,
    @ColumnInfo("image_square")var imageSquare: String? = null,
    @ColumnInfo("image_hot")var imageHot: String? = null,
    @ColumnInfo("image_highlight")var imageHighlight: String? = null,
    @ColumnInfo("partner_id") var partnerId: String? = null,
    @ColumnInfo("partner") var partner: String? = null,
    @ColumnInfo("tags") var tags: String? = null,
    @ColumnInfo("screen_type")var screenType: String? = null,
    @ColumnInfo("new_tab")var newTab: Boolean? = null,
    @ColumnInfo("login_required")var loginRequired: Boolean? = null,
    @ColumnInfo("maintained")var maintained: Boolean? = null,
    @ColumnInfo("note") var note: String? = null,
    @ColumnInfo("game_type_of_game") var gameType: GameType? = null,
    @ColumnInfo("category_type")var categoryType: String? = null,
    @SerializedName("version_managers") @Embedded var versionGame: VersionGame? = null,
    @ColumnInfo("update_status") val updateStatus: UpdateStatus?= null,
    @ColumnInfo("cocos_version") val cocosVersion: String?= null,
    @ColumnInfo(defaultValue = "0") val timestamp: Long
)
