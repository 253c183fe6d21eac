/*
 * Holds the formatted strings for one copy-trade row; being Parcelable, it can travel through a
 * Bundle or saved state.
 */
package com.component.sb.presenter.ui.match.v2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CopyTradeItemDisplay(
    val ticketId: String = "",
    val live: Boolean = false,
    val userName: String,
    val placeTime: String,
    val marketName: String,
    val selectionName: String,
    val point: String,
    val score: String,
    val oddValue: String,
): Parcelable
