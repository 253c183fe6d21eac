/*
 * Maps bet status names to display labels, several of which share the same label.
 */
package com.n.api.network.model.account

enum class BetStatusApiEnum(val value:String) {
    LOSE("Thua"),
    WIN("Thắng"),
    TIP("Tip Dealer"),
    PLAYING("Đang chơi"),
    DRAW("Hoà"),
    PENDING("Đang xử lý"),
    APPROVED("Đang xử lý"),
    PROCESSING("Đang xử lý"),
    RUNING("Đang xử lý"),
    RUNNING("Đang xử lý"),
    FINISHED("Hoàn tất"),
    FAILED("Thất bại"),
    CANCEL("Đã hủy"),
    UNKNOWN("");

    companion object {
        /**
         * Matches on the constant name, ignoring case, not on the label, so "running" gives
         * RUNNING. Unmatched text gives null, not UNKNOWN.
         */
        fun fromString(value: String): BetStatusApiEnum? {
            return entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }
}
