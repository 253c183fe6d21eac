/*
 * Describes one row of the recent_game Room table, holding a game's identifiers, artwork URLs,
 * flags and version data together with the time it was recorded. Gson can read the same class,
 * taking the embedded version block from the version_managers key.
 */
package com.n.api.network.model.game

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.n.api.network.model.update.UpdateStatus

/**
 * Keep stops code shrinking from removing or renaming the class and its members. An id of 0 lets
 * Room assign the next row id on insert. VersionGame's fields are flattened into this table's own
 * columns rather than stored in another table. timestamp has no Kotlin default, so every
 * construction must pass it; the column default of 0 applies only on the SQL side.
 */
@Keep
@Entity(tableName = "recent_game")
data class RecentGameEntity(
   @PrimaryKey(autoGenerate = true) val id: Int = 0,
   @ColumnInfo(name = "uid") var uid: String? = null,
   @ColumnInfo(name = "partner_game_id") var partnerGameId: String? = null,
   @ColumnInfo(name = "game_id") var gameId: String? = null,
   @ColumnInfo(name = "name") var name: String? = null,
   @ColumnInfo(name = "game_types") var gameTypes: List<String>? = null,
   @ColumnInfo(name = "image_landscape") var imageLandscape: String? = null,
   @ColumnInfo(name = "image_portrait") var imagePortrait: String? = null,
   @ColumnInfo(name = "image_square") var imageSquare: String? = null,
   @ColumnInfo(name = "image_hot") var imageHot: String? = null,
   @ColumnInfo(name = "image_highlight") var imageHighlight: String? = null,
   @ColumnInfo(name = "partner_id") var partnerId: String? = null,
   @ColumnInfo(name = "partner") var partner: String? = null,
   @ColumnInfo(name = "tags") var tags: String? = null,
   @ColumnInfo(name = "screen_type") var screenType: String? = null,
   @ColumnInfo(name = "new_tab") var newTab: Boolean? = null,
   @ColumnInfo(name = "login_required") var loginRequired: Boolean? = null,
   @ColumnInfo(name = "maintained") var maintained: Boolean? = null,
   @ColumnInfo(name = "note") var note: String? = null,
   @ColumnInfo(name = "game_type_of_game") var gameType: GameType? =null,
   @ColumnInfo(name = "category_type") var categoryType: String? =null,
   @Embedded @SerializedName("version_managers") var versionGame: VersionGame? =null,

   @ColumnInfo(name = "update_status") val updateStatus: UpdateStatus? = null,
   @ColumnInfo(name = "cocos_version") val cocosVersion:String?=null,
   @ColumnInfo(defaultValue = "0") val timestamp: Long
)
