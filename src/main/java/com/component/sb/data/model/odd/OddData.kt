/*
 * Holds Compose-stable odds data and parcels it by hand. writeToParcel writes five strings, three
 * OddRatio values, four booleans as ints and two point strings. Creator.createFromParcel reads
 * them back in the same order straight into the constructor, so both methods and OddRatio's parcel
 * layout must change together.
 */
package com.component.sb.data.model.odd

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class OddData(
    val shi: String = "",
    val sai: String = "",
    val sdi: String = "",
    val soi: String = "",
    val p: String = "",
    val oh: OddRatio = OddRatio(),
    val oa: OddRatio = OddRatio(),
    val od: OddRatio = OddRatio(),
    val ml: Boolean = false,
    val ip: Boolean = false,
    val isPromotion: Boolean = false,
    val suspended: Boolean = false,
    val homePoint: String = "",
    val awayPoint: String = "",
) : Parcelable{

    /**
     * The write order here is the wire format. Reordering or inserting a write without matching
     * the read side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shi)
        dest.writeString(sai)
        dest.writeString(sdi)
        dest.writeString(soi)
        dest.writeString(p)
        // Delegates to OddRatio's own writer, so its data sits inline and is read back through
        // OddRatio.CREATOR.
        oh.writeToParcel(dest, flags)
        oa.writeToParcel(dest, flags)
        od.writeToParcel(dest, flags)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (ml) 1 else 0)
        dest.writeInt(if (ip) 1 else 0)
        dest.writeInt(if (isPromotion) 1 else 0)
        dest.writeInt(if (suspended) 1 else 0)
        dest.writeString(homePoint)
        dest.writeString(awayPoint)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OddData> {
        override fun createFromParcel(parcel: Parcel): OddData {
            // The !! assertions rely on every string slot having been written from a non-null
            // property, which writeToParcel guarantees.
            return OddData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                OddRatio.CREATOR.createFromParcel(parcel),
                OddRatio.CREATOR.createFromParcel(parcel),
                OddRatio.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OddData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework
         * requires when recreating the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OddData> = Creator()
    }
}
