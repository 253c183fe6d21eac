/*
 * Known popup promotion kinds, each keyed by a wire string. fromString matches ignoring case and
 * returns null for null or unknown input.
 */
package com.n.api.network.model.account

enum class PopupPromotionType(val value: String) {
    GAME("game"),
    PROMOTION("promotion"),
    EVENT("event"),
    PAYMENT("payment"),
    GIFT_CODE("gift_code");

    companion object {
        fun fromString(value: String?): PopupPromotionType? {
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
