/*
 * Holds one draw period parsed by Gson from the JSON keys shown, and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the six
 * fields in the same order and with the same encoding, because a Parcel carries no field names.
 */
package com.component.mega655.network.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PeriodsResponse(
    @SerializedName("period")
    val period: Int?,
    @SerializedName("game_date")
    val gameDate: String?,
    @SerializedName("first_jackpot")
    val firstJackpot: Double?,
    @SerializedName("second_jackpot")
    val secondJackpot: Double?,
    @SerializedName("winning_numbers")
    val winningNumbers: String?,
    @SerializedName("bonus_number")
    val bonusNumber: Int?
) : Parcelable {

    // Nullable numbers are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, period = 42 is written as 1 and then 42, while null is written as a single
        // 0, so the reader must check the flag before it reads a value.
        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(period)
        }
        // Strings need no flag, because writeString and readString carry null themselves.
        parcel.writeString(gameDate)
        if (firstJackpot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(firstJackpot)
        }
        if (secondJackpot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(secondJackpot)
        }
        parcel.writeString(winningNumbers)
        if (bonusNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bonusNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodsResponse> {
        /**
         * Fields are read back in exactly the order they were written. The bonus number tests != 0
         * instead of == 0, which gives the same result because the flag written is only ever 0 or
         * 1.
         */
        override fun createFromParcel(parcel: Parcel): PeriodsResponse {
            return PeriodsResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<PeriodsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
