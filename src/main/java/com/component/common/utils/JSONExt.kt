/*
 * Converts a JSONArray into a Kotlin list.
 */
package com.component.common.utils

import org.json.JSONArray

/**
 * Keeps the array's order; an empty array gives an empty list.
 */
fun JSONArray.toStringList(): List<String> = List(length()) { index -> getString(index) }
