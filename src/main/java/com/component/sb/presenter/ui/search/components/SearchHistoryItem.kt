package com.component.sb.presenter.ui.search.components

/**
 * Equality uses the text alone, so entries with the same text compare equal.
 */
data class SearchHistoryItem(val text: String)
