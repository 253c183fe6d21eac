/*
 * Builds a PeriodsResponse from a JSON object by hand, so Gson uses this in place of reflective
 * mapping once it is registered for that type. Missing keys become null. winning_numbers fills
 * both a display string and a numeric value.
 */
package com.component.mega655.utils

import com.component.mega655.network.model.response.PeriodsResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class GameResultDeserializer : JsonDeserializer<PeriodsResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PeriodsResponse {
        // The root must be a JSON object, or asJsonObject throws.
        val jsonObject = json.asJsonObject
        // Parse các trường
        val period = if (jsonObject.has("period")) {
            // A key that is present but holds JSON null returns JsonNull, and its asInt throws.
            // Only an absent key maps to null here, and the same holds for the other scalar
            // fields.
            jsonObject.get("period")?.asInt
        } else null

        val game_date = if (jsonObject.has("game_date")) {
            jsonObject.get("game_date")?.asString
        } else null

        val first_jackpot = if (jsonObject.has("first_jackpot")) {
            jsonObject.get("first_jackpot")?.asDouble
        } else null

        val second_jackpot = if (jsonObject.has("second_jackpot")) {
            jsonObject.get("second_jackpot")?.asDouble
        } else null

        // Xử lý winning_numbers
        var winning_numbers_displays: String? = null
        var winning_numbers: Int? = null
        
        // A present null gives the display text "Default" with no number. A missing key leaves
        // both values null.
        if (jsonObject.has("winning_numbers") && jsonObject.get("winning_numbers").isJsonNull) {
            winning_numbers_displays = "Default"
        } else if (jsonObject.has("winning_numbers")) {
            // asInt runs first, so a non-numeric value throws before the display text is set. The
            // string "05" gives the number 5 and the display "05".
            winning_numbers = jsonObject.get("winning_numbers").asInt
            winning_numbers_displays = jsonObject.get("winning_numbers").asString
        }

        return PeriodsResponse(period, game_date, first_jackpot, second_jackpot,  winning_numbers_displays, winning_numbers)
    }
}
