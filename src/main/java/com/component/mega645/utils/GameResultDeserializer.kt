/*
 * A Gson deserializer that builds a PeriodsResponse from a JSON object by reading the snake_case
 * keys period, game_date, jackpot and winning_numbers.
 */
package com.component.mega645.utils

import com.component.mega645.network.model.response.PeriodsResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class GameResultDeserializer : JsonDeserializer<PeriodsResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PeriodsResponse {
        val jsonObject = json.asJsonObject

        // period is read without a null check, so the key must be present.
        val period = jsonObject["period"].asInt
        val gameDate = jsonObject["game_date"]?.asString
        val jackpot = jsonObject["jackpot"]?.asDouble

        // A JSON null becomes the literal "Default", while an absent key becomes null, so the two
        // cases stay distinct.
        val winningNumbers = when {
            jsonObject.has("winning_numbers") && jsonObject.get("winning_numbers").isJsonNull -> "Default"
            jsonObject.has("winning_numbers") -> jsonObject.get("winning_numbers").asString
            else -> null
        }

        return PeriodsResponse(
            period = period,
            gameDate = gameDate,
            jackpot = jackpot,
            winningNumbers = winningNumbers
        )
    }
}
