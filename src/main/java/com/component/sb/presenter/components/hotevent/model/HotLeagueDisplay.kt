/*
 * Parcelable, Compose-stable league summary; when not supplied, eventsCount defaults to zero,
 * isFavorite to false, and both order fields to 999.
 */
package com.component.sb.presenter.components.hotevent.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Keep
@Stable
@Parcelize
data class HotLeagueDisplay(
    val id: Long,
    val sportId: Int,
    val leagueName: String,
    val leagueLogo: String,
    val eventsCount: Int = 0,
    val isFavorite: Boolean = false,
    val leagueOrder: Int = 999,
    val leaguePriorityOrder: Int = 999,
) : Parcelable
