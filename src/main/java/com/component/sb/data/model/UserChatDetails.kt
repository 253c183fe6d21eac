/*
 * Holds a chat user's profile and status; only rank may be null.
 */
package com.component.sb.data.model

data class UserChatDetails(
    val betCount: Int,
    val role: String,
    val blocked: Boolean,
    val rank: String?,
    val fullname: String,
    val type: String,
    val status: String
)
