package com.component.ldst.network.model.response

import com.component.ldst.utils.FlexibleObjectOrEmptyArrayAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 列表响应
 */
@Serializable
data class BaseListResponse<T>(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("rows")
    val rows: List<T>,

    @JsonAdapter(FlexibleObjectOrEmptyArrayAdapter::class)
    @SerializedName("attrs")
    val attrs: String

)
