/*
 * Holds one search result with team, league, logo and score fields, and carries it between Android
 * components as a Parcelable. writeToParcel and the CREATOR's createFromParcel must handle the
 * same fourteen values in the same order, or every later field is read from the wrong position.
 */
package com.component.sb.network.model.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchEvent(
    val eventId: Long,
    val name: String,
    val homeName: String = "",
    val awayName: String = "",
    val date: String,
    val sportId: Int,
    val leagueId: Int,
    val live: Boolean,
    val eventType: Int = 0,
    val homeLogo: String = "",
    val awayLogo: String = "",
    val hs: Int = 0,
    val `as`: Int = 0,
    val leagueName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.eventId)
        dest.writeString(this.name)
        dest.writeString(this.homeName)
        dest.writeString(this.awayName)
        dest.writeString(this.date)
        dest.writeInt(this.sportId)
        dest.writeInt(this.leagueId)
        // live is sent as the int 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (this.live) 1 else 0)
        dest.writeInt(this.eventType)
        dest.writeString(this.homeLogo)
        dest.writeString(this.awayLogo)
        dest.writeInt(this.hs)
        dest.writeInt(this.`as`)
        dest.writeString(this.leagueName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchEvent> = object : Parcelable.Creator<SearchEvent> {
            override fun createFromParcel(parcel: Parcel): SearchEvent {
                // This reads in exactly the write order, and each readString()!! relies on a
                // non-null string having been written, which holds because every String property
                // is non-null.
                return SearchEvent(
                    eventId = parcel.readLong(),
                    name = parcel.readString()!!,
                    homeName = parcel.readString()!!,
                    awayName = parcel.readString()!!,
                    date = parcel.readString()!!,
                    sportId = parcel.readInt(),
                    leagueId = parcel.readInt(),
                    live = parcel.readInt() != 0,
                    eventType = parcel.readInt(),
                    homeLogo = parcel.readString()!!,
                    awayLogo = parcel.readString()!!,
                    hs = parcel.readInt(),
                    `as` = parcel.readInt(),
                    leagueName = parcel.readString()!!
                )
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<SearchEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
