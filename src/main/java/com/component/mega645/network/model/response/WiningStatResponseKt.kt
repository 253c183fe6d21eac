/*
 * Maps a WiningStatResponse to a WiningStatsDisplay by copying its number and count unchanged.
 */
package com.component.mega645.network.model.response

import com.component.mega645.presenter.ui.statistical.model.WiningStatsDisplay

fun WiningStatResponse.toWiningStatsDisplay(): WiningStatsDisplay {
    return WiningStatsDisplay(
        number = number,
        count = count
    )
}
