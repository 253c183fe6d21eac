/*
 * Parcelable pairing of an event display with an optional league name and its expanded odds list.
 */
package com.component.sb.presenter.widget.outright.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutrightEventUi(
        val event: OutrightEventDisplay,
        val leagueName: String? = null,
        val expandedOdds: List<OutrightOddsDisplay>
) : Parcelable
