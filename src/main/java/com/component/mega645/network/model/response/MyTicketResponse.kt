/*
 * Models one page of a ticket listing: the ticket wrapper plus paging counters, each nullable,
 * which the mapping extensions pass through to the display item.
 */
package com.component.mega645.network.model.response

import com.google.gson.annotations.SerializedName

data class MyTicketResponse(
    @SerializedName("data")
    val data: MyTicketData? = null,
    @SerializedName("page_number")
    val pageNumber: Int? = null,
    @SerializedName("page_size")
    val pageSize: Int? = null,
    @SerializedName("total_records")
    val totalRecords: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null
)
