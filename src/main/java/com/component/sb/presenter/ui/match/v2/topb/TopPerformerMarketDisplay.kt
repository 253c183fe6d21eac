/*
 * Parcelable row for one top-performer market selection; @Keep keeps the class from being stripped
 * or renamed by code shrinking.
 */
package com.component.sb.presenter.ui.match.v2.topb

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TopPerformerMarketDisplay(
    val displayName: String,
    val marketId: Int,
    val point: String,
    val selectionName: String,
    val percent: Double,
) : Parcelable
