/*
 * Holds one draw period parsed from JSON by Gson and makes it a Parcelable that writes and reads
 * its fields in one fixed order.
 */
package com.component.mega645.network.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PeriodsResponse(
    @SerializedName("period")
    val period: Int,
    @SerializedName("game_date")
    val gameDate: String?,
    @SerializedName("jackpot")
    val jackpot: Double?,
    @SerializedName("winning_numbers")
    val winningNumbers: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them, so a change to one side must be
     * mirrored in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(period)
        dest.writeString(gameDate)
        // A leading int flag marks whether a double follows, so a null jackpot writes only 0 and
        // reads back as null.
        if (jackpot != null) {
            dest.writeInt(1)
            dest.writeDouble(jackpot)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(winningNumbers)
    }

    companion object CREATOR : Parcelable.Creator<PeriodsResponse> {
        override fun createFromParcel(parcel: Parcel): PeriodsResponse {
            return PeriodsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PeriodsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
