/*
 * Holds a set of search history strings, so duplicate entries collapse.
 */
package com.component.sb.data.model.search

data class SearchHistory(val data: Set<String>)
