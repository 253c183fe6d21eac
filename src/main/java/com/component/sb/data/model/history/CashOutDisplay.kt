/*
 * Carries cashout history values as strings plus a live flag, and moves them through an Android
 * Parcel. The Creator rebuilds an instance by reading fields in exactly the order writeToParcel
 * writes them.
 */
package com.component.sb.data.model.history

import android.os.Parcel
import android.os.Parcelable

/**
 * Display model for cashout history
 */
data class CashOutDisplay(
    val id: String,
    val cashOut: String,
    val remainStake: String,
    val live: Boolean,
    val date: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashOutDisplay> = Creator()
    }

    class Creator : Parcelable.Creator<CashOutDisplay> {
        override fun createFromParcel(parcel: Parcel): CashOutDisplay {
            // Reads must match writeToParcel's order; any null string read back throws at its !!.
            return CashOutDisplay(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CashOutDisplay?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(cashOut)
        dest.writeString(remainStake)
        // A Parcel has no boolean write here, so true is stored as 1 and any nonzero value reads
        // back as true.
        dest.writeInt(if (live) 1 else 0)
        dest.writeString(date)
    }
}
