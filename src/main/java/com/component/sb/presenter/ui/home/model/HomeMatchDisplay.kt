/*
 * Immutable row model for one match on the home screen, holding both clubs, scores, live state, a
 * keyed odds map, three optional single odds, flags and display text. It implements Parcelable by
 * hand: writeToParcel writes every field in a fixed order and Creator.createFromParcel reads them
 * back in that same order. CREATOR is exposed as a static field so Android can rebuild instances.
 * Any new field must be written and read at the same position in both methods.
 */
package com.component.sb.presenter.ui.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList

/**
 * homeClub and awayClub have no defaults, so every caller must pass both clubs; all other fields
 * can be left at their defaults.
 */
@Keep
@Immutable
data class HomeMatchDisplay constructor(
    val id: String = "",
    val cornerId: String = "",
    val matchTime: String = "",
    val gamePart: Int = 1,
    val gameTime: Long = 0,
    val live: Boolean = false,
    val homeClub: Club,
    val awayClub: Club,
    val homeScore: Int = 0,
    val awayScore: Int = 0,
    val moreCount: Int = 0,
    val odds: Map<String, OddList> = emptyMap(),
    val kcOdd: OddData? = null,
    val txOdd: OddData? = null,
    val x2Odd: OddData? = null,
    val isPL: Boolean = false,
    val isFavorite: Boolean = false,
    val isSuspended: Boolean = false,
    val displayTime: String = "",
    val displayTimeSecond: String = "",
    val displayType: DisplayType = DisplayType.NORMAL,
)  : Parcelable {
    /**
     * Zero means no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * A Parcel stores no field names, so this order must match createFromParcel exactly; swapping
     * two writes shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(cornerId)
        dest.writeString(matchTime)
        dest.writeInt(gamePart)
        dest.writeLong(gameTime)
        // Booleans go out as 1 or 0 and are read back with != 0.
        dest.writeInt(if (live) 1 else 0)
        // Clubs are written inline with no presence flag because both are non-null, and they are
        // read back through Club.CREATOR.
        homeClub.writeToParcel(dest, flags)
        awayClub.writeToParcel(dest, flags)
        dest.writeInt(homeScore)
        dest.writeInt(awayScore)
        dest.writeInt(moreCount)

        // The count goes first so the reader knows how many key and value pairs follow; an empty
        // map writes only 0.
        dest.writeInt(odds.size)
        odds.forEach { (key, value) ->
            dest.writeString(key)
            value.writeToParcel(dest, flags)
        }

        // A 0 or 1 flag comes before each nullable odd, so the reader knows whether OddData bytes
        // follow. For example, a null kcOdd and a set txOdd write 0, then 1 followed by the txOdd
        // data.
        if (kcOdd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            kcOdd.writeToParcel(dest, flags)
        }

        if (txOdd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            txOdd.writeToParcel(dest, flags)
        }

        if (x2Odd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            x2Odd.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isPL) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isSuspended) 1 else 0)
        dest.writeString(displayTime)
        dest.writeString(displayTimeSecond)
        // The enum is stored by constant name, and DisplayType.valueOf throws if that name no
        // longer exists.
        dest.writeString(displayType.name)
    }

    class Creator : Parcelable.Creator<HomeMatchDisplay> {
        /**
         * This covers casting the map with nullable keys to Map<String, OddList>.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HomeMatchDisplay {
            // Reads mirror writeToParcel step by step; the !! on strings holds because every
            // String field is non-null when written.
            return HomeMatchDisplay(
                id = parcel.readString()!!,
                cornerId = parcel.readString()!!,
                matchTime = parcel.readString()!!,
                gamePart = parcel.readInt(),
                gameTime = parcel.readLong(),
                live = parcel.readInt() != 0,
                homeClub = Club.CREATOR.createFromParcel(parcel),
                awayClub = Club.CREATOR.createFromParcel(parcel),
                homeScore = parcel.readInt(),
                awayScore = parcel.readInt(),
                moreCount = parcel.readInt(),
                odds = mutableMapOf<String?, OddList>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        // readString is typed as nullable, so the map is built with String? keys
                        // and cast afterwards.
                        put(parcel.readString(), OddList.CREATOR.createFromParcel(parcel))
                    }
                } as Map<String, OddList>,
                kcOdd = if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
                txOdd = if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
                x2Odd = if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
                isPL = parcel.readInt() != 0,
                isFavorite = parcel.readInt() != 0,
                isSuspended = parcel.readInt() != 0,
                displayTime = parcel.readString()!!,
                displayTimeSecond = parcel.readString()!!,
                displayType = DisplayType.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Android calls this when it needs a typed array for a batch of parcelled items.
         */
        override fun newArray(size: Int): Array<HomeMatchDisplay?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which is where Android's Parcelable lookup
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeMatchDisplay> = Creator()
    }
}
