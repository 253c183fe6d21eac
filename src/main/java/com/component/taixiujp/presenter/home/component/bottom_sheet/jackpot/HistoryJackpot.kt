package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot

import kotlinx.serialization.Serializable

/**
 * The jackpot history's first page in the sheet's own navigation; it carries nothing.
 */
@Serializable
data object HistoryJackpot
