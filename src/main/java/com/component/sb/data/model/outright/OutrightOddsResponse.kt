/*
 * Holds one selection's odds and parses it from JSON object text whose keys are zero-based field
 * numbers. parseOutrightEventResponse calls the parser for each element of an event's "0" array.
 * The private helpers turn each OutrightOddNumberField into its key and read the value with a
 * default.
 */
package com.component.sb.data.model.outright

import org.json.JSONObject

data class OutrightOddsResponse(
    val selectionId: String,
    val selectionName: String,
    val selectionLogo: String,
    val offerId: String,
    val odd: Double,
    val cls: String,
    val isSuspended: Boolean
)

/**
 * Parses an outright odds response from JSON text; missing fields fall back to empty or zero values.
 */
fun parseOutrightOddsResponse(jsonText: String): OutrightOddsResponse {
    /**
     * Throws JSONException for text that is not a JSON object; the exception is not caught here.
     */
    val jsonObject = JSONObject(jsonText)
    val selectionId = jsonObject.getStringField(OutrightOddNumberField.SELECTION_ID)
    val selectionName = jsonObject.getStringField(OutrightOddNumberField.SELECTION_NAME)
    val selectionLogo = jsonObject.getStringField(OutrightOddNumberField.SELECTION_LOGO)
    val offerId = jsonObject.getStringField(OutrightOddNumberField.OFFER_ID)
    /**
     * optDouble also converts numeric strings; missing or non-numeric values give 0.0.
     */
    val odds = jsonObject.getDoubleField(OutrightOddNumberField.ODDS)
    val cls = jsonObject.getStringField(OutrightOddNumberField.CLS)
    val isSuspended = jsonObject.getBooleanField(OutrightOddNumberField.IS_SUSPENDED)
    return OutrightOddsResponse(
        selectionId = selectionId,
        selectionName = selectionName,
        selectionLogo = selectionLogo,
        offerId = offerId,
        odd = odds,
        cls = cls,
        isSuspended = isSuspended
    )
}

/**
 * For example, SELECTION_NAME reads key "1"; non-string values are returned in their string form.
 */
private fun JSONObject.getStringField(field: OutrightOddNumberField): String = this.optString(field.key, "")

private fun JSONObject.getDoubleField(field: OutrightOddNumberField): Double = this.optDouble(field.key, 0.0)

private fun JSONObject.getBooleanField(field: OutrightOddNumberField): Boolean = this.optBoolean(field.key, false)
