/*
 * Converts OutrightQueryParams to a query map and turns sportId into a string.
 */
@file:JvmName("OutrightQueryParamsKt")

package com.component.sb.data.model.request

fun OutrightQueryParams.toQueryMap(): Map<String, String> = mapOf(
    "sportId" to sportId.toString()
)
