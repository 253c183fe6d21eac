/*
 * Models the five red counts plus Even and Odd as singletons of a sealed class, and the companion
 * holds every conversion between them and strings, numbers and drawable resources. Digit strings
 * enter through getBeTypeResult, while names enter through getBeTypeFromString and leave through
 * getBeName. isWinning compares one value against another. Most helpers are whens with a catch-all
 * else branch, so an unlisted input quietly yields a default rather than failing. The string
 * drawable names and the R.drawable ids are kept as parallel tables that must be edited together.
 */
package com.component.xocdiajp.data.model

import androidx.annotation.DrawableRes
import com.component.xocdiajp.R

/**
 * getBeTypeResult never produces Even or Odd; only getBeTypeFromString can create them from text.
 */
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
         * Only "0" to "4" parse; null, an empty string or any other text give null. Lowercasing
         * has no effect on digits.
         */
        fun getBeTypeResult(type: String?): BeType? {
            return when (type?.lowercase()) {
                "0" -> {
                    ZeroRed

                }

                "1" -> {
                    OneRed
                }

                "2" -> {
                    TwoRed
                }

                "3" -> {
                    ThreeRed
                }

                "4" -> {
                    FourRed
                }

                else -> {
                    null
                }
            }
        }
        /**
         * Reads back the seven names that getBeName writes. Unknown text, including an empty
         * string or a misspelt "even", falls through to Odd instead of failing.
         */
        fun getBeTypeFromString(value: String): BeType {
            return when (value.lowercase()) {
                "0_red" -> {
                    ZeroRed

                }

                "1_red" -> {
                    OneRed
                }

                "2_red" -> {
                    TwoRed
                }

                "3_red" -> {
                    ThreeRed
                }

                "4_red" -> {
                    FourRed
                }

                "even" -> {
                    Even
                }

                else -> {
                    Odd
                }
            }
        }

        /**
         * Only the three even red counts return true; Even and Odd themselves return false, so
         * isEven(Even) is false.
         */
        fun isEven(item: BeType): Boolean {
            return item is ZeroRed || item is TwoRed || item is FourRed
        }

        fun isSameColor(item: BeType, type: BeType?): Boolean {
            type ?: return false
            // Compares parity through isEven, so Even and Odd both behave like odd counts here;
            // for example, isSameColor(Even, OneRed) is true.
            return isEven(item) == isEven(type)
        }

        /**
         * Returns true if beType equals type or names type's parity. For example, with type
         * TwoRed, beType Even or TwoRed returns true, while ZeroRed or Odd returns false.
         */
        fun isWinning(beType: BeType, type: BeType?): Boolean {
            type ?: return false
            return when {
                type.equals(ZeroRed) -> {
                    beType.equals(Even) || beType.equals(ZeroRed)
                }

                type.equals(OneRed) -> {
                    beType.equals(Odd) || beType.equals(OneRed)
                }

                type.equals(TwoRed) -> {
                    beType.equals(Even) || beType.equals(TwoRed)
                }

                type.equals(ThreeRed) -> {
                    beType.equals(Odd) || beType.equals(ThreeRed)
                }

                type.equals(FourRed) -> {
                    beType.equals(Even) || beType.equals(FourRed)
                }

                else -> {
                    false
                }
            }
        }

        /**
         * Gives the same outcome as isEven for every value.
         */
        fun isRedColor(beType: BeType): Boolean {
            return beType.equals(ZeroRed)
                    || beType.equals(TwoRed)
                    || beType.equals(FourRed)
        }

        /**
         * Returns a ratio text and a drawable name. Symmetric counts share a text, so ZeroRed and
         * FourRed both give "1:15.5". Null falls to else and gets the Odd pair.
         */
        fun getDataFromBeType(type: BeType?): Pair<String, String> {
            return when (type) {
                is ZeroRed -> {
                    Pair("1:15.5", "ic_xd_jp_icon_0_red")
                }

                is OneRed -> {
                    Pair("1:3.9", "ic_xd_jp_icon_1_red")
                }

                is TwoRed -> {
                    Pair("1:2.6", "ic_xd_jp_icon_2_red")
                }

                is ThreeRed -> {
                    Pair("1:3.9", "ic_xd_jp_icon_3_red")
                }

                is FourRed -> {
                    Pair("1:15.5", "ic_xd_jp_icon_4_red")
                }

                is Even -> {
                    Pair("1:1.95", "ic_xd_jp_text_even")
                }

                else -> {
                    Pair("1:1.95", "ic_xd_jp_text_odd")
                }
            }
        }

        /**
         * Uses the same texts as getDataFromBeType. Only the five red-count drawable names gain
         * the _vertical suffix; Even and Odd keep theirs.
         */
        fun getDataFromBeTypeVertical(type: BeType?): Pair<String, String> {
            return when (type) {
                is ZeroRed -> {
                    Pair("1:15.5", "ic_xd_jp_icon_0_red_vertical")
                }

                is OneRed -> {
                    Pair("1:3.9", "ic_xd_jp_icon_1_red_vertical")
                }

                is TwoRed -> {
                    Pair("1:2.6", "ic_xd_jp_icon_2_red_vertical")
                }

                is ThreeRed -> {
                    Pair("1:3.9", "ic_xd_jp_icon_3_red_vertical")
                }

                is FourRed -> {
                    Pair("1:15.5", "ic_xd_jp_icon_4_red_vertical")
                }

                is Even -> {
                    Pair("1:1.95", "ic_xd_jp_text_even")
                }

                else -> {
                    Pair("1:1.95", "ic_xd_jp_text_odd")
                }
            }
        }
        /**
         * Even and Odd have no winning drawable and yield null, which callers must handle.
         */
        fun getWinningDrawable(beType: BeType): String? {
            return when {
                beType.equals(ZeroRed) -> {
                    "ic_xd_jp_winning_0_red"
                }

                beType.equals(OneRed) -> {
                    "ic_xd_jp_winning_1_red"
                }

                beType.equals(TwoRed) -> {
                    "ic_xd_jp_winning_2_red"
                }

                beType.equals(ThreeRed) -> {
                    "ic_xd_jp_winning_3_red"
                }

                beType.equals(FourRed) -> {
                    "ic_xd_jp_winning_4_red"
                }

                else -> {
                    null
                }
            }
        }
        /**
         * Even and Odd fall into else and map to 4, the same as FourRed, so the number cannot be
         * mapped back unambiguously.
         */
        fun mappingToNumber(beType: BeType): Int {
            return when {
                beType.equals(ZeroRed) -> {
                    0
                }

                beType.equals(OneRed) -> {
                    1
                }

                beType.equals(TwoRed) -> {
                    2
                }

                beType.equals(ThreeRed) -> {
                    3
                }

                else -> {
                    4
                }
            }
        }

        /**
         * Matching is exact and case-sensitive, so only "minorJP" matches that branch. Null, "1"
         * or any other text yields the treasure drawable. Must stay in step with
         * getJackpotNumbers.
         */
        @DrawableRes
        fun getWidgetJackpotNumbers(num: String?): Int {
            return when (num) {
                "2" -> {
                    R.drawable.ic_xd_jp_x2
                }
                "3" -> {
                    R.drawable.ic_xd_jp_x3_
                }
                "4" -> {
                    R.drawable.ic_xd_jp_x4
                }
                "5" -> {
                    R.drawable.ic_xd_jp_x5_
                }
                "6" -> {
                    R.drawable.ic_xd_jp_x6
                }
                "7" -> {
                    R.drawable.ic_xd_jp_x7
                }
                "8" -> {
                    R.drawable.ic_xd_jp_x8
                }
                "9" -> {
                    R.drawable.ic_xd_jp_x9
                }
                "minorJP" -> {
                    R.drawable.ic_xd_jp_m
                }
                else -> {
                    R.drawable.ic_xd_jp_tresure
                }
            }

        }

        /**
         * String-name twin of getWidgetJackpotNumbers; each branch returns the entry name of the
         * id used there, trailing underscores included.
         */
        fun getJackpotNumbers(num: String?): String {
            return when (num) {
                "2" -> {
                    "ic_xd_jp_x2"
                }
                "3" -> {
                    "ic_xd_jp_x3_"
                }
                "4" -> {
                    "ic_xd_jp_x4"
                }
                "5" -> {
                    "ic_xd_jp_x5_"
                }
                "6" -> {
                    "ic_xd_jp_x6"
                }
                "7" -> {
                    "ic_xd_jp_x7"
                }
                "8" -> {
                    "ic_xd_jp_x8"
                }
                "9" -> {
                    "ic_xd_jp_x9"
                }
                "minorJP" -> {
                    "ic_xd_jp_m"
                }
                else -> {
                    "ic_xd_jp_tresure"
                }
            }

        }

        /**
         * Produces the names that getBeTypeFromString parses; Odd, being the only value left,
         * reaches else and becomes "odd".
         */
        fun getBeName(beType: BeType): String {
            return when {
                beType.equals(ZeroRed) -> {
                    "0_red"
                }

                beType.equals(OneRed) -> {
                    "1_red"
                }

                beType.equals(TwoRed) -> {
                    "2_red"
                }

                beType.equals(ThreeRed) -> {
                    "3_red"
                }

                beType.equals(FourRed) -> {
                    "4_red"
                }

                beType.equals(Even) -> {
                    "even"
                }

                else -> {
                    "odd"
                }
            }
        }

        /**
         * Returns the same names as the second element of getDataFromBeType.
         */
        fun getDrawable(beType: BeType): String {
            return when {
                beType.equals(ZeroRed) -> {
                    "ic_xd_jp_icon_0_red"
                }

                beType.equals(OneRed) -> {
                    "ic_xd_jp_icon_1_red"
                }

                beType.equals(TwoRed) -> {
                    "ic_xd_jp_icon_2_red"
                }

                beType.equals(ThreeRed) -> {
                    "ic_xd_jp_icon_3_red"
                }

                beType.equals(FourRed) -> {
                    "ic_xd_jp_icon_4_red"
                }

                beType.equals(Even) -> {
                    "ic_xd_jp_text_even"
                }

                else ->  {
                    "ic_xd_jp_text_odd"
                }
            }
        }

        /**
         * Returns fixed Vietnamese display labels; the inferred return type is String.
         */
        fun getVNName(beType: BeType) = when {
            beType.equals(ZeroRed) -> {
                "4 Trắng"
            }

            beType.equals(OneRed) -> {
                "3 Trắng"
            }

            beType.equals(TwoRed) -> {
                "Sấp đôi"
            }

            beType.equals(ThreeRed) -> {
                "3 Đỏ"
            }

            beType.equals(FourRed) -> {
                "4 Đỏ"
            }

            beType.equals(Even) -> {
                "Chẵn"
            }

            else -> {
                "Lẻ"
            }
        }

        /**
         * Resource-id version of getDataFromBeType with identical texts; null also falls to the
         * Odd pair.
         */
        fun getWidgetDataFromBeType(type: BeType?): Pair<String, Int> {
            return when (type) {
                is ZeroRed -> {
                    Pair("1:15.5", R.drawable.ic_xd_jp_icon_0_red)
                }

                is OneRed -> {
                    Pair("1:3.9", R.drawable.ic_xd_jp_icon_1_red)
                }

                is TwoRed -> {
                    Pair("1:2.6", R.drawable.ic_xd_jp_icon_2_red)
                }

                is ThreeRed -> {
                    Pair("1:3.9", R.drawable.ic_xd_jp_icon_3_red)
                }

                is FourRed -> {
                    Pair("1:15.5", R.drawable.ic_xd_jp_icon_4_red)
                }

                is Even -> {
                    Pair("1:1.95", R.drawable.ic_xd_jp_text_even)
                }

                else -> {
                    Pair("1:1.95", R.drawable.ic_xd_jp_text_odd)
                }
            }
        }
    }
}
