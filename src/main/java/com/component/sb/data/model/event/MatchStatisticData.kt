/*
 * Holds one match's statistics for both sides (score, red and yellow cards, corners, overtime,
 * second-half and penalty scores, current set, per-set score lists and serving side) as an
 * immutable value that can pass through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, because the Parcel stores bare values
 * with no names.
 */
package com.component.sb.data.model.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable

@Keep
@Stable
data class MatchStatisticData(
    val homeScore: Int = 0,
    val awayScore: Int = 0,
    val homeRC: Int = 0,
    val awayRC: Int = 0,
    val homeYC: Int = 0,
    val awayYC: Int = 0,
    val homeCK: Int = 0,
    val awayCK: Int = 0,
    val homeOTScore: Int = 0,
    val awayOTScore: Int = 0,
    val home2ndScore: Int = 0,
    val away2ndScore: Int = 0,
    val homePenScore: Int = 0,
    val awayPenScore: Int = 0,
    val set: Int = 1,
    val homeScores: List<String> = listOf(),
    val awayScores: List<String> = listOf(),
    val servingSide: String = ""
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<MatchStatisticData> {
        override fun createFromParcel(parcel: Parcel): MatchStatisticData {
            // Arguments are positional: the fifteen readInt calls fill homeScore through set in
            // declaration order, so any change in writeToParcel's order shifts values into the
            // wrong fields.
            return MatchStatisticData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for when the Parcel reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<MatchStatisticData?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        // Zero because no field holds a file descriptor.
        return 0
    }

    /**
     * Writes fifteen ints, then two string lists, then one string, the exact sequence
     * createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(homeScore)
        dest.writeInt(awayScore)
        dest.writeInt(homeRC)
        dest.writeInt(awayRC)
        dest.writeInt(homeYC)
        dest.writeInt(awayYC)
        dest.writeInt(homeCK)
        dest.writeInt(awayCK)
        dest.writeInt(homeOTScore)
        dest.writeInt(awayOTScore)
        dest.writeInt(home2ndScore)
        dest.writeInt(away2ndScore)
        dest.writeInt(homePenScore)
        dest.writeInt(awayPenScore)
        dest.writeInt(set)
        dest.writeStringList(homeScores)
        dest.writeStringList(awayScores)
        // servingSide has a non-null type, so the readString()!! on the reading side gets a value
        // back.
        dest.writeString(servingSide)
    }
}
