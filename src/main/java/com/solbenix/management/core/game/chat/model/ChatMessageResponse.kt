/*
 * Wraps a list of raw JSON strings, each one message, and turns them into ChatMessageItem objects
 * on demand. The list itself is what goes into a Parcel, so parsing happens only when
 * toMessageList is called.
 */
package com.solbenix.management.core.game.chat.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.Gson

@Keep
data class ChatMessageResponse(
    val messages: MutableList<String>? = null
) : Parcelable {
    /**
     * Parses each string with Gson and keeps the input order; a null list gives an empty list, and
     * malformed JSON throws from fromJson.
     */
    fun toMessageList(): List<ChatMessageItem> {
        if (messages != null) {
            val listMsg = ArrayList<ChatMessageItem>(messages.size)
            for (message in messages) {
                listMsg.add(Gson().fromJson(message, ChatMessageItem::class.java))
            }
            return listMsg
        }
        return emptyList()
    }

    /**
     * createStringArrayList returns null when null was written, so a null list survives the round
     * trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(messages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatMessageResponse> {
        override fun createFromParcel(parcel: Parcel): ChatMessageResponse {
            return ChatMessageResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChatMessageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
