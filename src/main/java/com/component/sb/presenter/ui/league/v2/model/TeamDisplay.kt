/*
 * Carries a team's id, sport id, name and logo, parcelable and serializable, defaulting to zero or
 * empty.
 */
package com.component.sb.presenter.ui.league.v2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
 data class TeamDisplay(
    val id: Long = 0L,
     val sportId: Int = 0,
    val name: String = "" ,
    val logo: String = "",
    ):Parcelable
