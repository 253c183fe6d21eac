/*
 * Gson paging block that, by default, requests page 0 with 200 items per page.
 */
package com.component.mega645.network.model.request

import com.google.gson.annotations.SerializedName

data class Paging(
    @SerializedName("page_number")
    val pageNumber: Int = 0,
    @SerializedName("page_size")
    val pageSize: Int = 200
)
