/*
 * Gson paging block. If no arguments are given, it asks for page 0 with 200 items.
 */
package com.component.mega655.network.model.request

import com.google.gson.annotations.SerializedName

data class Paging(
    @SerializedName("page_number") val pageNumber: Int = 0,
    @SerializedName("page_size") val pageSize: Int = 200,
)
