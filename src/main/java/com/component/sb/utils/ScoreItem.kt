/*
 * Pairs a score label and its formatted odd with the OddData it came from.
 */
package com.component.sb.utils

import androidx.annotation.Keep
import com.component.sb.data.model.odd.OddData

@Keep
data class ScoreItem(
    val score: String,
    val odd: String,
    val oddData: OddData
)
