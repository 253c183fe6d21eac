/*
 * Maps API transaction status names to display labels. Many statuses share one label, so a label
 * cannot be mapped back to a single status.
 */
package com.n.api.network.model.wallet

enum class TransactionStatusApiEnum(val value: String, ) {
    FINISHED("Thành công"),
    CANCEL("Thất bại"),
    PENDING("Đang xử lý"),
    PHONE_CARD_PROCESSING("Đang xử lý"),
    SMART_PAY_PROCESSING("Đang xử lý"),
    PROCESSING("Đang xử lý"),
    APPROVED("Đang xử lý"),
    DRAFT("Đang xử lý"),
    COMMISSION("Hoàn trả"),
    RUNING("Đang xử lý"),
    WAITING("Đang xử lý");
    companion object {
        /**
         * Looks up by enum name, not by label, ignoring case. For example, "finished" gives
         * FINISHED, while null or unknown input gives null.
         */
        fun fromString(name: String?): TransactionStatusApiEnum? {
            return entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
    }
}
