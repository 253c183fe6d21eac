/*
 * Holds eight sport event toggles, all false by default, which is the state that isChanged()
 * reports as unchanged.
 */
package com.component.sb.data.model.sport

import androidx.annotation.Keep

@Keep
data class SportEventSetting(
    val sortByTime: Boolean = false,
    val onlyPinLeague: Boolean = false,
    val isParlay: Boolean = false,
    val isPromotion: Boolean = false,
    val isLiveStream: Boolean = false,
    val isLiveTracker: Boolean = false,
    val isSportRadar: Boolean = false,
    val isCashOut: Boolean = false
)
