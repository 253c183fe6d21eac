/*
 * Holds up to three optional OddData values and parcels them in the fixed order hdcOdd, ouOdd,
 * mlOdd. Each value is preceded by an int flag, where 0 means null and 1 means an OddData payload
 * follows, and the private Parcel constructor reads that same sequence back.
 */
package com.component.sb.presenter.components.hotevent.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.data.model.odd.OddData

@Keep
data class BBOddDisplay(
    val hdcOdd: OddData? = null,
    val ouOdd: OddData? = null,
    val mlOdd: OddData? = null
) : Parcelable {
    /**
     * Each readInt consumes a presence flag before deciding whether to unparcel an OddData, and
     * the argument order must match the order writeToParcel uses.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hdcOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            hdcOdd.writeToParcel(parcel, flags)
        }

        if (ouOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ouOdd.writeToParcel(parcel, flags)
        }

        if (mlOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            mlOdd.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BBOddDisplay> {
        override fun createFromParcel(parcel: Parcel) = BBOddDisplay(parcel)

        override fun newArray(size: Int) = arrayOfNulls<BBOddDisplay?>(size)
    }
}
