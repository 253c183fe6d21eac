/*
 * A lobby game record that Gson fills through its SerializedName keys, and that is also marked for
 * kotlinx serialization, plus helpers that read the record's current field values. The helpers
 * pick a display image, resolve the Android version and classify the game by ids, uid and type
 * lists. They also decide whether opening the game is denied. For the deny path, checkIsDenyGame
 * unpacks DenyGameData into a list of denied games and a list of denied providers, then calls
 * isDenyOpenGame. That method checks providers first, then exact id matches, then wildcard
 * prefixes.
 */
package com.n.api.network.model.game

import com.google.gson.annotations.SerializedName
import com.n.api.network.model.update.UpdateStatus
import kotlinx.serialization.Serializable
import timber.log.Timber

/**
 * Fields without SerializedName, such as amount, isFavorite, category and versionGame, are matched
 * by their Kotlin names when Gson reads JSON. Fields with no JSON value keep the defaults shown,
 * for example isDark true and category "".
 */
@Serializable
data class LobbyGameData(
    val id: Long = 0L,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("partner_game_id")
    var partnerGameId: String? = null,
    @SerializedName("game_id")
    var gameId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("game_types")
    var gameTypes: List<String>? = null,
    @SerializedName("game_type_sub")
    var gameTypeSub: List<String>? = null,
    @SerializedName("game_sub_types")
    var gameSubTypes: List<String>? = null,
    @SerializedName("image_landscape")
    var imageLandscape: String? = null,
    @SerializedName("image_portrait")
    var imagePortrait: String? = null,
    @SerializedName("image_square")
    var imageSquare: String? = null,
    @SerializedName("image_hot")
    var imageHot: String? = null,
    @SerializedName("image_highlight")
    var imageHighlight: String? = null,
    @SerializedName("image_desktop")
    var imageDesktop: String? = null,
    @SerializedName("image_mobile")
    var imageMobile: String? = null,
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
    var maintained: Boolean? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("image_floating")
    var imageFloating: String? = null,
    @SerializedName("version_managers")
    var versionManager: List<VersionGameUI>? = null,
    @SerializedName("live")
    var isLive: Boolean? = null,
    @SerializedName("status_of_game")
    var statusOfGame: String? = null,
    @SerializedName("engine")
    var engine: String? = null,
    @SerializedName("play_url")
    var playUrl: String? = null,
    @SerializedName("game_type_of_game")
    var gameType: GameType? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("exit_game_name")
    var exitGameName: String? = null,
    @SerializedName("winlost")
    var winlost: Int? = null,
    @SerializedName("game_engine_type")
    var gameEngineType: String? = null,
    @SerializedName("close_position")
    var closePosition: String? = null,
    @SerializedName("image_close")
    var imageClose: String? = null,
    @SerializedName("navigate_bar")
    var navigateBar: Boolean? = null,
    @SerializedName("floating_button")
    var floatingButton: Boolean? = null,
    @SerializedName("pull_top")
    var pullTop: Boolean? = null,
    @SerializedName("pull_bottom")
    var pullBottom: Boolean? = null,
    @SerializedName("pull_left")
    var pullLeft: Boolean? = null,
    @SerializedName("pull_right")
    var pullRight: Boolean? = null,
    @SerializedName("background_color")
    var backgroundColor: String? = null,
    @SerializedName("spine_resource_url")
    var spineResourceUrl: String? = null,
    @SerializedName("garveLia")
    var garveLia: String? = null,
    @SerializedName("update_status")
    val updateStatus: UpdateStatus? = null,
    @SerializedName("cocos_version")
    val cocosVersion: String? = null,
    @SerializedName("widget_url")
    val widgetUrl: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("path")
    val path: String? = null,

    @SerializedName("custom_position")
    val customPosition: Int? = null,

    @SerializedName("modified_time")
    val modifiedTime: String? = null,

    val amount: Double? = null,

    val spineResourceLocalPath: String? = null,
    val imageLogo: String? = null,
    val isFavorite: Boolean = false,
    val isDark: Boolean = true,
    val versionGame: VersionGameUI? = null,
    val categoryType: String? = null,
    var category: String = "",
    var isNative: Boolean = false,

    @SerializedName("loading_gradient_start_color")
    var loadingGradientStartColor: String? = null,

    @SerializedName("loading_gradient_end_color")
    var loadingGradientEndColor: String? = null,

    @SerializedName("loading_progress_gradient_start_color")
    var loadingProgressGradientStartColor: String? = null,

    @SerializedName("loading_progress_gradient_end_color")
    var loadingProgressGradientEndColor: String? = null,

    ) {
    // Falls back to imageHot only when imageLandscape is null or empty; if both are missing the
    // result is "" rather than null.
    fun getImage(): String {
        return if (!imageLandscape.isNullOrEmpty()) {
            imageLandscape.orEmpty()
        } else {
            imageHot.orEmpty()
        }
    }

    // Same fallback rule as getImage, but tries the square image first and then the landscape
    // image.
    fun getImageRecent(): String {
        return if (!imageSquare.isNullOrEmpty()) {
            imageSquare.orEmpty()
        } else {
            imageLandscape.orEmpty()
        }
    }

    // Unlike the other image getters, an empty imageHighlight is returned as is and null is passed
    // through.
    fun getSportImage(): String? {
        if (imageHighlight != null) {
            return imageHighlight
        } else {
            return null
        }
    }

    // An explicitly set versionGame wins. Otherwise the first versionManager entry whose os is
    // OSVersion.Android is used. The result is null when neither exists.
    val version: VersionGameUI?
        get() {
            val version = versionGame
            if (version == null) {
                return versionManager?.firstOrNull { it.os == OSVersion.Android }
            }
            return version
        }

    // These id checks are exact, case-sensitive comparisons, so a null partnerGameId always yields
    // false.
    fun isLDMD5() = partnerGameId == "lodemd5"

    fun isQuaySo2() = partnerGameId == "quayso2"

    fun isMega645() = partnerGameId == "mn_1008"

    fun isPower655() = partnerGameId == "mn_1009"

    // Matches on uid, not partnerGameId, accepting either of two literal values.
    fun isKSport() = (uid == "k_sports_ksport") || (uid == "techplay_vsksport")
    fun isLD3M() = partnerGameId == "lode3m"

    // True only when updateStatus is exactly OPTIONAL_WEBVIEW; a null status gives false.
    fun isUseWebView() = updateStatus == UpdateStatus.OPTIONAL_WEBVIEW

    // Case-insensitive substring match on any entry, so a type like "HotGames" counts; a null list
    // gives false.
    fun isHot(): Boolean {
        gameTypes?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it.lowercase().contains("hot")) return true
                }
            }
        }

        return false
    }

    // Same rule as isHot but for "livestream", so "LiveStream_Casino" matches.
    fun isLivestream(): Boolean {
        gameTypes?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it.lowercase().contains("livestream")) return true
                }
            }
        }

        return false
    }

    // Removes every case-sensitive "Livestream" and trims, e.g. "Livestream Baccarat" becomes
    // "Baccarat"; a lowercase "livestream" is left in place.
    fun liveStreamName(): String? {
        return name?.replace("Livestream", "")?.trim()
    }

    // Needs both the COCOS engine type and a resolvable version from the version property.
    fun isCocosGame(): Boolean {
        return gameType == GameType.COCOS && version != null
    }

    // With null data both lists are empty, so no provider or id can match and the result is false.
    // The whole record is logged first.
    fun checkIsDenyGame(data: DenyGameData?): Boolean {
        Timber.i("checkIsDenyGame LobbyGameData: $this")
        val list = data?.denyGames ?: emptyList()
        val isDeny = isDenyOpenGame(list, data?.denyProvider ?: emptyList())
        Timber.i("checkIsDenyGame partnerGameId: $partnerGameId isDeny: $isDeny denyGames: $list")
        return isDeny
    }

    // A provider match returns true before any id is examined. With an empty values list, only the
    // provider check decides the result.
    fun isDenyOpenGame(values: List<String>, providers: List<String>): Boolean {
        Timber.i("isDenyOpenGame gameTypes: $gameTypes, partnerGameId: $partnerGameId, gameId: $gameId, uid: $uid")
        if (values.isEmpty()) return checkDenyGameProvider(providers)
        var isDeny = checkDenyGameProvider(providers)
        if (isDeny) return isDeny
        // An exact, case-sensitive match of partnerGameId or gameId against any entry denies
        // immediately; otherwise only wildcard entries can deny.
        if (!values.contains(partnerGameId.orEmpty())
            && !values.contains(gameId.orEmpty())
        ) {
            // Values containing "*" are treated as prefixes of the game ids, uid or a game type
            values.forEach { value ->
                if (value.contains("*")) {
                    Timber.i("isDenyOpenGame value: $value")
                    // Every "*" is stripped, not just a trailing one. For example, "Mn_*" becomes
                    // "mn_", which denies a partnerGameId of "mn_1008". The game-type check
                    // compares the whole type for equality rather than as a prefix.
                    val itemCheck = value.lowercase().replace("*", "")
                    if (partnerGameId.orEmpty().lowercase().startsWith(itemCheck)
                        || gameId.orEmpty().lowercase().startsWith(itemCheck)
                        || uid.orEmpty().lowercase().startsWith(itemCheck)
                        || checkDenyGameType(itemCheck)
                    ) {
                        // The loop does not stop at the first hit, but once isDeny is set it is
                        // never reset.
                        isDeny = true
                    }
                }
            }
            return isDeny
        } else {
            return true
        }
    }

    // Case-insensitive whole-value equality against each entry of gameTypes; a null list gives
    // false.
    private fun checkDenyGameType(gameType: String) =
        gameTypes?.any { it.lowercase() == gameType.lowercase() } ?: false

    // Compares each provider, ignoring case, with partnerId or partner. A null field is compared
    // as "", and an empty providers list gives false.
    private fun checkDenyGameProvider(providers: List<String>) =
        providers.any { provider ->
            partnerId.orEmpty().lowercase() == provider.lowercase() ||
                partner.orEmpty().lowercase() == provider.lowercase()
        }

    companion object {
        /**
         * Builds a record with only these three fields set and everything else at its default, so
         * version is null and isCocosGame, isHot and isLivestream all return false.
         */
        fun toDataGame(
            partnerGameId: String,
            partner: String,
            screenType: String?,
        ): LobbyGameData {
            return LobbyGameData(
                partnerGameId = partnerGameId,
                partner = partner,
                screenType = screenType,
            )
        }
    }
}
