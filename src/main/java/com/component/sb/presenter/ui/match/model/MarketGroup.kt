/*
 * Enumerates market groups, each pairing a numeric id with a display title, and maps an id back to
 * its group.
 */
package com.component.sb.presenter.ui.match.model

/**
 * MarketGroup — nhóm kèo, dùng để build tab bar
 */
enum class MarketGroup(val id: Int, val title: String) {
    MAIN_GROUP(1, "Kèo chính"),
    FULL_TIME_GROUP(2, "Toàn trận"),
    HALF_TIME_GROUP(3, "Hiệp 1"),
    CORNER_GROUP(4, "Phạt góc"),
    EXTRA_GROUP(8, "Hiệp phụ"),          // Extra Time
    CARD_GROUP(9, "Thẻ"),
    TIME_MARKET(10, "Giai đoạn"),
    SECOND_HALF(11, "Hiệp 2"),
    OTHER_GROUP(12, "Kèo khác"),
    PENALTY(13, "Luân lưu"),
    SET(14, "Set"),
    INTERVAL(18, "Kèo rung");

    companion object {
        /**
         * Searches entries linearly; ids are not contiguous, so fromId(6) returns null.
         */
        fun fromId(id: Int): MarketGroup? = entries.find { it.id == id }
    }
}
