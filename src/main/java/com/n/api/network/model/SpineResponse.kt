/*
 * Gson wrapper holding the spine_data list of SpineData entries, empty when absent.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class SpineResponse(
    @field:SerializedName("spine_data")
    var spineData: ArrayList<SpineData> = arrayListOf()
)
