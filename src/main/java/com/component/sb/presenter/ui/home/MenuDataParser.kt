package com.component.sb.presenter.ui.home

import com.component.sb.network.model.SubMenuFBType
import com.component.sb.network.model.SubMenuType
import com.component.sb.network.model.TimeRangeData
import org.json.JSONObject

/*
 * Menu counters: each sport's object holds its counts under the codes of SubMenuFBType (football)
 * or SubMenuType (the other sports); a missing code counts 0.
 */

/**
 * Football's live, today and early match counts.
 */
fun parseMainMenuData(json: JSONObject): TimeRangeData = TimeRangeData(
    liveCount = json.optInt(SubMenuFBType.TOTAL_LIVE_MATCH.type.toString()),
    todayCount = json.optInt(SubMenuFBType.TOTAL_MATCH.type.toString()),
    earlyCount = json.optInt(SubMenuFBType.TOTAL_EARLY_MATCH.type.toString()),
)

/**
 * Football GS counts: today and early (GS has no live count).
 */
fun parseGSMenuData(json: JSONObject): TimeRangeData = TimeRangeData(
    todayCount = json.optInt(SubMenuFBType.TOTAL_GS_MATCH.type.toString()),
    earlyCount = json.optInt(SubMenuFBType.TOTAL_GS_EARLY_MATCH.type.toString()),
)

/**
 * The football leagues' live, today and early counts.
 */
fun parseSubLeagueMenuData(json: JSONObject): TimeRangeData = TimeRangeData(
    liveCount = json.optInt(SubMenuFBType.LIVE.type.toString()),
    todayCount = json.optInt(SubMenuFBType.TODAY.type.toString()),
    earlyCount = json.optInt(SubMenuFBType.EARLY.type.toString()),
)

/**
 * Another sport's live, today and early counts; no object counts 0 everywhere.
 */
fun parseOtherMenuData(json: JSONObject?): TimeRangeData = TimeRangeData(
    liveCount = json?.optInt(SubMenuType.TOTAL_LIVE_MATCH.type.toString()) ?: 0,
    todayCount = json?.optInt(SubMenuType.TOTAL_MATCH.type.toString()) ?: 0,
    earlyCount = json?.optInt(SubMenuType.TOTAL_EARLY_MATCH.type.toString()) ?: 0,
)
