/*
 * Serializable holder of the round id whose winners are listed.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import kotlinx.serialization.Serializable

@Serializable
data class ListWinners(
    val roundId: String,
)
