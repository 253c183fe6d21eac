package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * One city's draw: each prize is a dash-separated list of numbers ("12345 - 67890"); the north
 * draw has no eighth prize.
 */
data class ResultDetail(
    @SerializedName("city_id") val cityId: Int,
    @SerializedName("date") val date: String,
    @SerializedName("codes") val codes: String? = null,
    @SerializedName("special") val special: String,
    @SerializedName("prize1") val prize1: String,
    @SerializedName("prize2") val prize2: String,
    @SerializedName("prize3") val prize3: String,
    @SerializedName("prize4") val prize4: String,
    @SerializedName("prize5") val prize5: String,
    @SerializedName("prize6") val prize6: String,
    @SerializedName("prize7") val prize7: String,
    @SerializedName("prize8") val prize8: String? = null,
)
