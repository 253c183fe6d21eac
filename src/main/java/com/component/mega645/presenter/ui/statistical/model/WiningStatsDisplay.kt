/*
 * Holds one number and how often it appears, both optional and null by default.
 */
package com.component.mega645.presenter.ui.statistical.model

data class WiningStatsDisplay(
    val number: Int? = null,
    val count: Int? = null
)
