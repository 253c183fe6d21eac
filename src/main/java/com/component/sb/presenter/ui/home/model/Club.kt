/*
 * Holds a club's optional icon URL, a drawable resource id and a name, and implements Parcelable
 * by hand so a Club can be passed through Android bundles and intents.
 */
package com.component.sb.presenter.ui.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.component.sb.R

@Keep
data class Club(
    val iconUrl: String? = "",
    @DrawableRes val icon: Int = R.drawable.ic_game_football,
    val clubName: String = "Manchester United",
) : Parcelable {
    constructor(name: String) : this(clubName = name)

    /**
     * Fields are written in the order iconUrl, icon, clubName, and createFromParcel reads them
     * back in that same order, so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
        dest.writeInt(icon)
        dest.writeString(clubName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Club> {
        override fun createFromParcel(parcel: Parcel): Club {
            return Club(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Club?> {
            return arrayOfNulls(size)
        }
    }
}
