/*
 * One guide entry: title, optional note, and sub-item rows, defaulting to none.
 */
package com.component.sb.presenter.ui.guide

data class GuideItem(
    val title: String,
    val note: String? = null,
    val subItems: List<GuideSubItem> = emptyList()
)
