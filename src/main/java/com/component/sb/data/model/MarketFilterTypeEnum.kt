/*
 * Lists market filters, each with a numeric value, a title that is either display text or a
 * localization key, and a type that defaults to market.
 */
package com.component.sb.data.model

import com.component.sb.localization.AppStringKey

enum class MarketFilterTypeEnum(val value: Int, val tittle: String, val type: String = "market") {
    LATEST(0, "Mới nhất", "latest"),
    HANDICAP(1, "Kèo chấp"),
    OVER_UNDER(2, "Tài/Xỉu"),
    _1X2(3, "1X2"),
    ODD_EVEN(4, AppStringKey.OddEven.key),
    DOUBLE_CHANCE(5, AppStringKey.OddNameX2.key),
    CORRECT_SCORE(6, "Tỷ số chính xác"),
    CUSTOM(6, "Tỷ số chính xác"),
    CORNER(8, "Phạt góc"),
    ;

    companion object {
        /**
         * Matches the exact enum name, so "CORNER" finds CORNER but "corner" falls back to LATEST.
         */
        fun find(type: String): MarketFilterTypeEnum = MarketFilterTypeEnum.entries.find { it.name == type }
            ?: LATEST
    }
}
