/*
 * Holds one league search result and carries it across Android components as a Parcelable, and the
 * five writes in writeToParcel must stay in the same order as the reads in
 * CREATOR.createFromParcel.
 */
package com.component.sb.network.model.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchLeague(
    val leagueId: Long,
    val leagueName: String,
    val sportId: Int,
    val type: Int,
    val logo: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.leagueId)
        dest.writeString(this.leagueName)
        dest.writeInt(this.sportId)
        dest.writeInt(this.type)
        dest.writeString(this.logo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchLeague> = object : Parcelable.Creator<SearchLeague> {
            // readString()!! relies on writeToParcel having stored non-null strings, which the
            // non-null properties guarantee.
            override fun createFromParcel(parcel: Parcel): SearchLeague {
                return SearchLeague(
                    leagueId = parcel.readLong(),
                    leagueName = parcel.readString()!!,
                    sportId = parcel.readInt(),
                    type = parcel.readInt(),
                    logo = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SearchLeague?> {
                return arrayOfNulls(size)
            }
        }
    }
}
