/*
 * Gson maps one page of ticket results: the data wrapper plus page number, page size, total
 * records and total pages, all nullable.
 */
package com.component.mega655.network.model.response

import com.google.gson.annotations.SerializedName

data class MyTicketResponse(

	@field:SerializedName("data")
	val data: MyTicketData? = null,

	@field:SerializedName("page_number")
	val pageNumber: Int? = null,

	@field:SerializedName("page_size")
	val pageSize: Int? = null,

	@field:SerializedName("total_records")
	val totalRecords: Int? = null,

	@field:SerializedName("total_pages")
	val totalPages: Int? = null
)
