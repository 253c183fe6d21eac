/*
 * Display model for one league that can be written to an Android Parcel and rebuilt from it.
 */
package com.component.sb.presenter.widget.top

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TopLeagueDisplay(
    val sportId: Int,
    val leagueId: Long,
    val leagueName: String,
    val leagueLogo: String,
    val leagueEndBG: String = "",
    val numOfEvent: Int = 0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one order without
     * the other corrupts every later field; a null string read here throws.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeLong(leagueId)
        parcel.writeString(leagueName)
        parcel.writeString(leagueLogo)
        parcel.writeString(leagueEndBG)
        parcel.writeInt(numOfEvent)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android's Parcelable machinery can find it; newArray returns an array of
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<TopLeagueDisplay> {
        override fun createFromParcel(parcel: android.os.Parcel): TopLeagueDisplay = TopLeagueDisplay(parcel)

        override fun newArray(size: Int): Array<TopLeagueDisplay?> = arrayOfNulls(size)
    }
}
