/*
 * A chat message with an id, a command and an optional payload, read from JSON by Gson and
 * passable through an Android Parcel. The payload's fields are written inline into the same
 * parcel, after an int flag that marks whether a payload is present.
 */
package com.solbenix.management.core.game.chat.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChatMessageItem(
    @SerializedName("msgId")
    var msgId: String? = null,
    @SerializedName("cmd")
    var cmd: String? = null,
    @SerializedName("payload")
    var payload: ChatPayload? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: id, cmd, then the flag. A 0 means no
     * payload bytes follow; otherwise ChatPayload reads its six strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChatPayload.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(msgId)
            writeString(cmd)
            // Nullable payload: a presence flag, then its fields
            val chatPayload = payload
            if (chatPayload == null) {
                writeInt(0)
            } else {
                writeInt(1)
                chatPayload.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessageItem> {
        override fun createFromParcel(parcel: Parcel): ChatMessageItem {
            return ChatMessageItem(parcel)
        }

        override fun newArray(size: Int): Array<ChatMessageItem?> {
            return arrayOfNulls(size)
        }
    }
}
