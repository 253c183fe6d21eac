/*
 * Lists the known notification method kinds and turns a raw method string into one of them,
 * matching on the constant name without regard to case.
 */
package com.n.api.network.model

enum class NotificationMethodEnum {
    POINT_MINUS_LEVEL,
    LEVEL_DOWN,
    LEVEL_UP,
    MONEY_MINUS_DEPOSIT,
    MONEY_PLUS_DEPOSIT,
    BRAND_INFO,
    MISSION_FAILED,
    POINT_PLUS_DEPOSIT,
    POINT_PLUS_PLAY,
    COUPON_RECEIVED,
    COUPON_REDEEMABLE,
    EVENT_NEW,
    EVENT_REWARD,
    CDP_REWARD,
    GIFT_CODE_RECEIVED,
    MISSION_FINISHED,
    PAYMENT_STATUS_WITHDRAW_BANK_NOTI,
    PAYMENT_STATUS_DEPOSIT_NICEPAY_NOTI,
    PAYMENT_STATUS_DEPOSIT_SUNPAY_NOTI,
    PAYMENT_STATUS_WITHDRAW_PHONE_CARD_NOTI,
    PAYMENT_STATUS_WITHDRAW_CRYPTO_NOTI,
    PAYMENT_STATUS_DEPOSIT_MOMO_NOTI,
    PAYMENT_STATUS_DEPOSIT_CRYPTO_NOTI,
    PAYMENT_STATUS_DEPOSIT_PHONE_NOTI,
    PAYMENT_STATUS_DEPOSIT_VIETTELPAY_NOTI,
    BONUS;

    companion object {
        // Case-insensitive lookup by constant name; null when nothing matches
        fun fromString(value: String?): NotificationMethodEnum? {
            // String.equals with ignoreCase returns false for a null argument, so a null input
            // gives null. For example, "level_up" resolves to LEVEL_UP, while "level-up" matches
            // nothing and gives null.
            return entries.firstOrNull { it.name.equals(value, true) }
        }
    }
}
