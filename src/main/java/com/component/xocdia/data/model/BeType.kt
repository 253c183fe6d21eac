/*
 * Defines the seven bet outcomes as singletons, and its companion maps them to and from strings,
 * numbers, labels, drawable names and payout text. Five objects are red counts from zero to four,
 * and Even and Odd group those counts by parity. getBeName writes the keys that
 * getBeTypeFromString reads, while getBeTypeResult reads digit strings.
 */
package com.component.xocdia.data.model


sealed class BeType {
    data object ZeroRed : BeType()
    data object OneRed : BeType()
    data object TwoRed : BeType()
    data object ThreeRed : BeType()
    data object FourRed : BeType()
    data object Even : BeType()
    data object Odd : BeType()

    companion object {

        /**
         * Matching is on the lowercased text, so "EVEN" gives Even, and any unknown text falls
         * through to Odd.
         */
        fun getBeTypeFromString(value: String): BeType {
            return when (value.lowercase()) {
                "0_red" -> ZeroRed
                "1_red" -> OneRed
                "2_red" -> TwoRed
                "3_red" -> ThreeRed
                "4_red" -> FourRed
                "even" -> Even
                else -> Odd
            }
        }

        /**
         * A digit string picks a count, so "2" gives TwoRed, while null, "even" or any other text
         * gives null.
         */
        fun getBeTypeResult(input: String?): BeType? {
            return when (input?.lowercase()) {
                "0" -> ZeroRed
                "1" -> OneRed
                "2" -> TwoRed
                "3" -> ThreeRed
                "4" -> FourRed
                else -> null
            }
        }

        /**
         * True only for ZeroRed, TwoRed and FourRed, which is the same set isRedColor checks.
         */
        fun isEven(item: BeType): Boolean {
            return when (item) {
                ZeroRed, FourRed, TwoRed -> true
                else -> false
            }
        }

        // Even, Odd and FourRed all map to 4
        fun mappingToNumber(beType: BeType): Int {
            return when (beType) {
                ZeroRed -> 0
                OneRed -> 1
                TwoRed -> 2
                ThreeRed -> 3
                FourRed -> 4
                else -> 4
            }
        }

        /**
         * A nullable Boolean is compared with a Boolean, so a null type gives false, and OneRed
         * against ThreeRed gives true.
         */
        fun isSameColor(item: BeType, type: BeType?): Boolean {
            return isEven(item) == type?.let { isEven(it) }
        }

        fun getBeName(beType: BeType): String {
            return when (beType) {
                ZeroRed -> "0_red"
                OneRed -> "1_red"
                TwoRed -> "2_red"
                ThreeRed -> "3_red"
                FourRed -> "4_red"
                Even -> "even"
                else -> "odd"
            }
        }

        fun getVNName(beType: BeType): String {
            return when (beType) {
                ZeroRed -> "4 Trắng"
                OneRed -> "3 Trắng"
                TwoRed -> "Sấp đôi"
                ThreeRed -> "3 Đỏ"
                FourRed -> "4 Đỏ"
                Even -> "Chẵn"
                else -> "Lẻ"
            }
        }

        /**
         * Only a count as type can win, and a null, Even or Odd type gives false. For example,
         * type TwoRed with beType Even or TwoRed gives true, but with ZeroRed it gives false.
         */
        fun isWinning(beType: BeType, type: BeType?): Boolean {
            return when (type) {
                ZeroRed -> beType == Even || beType == ZeroRed
                OneRed -> beType == Odd || beType == OneRed
                TwoRed -> beType == Even || beType == TwoRed
                ThreeRed -> beType == Odd || beType == ThreeRed
                FourRed -> beType == Even || beType == FourRed
                else -> false
            }
        }

        /**
         * Resource names are returned as strings, and Even alone uses a text image.
         */
        fun getDrawable(beType: BeType): String {
            return when (beType) {
                ZeroRed -> "ic_xd_icon_0_red"
                OneRed -> "ic_xd_icon_1_red"
                TwoRed -> "ic_xd_icon_2_red"
                ThreeRed -> "ic_xd_icon_3_red"
                FourRed -> "ic_xd_icon_4_red"
                Even -> "ic_xd_text_even"
                else -> "ic_xd_icon_odd"
            }
        }

        fun isRedColor(beType: BeType): Boolean {
            return beType == ZeroRed || beType == TwoRed || beType == FourRed
        }

        /**
         * Only the five counts have winning images.
         */
        fun getWinningDrawable(beType: BeType): String? {
            return when (beType) {
                ZeroRed -> "ic_xd_winning_0_red"
                OneRed -> "ic_xd_winning_1_red"
                TwoRed -> "ic_xd_winning_2_red"
                ThreeRed -> "ic_xd_winning_3_red"
                FourRed -> "ic_xd_winning_4_red"
                else -> null
            }
        }

        // Payout ratio text and icon name; null falls back to odd
        fun getDataFromBeType(type: BeType?): Pair<String, String> {
            return when (type) {
                ZeroRed -> Pair("1:14.5", "ic_xd_icon_0_red")
                OneRed -> Pair("1:3.7", "ic_xd_icon_1_red")
                TwoRed -> Pair("1:2.55","ic_xd_icon_2_red")
                ThreeRed -> Pair("1:3.7","ic_xd_icon_3_red")
                FourRed -> Pair("1:14.5","ic_xd_icon_4_red")
                Even -> Pair("1:1.96","ic_xd_text_even")
                else -> Pair("1:1.96","ic_xd_icon_odd")
            }
        }
    }
}
