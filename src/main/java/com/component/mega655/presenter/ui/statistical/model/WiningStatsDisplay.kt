/*
 * Holds an optional number and count pair, both defaulting to null.
 */
package com.component.mega655.presenter.ui.statistical.model

data class WiningStatsDisplay(
    val number: Int? = null,
    val count: Int? = null,
)
