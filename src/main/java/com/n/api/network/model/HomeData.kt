/*
 * Describes the home payload that Gson fills from JSON. Each property is bound to a fixed key by
 * @SerializedName. Every field is a nullable var that defaults to null, so a key missing from the
 * response leaves its field null and readers must check before use.
 */
package com.n.api.network.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.n.api.network.model.account.PopupPromotionData
import com.n.api.network.model.game.LobbyGameData
import com.n.api.network.model.promotion.PromotionF88Data

/**
 * The JSON key decides binding, not the property name: subMenus reads LIST_CATEGORY and
 * supportCustomer reads CSKH. Renaming a property is harmless, but editing an annotation string
 * changes which key is read. topHot stays a raw JsonElement with no fixed shape.
 */
data class HomeData(
    @SerializedName("list_component_home")
    var listComponentHome: List<HomeComponentHotData>? = null,

    @SerializedName("list_component_sport")
    var listComponentSport: List<HomeComponentHotData>? = null,

    @SerializedName("LBSP_HOT_SPORTS")
    var lbspHotSports: List<LobbyGameData>? = null,

    @SerializedName("LBSP_HOT_E_SPORTS")
    var lbspHotESports: List<LobbyGameData>? = null,

    @SerializedName("TOP_HOT")
    var topHot: JsonElement? = null,

    @SerializedName("LIVE_HOT")
    var liveHot: List<LobbyGameData>? = null,

    @SerializedName("LIST_PROVIDER")
    var listProvider: List<MainMenuData>? = null,

    @SerializedName("LIST_PROMOTION")
    var listPromotion: List<PromotionF88Data>? = null,

    @SerializedName("HOT_SPORTS")
    var hotSports: List<LobbyGameData>? = null,

    @SerializedName("HOT_JACKPOTS")
    var hotJackpots: HotJackpots? = null,

    @SerializedName("LIST_CATEGORY")
    var subMenus: List<MainMenuData>? = null,

    @SerializedName("SB_ENV")
    var sbEnv: SBEnvResponse? = null,

    @SerializedName("CSKH")
    var supportCustomer: SupportCustomerData? = null,

    @SerializedName("MAIN_MENU")
    var mainMenus: List<MainMenuData>? = null,

    @SerializedName("POPUP")
    var popups: List<PopupPromotionData>? = null,

    @SerializedName("BUNDLE_VERSION")
    var bundleVersion: BundleVersionResponse? = null,

    )
