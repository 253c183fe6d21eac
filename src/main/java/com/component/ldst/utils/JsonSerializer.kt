/*
 * Parses JSON text into ResultsAttrsResponse with a fresh default Gson. Blank or whitespace-only
 * text gives ResultsAttrsResponse.EMPTY without parsing.
 */
package com.component.ldst.utils

import com.component.ldst.network.model.response.ResultsAttrsResponse
import com.google.gson.Gson

fun String.toResultsAttrsResponse(): ResultsAttrsResponse {
    return if (this.isBlank()) {
        ResultsAttrsResponse.EMPTY
    } else {
        Gson().fromJson(this, ResultsAttrsResponse::class.java)
    }
}
