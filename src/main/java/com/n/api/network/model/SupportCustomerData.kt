/*
 * Gson-mapped customer support contacts: Facebook, Messenger and Telegram URLs, a Telegram bot
 * value, a live chat id, and separate regular and VIP live chat group ids, each nullable and null
 * by default.
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName

data class SupportCustomerData(
    @field:SerializedName("fb_url")
    val fbUrl: String? = null,

    @field:SerializedName("messenger_url")
    val messengerUrl: String? = null,

    @field:SerializedName("telegram_url")
    val telegramUrl: String? = null,

    @field:SerializedName("telegram_cs_url")
    val telegramCsUrl: String? = null,

    @field:SerializedName("live_chat_id")
    val liveChatId: String? = null,

    @field:SerializedName("live_chat_group_id")
    val liveChatGroupId: String? = null,

    @field:SerializedName("live_chat_group_id_vip")
    val liveChatGroupIdVip: String? = null,

    @field:SerializedName("telegram_bot")
    val telegramBot: String? = null
)
