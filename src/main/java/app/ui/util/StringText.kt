/*
 * Wraps a string so it can pass through a Parcel. writeToParcel stores only the text and CREATOR
 * reads it back, so equality and hash depend on the text alone.
 */
package app.ui.util

import android.os.Parcel
import android.os.Parcelable

class StringText(
    val text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringText) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "StringText(string=$text)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StringText> = StringTextCreator()
    }
}
