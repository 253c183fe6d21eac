/*
 * Maps a WiningStatResponse to a WiningStatsDisplay by copying number and count unchanged.
 */
package com.component.mega655.network.model.response

import com.component.mega655.presenter.ui.statistical.model.WiningStatsDisplay

fun WiningStatResponse.toWiningStatsDisplay() = WiningStatsDisplay(
    number = this.number,
    count = this.count
)
