/*
 * Holds five strings and makes them Parcelable by writing them to a Parcel and reading them back
 * in the same positional order.
 */
package com.component.sb.presenter.ui.match.model

import android.os.Parcel
import android.os.Parcelable

/**
 * MatchDetailNav — Navigation args cho MatchDetailScreen
 *
 * Cần được parcel-ified để truyền qua Navigation.
 */
data class MatchDetailNav(
    /** Event ID cần load */
    val eventId: String,
    val leagueId: String,
    val sportId: String,
    val oddsStyle: String,
    val agentId: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order must match the read order in createFromParcel; reordering either side
     * silently swaps field values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(leagueId)
        dest.writeString(sportId)
        dest.writeString(oddsStyle)
        dest.writeString(agentId)
    }

    companion object CREATOR : Parcelable.Creator<MatchDetailNav> {
        /**
         * Reads positionally, so argument order mirrors writeToParcel; the !! throws if a read
         * yields null, for example from a parcel written elsewhere.
         */
        override fun createFromParcel(parcel: Parcel) = MatchDetailNav(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<MatchDetailNav>(size)
    }
}
