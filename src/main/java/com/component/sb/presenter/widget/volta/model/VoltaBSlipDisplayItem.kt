package com.component.sb.presenter.widget.volta.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains selection information for display in B-Slip display.
 */
@Parcelize
data class VoltaBSlipDisplayItem(
  val eventId: Long = 0L,
  val selectionId: String = "",
  val selectionName: String = "",
  val displayOdds: String = "",
  val selectionType: VoltaSelectionType = VoltaSelectionType.H,
  val oddValue: String = "",
  val homeTeam: String = "",      // Home team name
  val awayTeam: String = "",      // Away team name
  val reqId: String = "",
  val createAt: Long = System.currentTimeMillis(),
) : Parcelable
