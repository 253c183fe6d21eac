/*
 * Rebuilds a StringText by reading the single string written by writeToParcel. A null string there
 * throws.
 */
package app.ui.util

import android.os.Parcel
import android.os.Parcelable

class StringTextCreator : Parcelable.Creator<StringText> {
    override fun createFromParcel(source: Parcel): StringText {
        return StringText(
            source.readString()!!
        )
    }

    override fun newArray(size: Int): Array<StringText?> {
        return arrayOfNulls(size)
    }
}
