/*
 * A chat payload whose six nullable strings come from JSON by Gson and pass through a Parcel in
 * one fixed order. The message kind is not stored as an enum but derived each time from the
 * messageType string.
 */
package com.solbenix.management.core.game.chat.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.Locale

import chat.MessageType2

@Keep
data class ChatPayload(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("message_type")
    var messageType: String? = null,
    @SerializedName("room_name")
    var roomName: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null
) : Parcelable {
    /**
     * Uppercases with Locale.ROOT so the result does not depend on the device language. A null
     * messageType becomes an empty name, which valueOf rejects, so null or any unknown name yields
     * RAW instead of throwing.
     */
    val type: MessageType2
        get() = runCatching {
            MessageType2.valueOf(messageType?.uppercase(Locale.ROOT) ?: "")
        }.getOrDefault(MessageType2.RAW)

    /**
     * Reads the six strings in the order writeToParcel writes them; changing the order in one
     * place alone would swap field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(message)
            writeString(messageType)
            writeString(roomName)
            writeString(userId)
            writeString(userName)
            writeString(avatar)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ChatMessageItem also calls this creator directly to read a payload nested in its own parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChatPayload> {
        override fun createFromParcel(parcel: Parcel): ChatPayload {
            return ChatPayload(parcel)
        }

        override fun newArray(size: Int): Array<ChatPayload?> {
            return arrayOfNulls(size)
        }
    }
}
