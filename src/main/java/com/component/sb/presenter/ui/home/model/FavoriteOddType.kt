/*
 * Lists odd types, each with a string key and a Vietnamese display label, plus a lookup by key.
 */
package com.component.sb.presenter.ui.home.model

enum class FavoriteOddType(val key: String, val displayName: String) {

    H1_KEO_CHAP("1", "H1. Kèo chấp"),
    H1_TAI_XIU("2", "H1. Tài/Xỉu"),
    H1_1X2("3", "H1. 1X2"),
    H1_LE_CHAN("4", "H1. Lẻ/Chẵn"),
    TT_KEO_CHAP("5", "TT. Kèo chấp"),
    TT_TAI_XIU("6", "TT. Tài/Xỉu"),
    TT_1X2("7", "TT. 1X2"),
    TT_LE_CHAN("8", "TT. Lẻ/Chẵn"),
    CO_HOI_KEP("9", "Cơ hội kép");

    companion object {
        /**
         * A key with no match, such as "10", returns TT_TAI_XIU instead of null.
         */
        fun find(key: String): FavoriteOddType =
            FavoriteOddType.entries.find { it.key == key } ?: TT_TAI_XIU
    }
}
