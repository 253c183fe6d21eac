/*
 * Holds one match's time, team names, per-side counters, live and PL flags and string-keyed odds,
 * and carries them across Android Parcel boundaries. writeToParcel and CREATOR.createFromParcel
 * must stay in the same order: id, three strings, ten ints, two flags as ints, then the odds count
 * followed by key and OddList pairs. homeScore and awayScore pick which counter a caller shows
 * from a set of flags.
 */
package com.component.sb.data.model.match

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.data.model.odd.OddList

@Keep
data class MatchData(
    val id: Int = -1,
    val matchTime: String = "",
    val homeTeam: String = "",
    val awayTeam: String = "",
    val homeScore: Int = 0,
    val homeCorner: Int = 0,
    val homeYC: Int = 0,
    val homeRC: Int = 0,
    val awayScore: Int = 0,
    val awayCorner: Int = 0,
    val awayYC: Int = 0,
    val awayRC: Int = 0,
    val homeOtScore: Int = 0,
    val awayOTScore: Int = 0,

    val isLive: Boolean = false,
    val isPL: Boolean = false,

    val odds: Map<String, OddList> = emptyMap()
) : Parcelable {
    /**
     * Returns the counter for the first true flag, with corners before overtime before yellow
     * cards, else goals; for example isCorner=true and isOt=true gives homeCorner, and red cards
     * are never returned.
     */
    fun homeScore(isCorner: Boolean, isOt: Boolean, isYc: Boolean): Int {
        return when {
            isCorner -> homeCorner
            isOt -> homeOtScore
            isYc -> homeYC.toInt()
            else -> homeScore
        }
    }

    /**
     * Uses the same flag priority as homeScore, so passing the same flags to both yields a
     * matching home and away pair.
     */
    fun awayScore(isCorner: Boolean, isOt: Boolean, isYc: Boolean): Int {
        return when {
            isCorner -> awayCorner.toInt()
            isOt -> awayOTScore
            isYc -> awayYC.toInt()
            else -> awayScore
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchData> = object : Parcelable.Creator<MatchData> {
            override fun createFromParcel(source: Parcel): MatchData {
                // Arguments are positional and follow the writeToParcel order, so a swapped or
                // missing read shifts every later field; the !! reads throw if the parcel holds a
                // null string.
                return MatchData(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt().let { size ->
                        // Keys are taken as read, without null checks
                        @Suppress("UNCHECKED_CAST")
                        (LinkedHashMap<String?, OddList>(size).apply {
                            // Reads size pairs, each key string directly followed by an OddList
                            // read in place; LinkedHashMap keeps the pairs in the order they were
                            // written, and a size of 0 gives an empty map.
                            repeat(size) {
                                put(
                                    source.readString(),
                                    OddList.CREATOR.createFromParcel(source)
                                )
                            }
                        } as Map<String, OddList>)
                    }
                )
            }

            override fun newArray(size: Int): Array<MatchData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(matchTime)
        dest.writeString(homeTeam)
        dest.writeString(awayTeam)
        dest.writeInt(homeScore)
        dest.writeInt(homeCorner)
        dest.writeInt(homeYC)
        dest.writeInt(homeRC)
        dest.writeInt(awayScore)
        dest.writeInt(awayCorner)
        dest.writeInt(awayYC)
        dest.writeInt(awayRC)
        dest.writeInt(homeOtScore)
        dest.writeInt(awayOTScore)
        // Flags go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isLive) 1 else 0)
        dest.writeInt(if (isPL) 1 else 0)
        // The count goes first so the reader knows how many key and OddList pairs follow.
        dest.writeInt(odds.size)
        odds.forEach { odd ->
            dest.writeString(odd.key)
            // Each OddList writes itself inline after its key, so OddList.CREATOR must read back
            // exactly what this writes, or the next key is misread.
            odd.value.writeToParcel(dest, flags)
        }
    }
}
