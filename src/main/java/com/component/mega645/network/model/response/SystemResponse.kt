/*
 * Gson-mapped system option in which every field defaults to null, so keys missing from the JSON
 * stay null.
 */
package com.component.mega645.network.model.response

import com.google.gson.annotations.SerializedName

data class SystemResponse(
    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("numbers_length")
    val numbersLength: Int? = null,

    @SerializedName("system")
    val system: String? = null,

    @SerializedName("description")
    val description: String? = null
)
