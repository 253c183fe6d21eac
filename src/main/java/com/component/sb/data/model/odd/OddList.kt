/*
 * Carries one event's list of odds together with its ids and flags, and lets it travel in a
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order. Booleans are stored as the ints 1 and 0. The odds list is
 * stored as a count followed by each entry, which OddData writes and reads itself.
 */
package com.component.sb.data.model.odd

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class OddList(
    val sportId: Int = -1,
    val leagueId: Int = -1,
    val eventId: Long = -1L,
    val odds: List<OddData> = emptyList(),
    val ip: Boolean = false,
    val mi: Int = 0,
    val suspended: Boolean = false,
    val isPromotion: Int = 0,
    val groupId: Int = 0,
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<OddList> {
        override fun createFromParcel(parcel: Parcel): OddList {
            return OddList(
                sportId = parcel.readInt(),
                leagueId = parcel.readInt(),
                eventId = parcel.readLong(),
                // Odds are stored as a count followed by each entry
                odds = parcel.readInt().let { size ->
                    ArrayList<OddData>(size).apply {
                        // Each entry consumes its own bytes, so the loop must run exactly size
                        // times before ip is read. For example, a count of 2 reads two entries and
                        // then continues with ip.
                        repeat(size) { add(OddData.CREATOR.createFromParcel(parcel)) }
                    }
                },
                ip = parcel.readInt() != 0,
                mi = parcel.readInt(),
                suspended = parcel.readInt() != 0,
                isPromotion = parcel.readInt(),
                groupId = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OddList?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel field for field. A field added on one side only
     * shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(sportId)
        writeInt(leagueId)
        writeLong(eventId)
        writeInt(odds.size)
        odds.forEach { it.writeToParcel(this, flags) }
        // true goes in as 1 and is read back by readInt() != 0.
        writeInt(if (ip) 1 else 0)
        writeInt(mi)
        writeInt(if (suspended) 1 else 0)
        writeInt(isPromotion)
        writeInt(groupId)
    }
}
