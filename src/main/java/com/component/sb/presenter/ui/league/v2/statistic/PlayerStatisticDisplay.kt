/*
 * Holds one player's name, avatar, club, position and score for a statistics list row.
 */
package com.component.sb.presenter.ui.league.v2.statistic

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlayerStatisticDisplay(
    val name:String,
    val avatar:String,
    val position:Int,
    val score:Int,
    val clubName:String,
): Parcelable
