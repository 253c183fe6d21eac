/*
 * Holds one event record that Gson parses from JSON, with each SerializedName mapping a snake_case
 * key onto a property. Every property is a var with a default, so the class has a no-argument
 * constructor and any key missing from the payload keeps its default. The three trailing flags
 * have no SerializedName, so Gson matches them by their Kotlin names. consentRequired starts true
 * while the other two flags start false.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.n.api.network.model.game.LobbyGameData

/**
 * Keep stops code shrinking from removing or renaming this class, which matters because Gson finds
 * its fields by reflection.
 */
@Keep
data class EventData(
    @SerializedName("event_id")
    var eventId: String? = null,
    @SerializedName("event_alias")
    var eventAlias: String? = null,
    @SerializedName("event_name")
    var eventName: String? = null,
    @SerializedName("event_short_name")
    var eventShortName: String? = null,
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("end_time")
    var endTime: String? = null,
    @SerializedName("event_type")
    var eventType: String? = null,
    @SerializedName("event_type_detail")
    var eventTypeDetail: String? = null,
    @SerializedName("pc_banner")
    var pcBanner: String? = null,
    @SerializedName("mobile_banner")
    var mobileBanner: String? = null,
    @SerializedName("pc_thumb")
    var pcThumb: String? = null,
    @SerializedName("mobile_thumb")
    var mobileThumb: String? = null,
    @SerializedName("reward_status")
    var rewardStatus: Int? = null,
    @SerializedName("event_status")
    var eventStatus: String? = null,
    @SerializedName("count_user")
    var countUser: Int? = null,
    @SerializedName("reward_total")
    var rewardTotal: Double? = null,
    @SerializedName("level_applied_min")
    var levelAppliedMin: LevelAppliedMin? = null,
    @SerializedName("level_applied_list")
    var levelAppliedList: List<LevelAppliedMin>? = null,
    @SerializedName("game_applied_list")
    var gameAppliedList: List<LobbyGameData>? = null,
    @SerializedName("package_applied_list")
    var packageAppliedList: List<PackageApplied>? = null,
    @SerializedName("winner_list")
    var winnerList: List<WinnerData>? = null,
    @SerializedName("rule")
    var rule: RuleData? = null,
    @SerializedName("event_group")
    var eventGroup: String? = null,
    @SerializedName("tags")
    var tags: String? = null,
    @SerializedName("term")
    var term: String? = null,
    var consentRequired: Boolean = true,
    var preconditionsSatisfied: Boolean = false,
    var consented: Boolean = false
)
