/*
 * Holds one banner entry that Gson fills from JSON through the SerializedName keys. It carries
 * where the banner shows, what it opens (a partner game, a path or a list of lobby games) and
 * which image or video to use on each device. Its only logic picks the image path, preferring the
 * mobile one.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.n.api.network.model.game.LobbyGameData

/**
 * Keep stops code shrinking from removing or renaming this class, which is built by reflection.
 */
@Keep
data class BannerData(
    @SerializedName("name"                    ) var name              : String?              = null,
    @SerializedName("location"                ) var location          : String?              = null,
    @SerializedName("locations"                ) var locations          : ArrayList<String> = arrayListOf(),
    @SerializedName("type"                    ) var type              : String?              = null,
    @SerializedName("jackpot"                   ) var jackpot             : Boolean? = null,
    @SerializedName("partner_provider"      ) var partnerProvider   : String?              = null,
    @SerializedName("uid"                     ) var uid               : String?              = null,
    @SerializedName("partner"                 ) var partner           : String?              = null,
    @SerializedName("partner_game_id"         ) var partnerGameId     : String?              = null,
    @SerializedName("path"                    ) var path              : String?              = null,
    @SerializedName("login_required"          ) var loginRequired     : Boolean?               = null,
    @SerializedName("image_desktop"           ) var imageDesktop      : String?              = null,
    @SerializedName("image_mobile"            ) var imageMobile       : String?              = null,
    @SerializedName("video_desktop"           ) var videoDesktop      : String?              = null,
    @SerializedName("video_mobile"            ) var videoMobile       : String?              = null,
    @SerializedName("new_tab"                 ) var newTab            : Boolean?               = null,
    @SerializedName("games"                   ) var games             : ArrayList<LobbyGameData> ? = arrayListOf()
) {
    // Returns imageMobile when it is non-null and non-empty, else imageDesktop, which may be null
    // or empty too; for example, imageMobile "" with imageDesktop "d.png" gives "d.png".
    fun getAvailablePathImage(): String? {
        // Return image dekstops when image mobile was empty
        var pathImage: String?
        pathImage = if (imageMobile?.isNotEmpty() == true) imageMobile else imageDesktop
        return pathImage
    }
}
