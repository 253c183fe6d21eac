/*
 * Parses a JSON string into lists of top-performer markets, grouped by the keys of its
 * topPerformerMarketStatistics object. Each key's array becomes a list of TopPerformanceMarket
 * built with the opt getters, so absent fields fall back to defaults instead of throwing.
 */
@file:JvmName("TopPerformanceMarketKt")

package com.component.sb.data.model.match

import org.json.JSONArray
import org.json.JSONObject

/**
 * Throws JSONException if the string is not valid JSON. A missing statistics object yields an
 * empty map.
 */
fun String.toTopPerformanceMarket(): Map<String, List<TopPerformanceMarket>> = JSONObject(this).let { json ->
    val statisticsJson =
        json.optJSONObject("topPerformerMarketStatistics")
            ?: JSONObject()
    val result = mutableMapOf<String, List<TopPerformanceMarket>>()

    // Every key gets an entry, even when its value is not an array; in that case its list is
    // empty.
    statisticsJson.keys().forEach { key ->
        val categoryJson = statisticsJson.optJSONArray(key) ?: JSONArray()
        // The list size equals the array length, so an array of three objects yields three markets
        // in array order.
        result[key] =
            List(categoryJson.length()) { i -> categoryJson.optJSONObject(i).let { currentItem ->
                TopPerformanceMarket(
                    currentItem.optInt(PerformanceMarketField.MARKET_ID.key),
                    currentItem.optString(PerformanceMarketField.POINT.key),
                    currentItem.optString(PerformanceMarketField.SELECTION_NAME.key),
                    currentItem.optDouble(PerformanceMarketField.PERCENT_POINT.key),
                )
                }
            }
    }

    result
}
