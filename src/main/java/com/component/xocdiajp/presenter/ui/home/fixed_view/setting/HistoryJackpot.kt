package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import kotlinx.serialization.Serializable

/** The jackpot history sheet's first destination: the list of jackpot rounds. */
@Serializable
data object HistoryJackpot
