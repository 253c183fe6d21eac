/*
 * Holds one price as four style strings, ma, in, de and hk, lets it travel in a Parcel, and picks
 * one string for display. writeToParcel and createFromParcel handle the four strings in the same
 * order. The value overloads choose by enum, nullable enum or string key, and return de where no
 * other case applies.
 */
package com.component.sb.data.model.odd

import android.os.Parcel
import android.os.Parcelable
import com.component.sb.data.model.OddStyleSetting

data class OddRatio(
    val ma: String = "",
    val `in`: String = "",
    val de: String = "",
    val hk: String = ""
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OddRatio> {
        override fun createFromParcel(parcel: Parcel): OddRatio {
            return OddRatio(
                ma = parcel.readString()!!,
                `in` = parcel.readString()!!,
                de = parcel.readString()!!,
                hk = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OddRatio?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ma)
        parcel.writeString(`in`)
        parcel.writeString(de)
        parcel.writeString(hk)
    }

    // An empty value for the chosen style falls back to the decimal odds
    fun value(oddStyleSetting: OddStyleSetting = OddStyleSetting.MA) = when (oddStyleSetting) {
        // For example, HK with hk empty returns de rather than an empty string.
        OddStyleSetting.MA -> ma
        OddStyleSetting.IN -> `in`
        OddStyleSetting.DE -> de
        OddStyleSetting.HK -> hk
    }.takeIf { it.isNotEmpty() } ?: de

    /** The value in [oddStyleSetting], in MA where no style is set. */
    @JvmName("valueOrMa")
    fun value(oddStyleSetting: OddStyleSetting?) = value(oddStyleSetting ?: OddStyleSetting.MA)

    /**
     * Matches the key against each style's value string. Only the MA branch falls back to de when
     * its string is empty, while IN, DE and HK return their string as it is. Any other key, such
     * as "XX", returns de.
     */
    fun value(oddStyleSetting: String = OddStyleSetting.MA.value) = when(oddStyleSetting) {
        OddStyleSetting.MA.value -> {
            ma.takeIf { it.isNotEmpty() } ?: de
        }
        OddStyleSetting.IN.value -> `in`
        OddStyleSetting.DE.value -> de
        OddStyleSetting.HK.value -> hk
        else -> de
    }
}
