/*
 * Models the bet options of a three-dice table as a sealed set of singleton objects, and converts
 * between those objects and wire keys such as "pair:12", display labels, dice image names, payout
 * ratio text and point totals. All the conversions sit in the companion object as stateless `when`
 * lookups, so no state is shared and call order does not matter. The parsing and naming functions
 * form a round trip: getBeTypeFromString turns a key into an object and getBeName turns it back.
 * The three `is` helpers classify a rolled result list by itself and do not touch the objects.
 * getBeName and getBigWinFromBeType have no `else` branch, so a new subclass will not compile
 * until both handle it. The other lookups take a nullable type and fall back to null or a default.
 */
package com.component.sicbo.data.model

/**
 * Every option is a `data object`, so each has exactly one instance and `==` on two of them works
 * as an identity check.
 */
sealed class BeType {
    companion object {
        /**
         * True when the list is non-empty and every element equals the first. For example, [3,3,3]
         * is true, [3,3,5] is false, and a one-element list such as [4] is also true. An empty
         * list is false, because the `isNotEmpty` check runs before `all`, which would otherwise
         * return true on no elements.
         */
        fun isBao(result: List<Int>) : Boolean {
            return result.isNotEmpty() && result.all { it == result[0] }
        }
        /**
         * True for a sum above 10 with at least two different faces, so a triple is never big. For
         * example, [5,4,2] sums to 11 and is true, while [4,4,4] sums to 12 but has one distinct
         * value and is false. The list length is not checked.
         */
        fun isTai(result: List<Int>) : Boolean {
            return result.isNotEmpty() && result.sum() > 10 && result.distinct().size > 1
        }
        /**
         * The mirror of isTai, with the boundary at sum <= 10. For example, [1,4,5] sums to 10 and
         * is true, while [2,2,2] is false because it has one distinct value. Any list with fewer
         * than two distinct values, including an empty or one-element list, is false here and in
         * isTai.
         */
        fun isXiu(result: List<Int>) : Boolean {
            return result.isNotEmpty() && result.sum() <= 10 && result.distinct().size > 1
        }
        /**
         * Gives the lowercase wire key for an option. It must stay in step with
         * getBeTypeFromString: a key spelled differently in the two places makes that option parse
         * to null.
         */
        fun getBeName(beType : BeType) : String {
            // There is no `else` branch. Because BeType is sealed, the compiler checks that every
            // subclass is listed here.
            return when(beType) {
                Small -> "small"
                Big -> "big"
                Even -> "even"
                Odd -> "odd"
                // Single-die keys put the face value after the colon.
                Dice1 -> "dice:1"
                Dice2 -> "dice:2"
                Dice3 -> "dice:3"
                Dice4 -> "dice:4"
                Dice5 -> "dice:5"
                Dice6 -> "dice:6"
                Triple -> "triple"
                // Keys for a specific triple and a specific pair use the `s_` prefix followed by
                // the one repeated face.
                Striple1 -> "s_triple:1"
                Striple2 -> "s_triple:2"
                Striple3 -> "s_triple:3"
                Striple4 -> "s_triple:4"
                Striple5 -> "s_triple:5"
                Striple6 -> "s_triple:6"
                Spair1 -> "s_pair:1"
                Spair2 -> "s_pair:2"
                Spair3 -> "s_pair:3"
                Spair4 -> "s_pair:4"
                Spair5 -> "s_pair:5"
                Spair6 -> "s_pair:6"
                // Two-face keys join the faces in ascending order with no separator. Only the 15
                // ascending combinations exist, so a key such as "pair:21" parses to null.
                Pair12 -> "pair:12"
                Pair13 -> "pair:13"
                Pair14 -> "pair:14"
                Pair15 -> "pair:15"
                Pair16 -> "pair:16"
                Pair23 -> "pair:23"
                Pair24 -> "pair:24"
                Pair25 -> "pair:25"
                Pair26 -> "pair:26"
                Pair34 -> "pair:34"
                Pair35 -> "pair:35"
                Pair36 -> "pair:36"
                Pair45 -> "pair:45"
                Pair46 -> "pair:46"
                Pair56 -> "pair:56"
                // Point keys run from 4 to 17 only. There is no key for a total of 3 or 18.
                Point4 -> "points:4"
                Point5 -> "points:5"
                Point6 -> "points:6"
                Point7 -> "points:7"
                Point8 -> "points:8"
                Point9 -> "points:9"
                Point10 -> "points:10"
                Point11 -> "points:11"
                Point12 -> "points:12"
                Point13 -> "points:13"
                Point14 -> "points:14"
                Point15 -> "points:15"
                Point16 -> "points:16"
                Point17 -> "points:17"
            }
        }

        /**
         * The same lookup with the wire key as receiver.
         */
        @JvmName("getBeTypeFromKey")
        fun String.getBeTypeFromString(): BeType? = getBeTypeFromString(this)

        /**
         * Matches the string exactly and case-sensitively. Any other text gives null, such as
         * "Big", " big" or "pair:21". The receiver-style overload above delegates here. It carries
         * a JvmName because both functions compile to a JVM method named getBeTypeFromString that
         * takes one String, and the two signatures would otherwise clash.
         */
        fun getBeTypeFromString(beOption : String) : BeType? {
            // A `when` on a String compares with `equals`, and the branches are checked in order.
            // A duplicate key would therefore always resolve to its first entry.
            return when(beOption) {
                "small" -> Small
                "big" -> Big
                "even" -> Even
                "odd" -> Odd
                "dice:1" -> Dice1
                "dice:2" -> Dice2
                "dice:3" -> Dice3
                "dice:4" -> Dice4
                "dice:5" -> Dice5
                "dice:6" -> Dice6
                "triple" -> Triple
                "s_triple:1" -> Striple1
                "s_triple:2" -> Striple2
                "s_triple:3" -> Striple3
                "s_triple:4" -> Striple4
                "s_triple:5" -> Striple5
                "s_triple:6" -> Striple6
                "s_pair:1" -> Spair1
                "s_pair:2" -> Spair2
                "s_pair:3" -> Spair3
                "s_pair:4" -> Spair4
                "s_pair:5" -> Spair5
                "s_pair:6" -> Spair6
                "pair:12" -> Pair12
                "pair:13" -> Pair13
                "pair:14" -> Pair14
                "pair:15" -> Pair15
                "pair:16" -> Pair16
                "pair:23" -> Pair23
                "pair:24" -> Pair24
                "pair:25" -> Pair25
                "pair:26" -> Pair26
                "pair:34" -> Pair34
                "pair:35" -> Pair35
                "pair:36" -> Pair36
                "pair:45" -> Pair45
                "pair:46" -> Pair46
                "pair:56" -> Pair56
                "points:4" -> Point4
                "points:5" -> Point5
                "points:6" -> Point6
                "points:7" -> Point7
                "points:8" -> Point8
                "points:9" -> Point9
                "points:10" -> Point10
                "points:11" -> Point11
                "points:12" -> Point12
                "points:13" -> Point13
                "points:14" -> Point14
                "points:15" -> Point15
                "points:16" -> Point16
                "points:17" -> Point17
                else -> null
            }
        }

        /**
         * Maps a dice total to its Point object. For example, [2,3,5] sums to 10 and gives
         * Point10. Totals outside 4..17 give null, including 3, 18, zero and negative numbers.
         */
        fun getValueToBeType(value: Int): BeType? {
            return when(value) {
                4 -> Point4
                5 -> Point5
                6 -> Point6
                7 -> Point7
                8 -> Point8
                9 -> Point9
                10 -> Point10
                11 -> Point11
                12 -> Point12
                13 -> Point13
                14 -> Point14
                15 -> Point15
                16 -> Point16
                17 -> Point17
                else -> null
            }
        }

        /**
         * Builds the display label, ending in a colon, for an option. The `dice` argument is
         * interpolated only by the Dice1 to Dice6 branches, and every other branch ignores it.
         */
        fun getBigWinFromBeType(beType : BeType, dice: Int? = null) : String {
            // This is also exhaustive with no `else` branch, so adding a subclass requires a label
            // here.
            return when(beType) {
                Small -> "Xỉu:"
                Big -> "Tài:"
                Even -> "Chẵn:"
                Odd -> "Lẻ:"
                // The count comes first in the label. For example, a call with dice = 2 and Dice1
                // yields "2 Xí ngầu (1):". The count is inserted through a string template, so the
                // text shows whatever `dice` holds when the call is made.
                Dice1 -> "$dice Xí ngầu (1):"
                Dice2 -> "$dice Xí ngầu (2):"
                Dice3 -> "$dice Xí ngầu (3):"
                Dice4 -> "$dice Xí ngầu (4):"
                Dice5 -> "$dice Xí ngầu (5):"
                Dice6 -> "$dice Xí ngầu (6):"
                Triple -> "Bộ 3 bất kì:"
                Striple1 -> "Bộ 3 cụ thể (1):"
                Striple2 -> "Bộ 3 cụ thể (2):"
                Striple3 -> "Bộ 3 cụ thể (3):"
                Striple4 -> "Bộ 3 cụ thể (4):"
                Striple5 -> "Bộ 3 cụ thể (5):"
                Striple6 -> "Bộ 3 cụ thể (6):"
                Spair1 -> "Bộ 2 (1):"
                Spair2 -> "Bộ 2 (2):"
                Spair3 -> "Bộ 2 (3):"
                Spair4 -> "Bộ 2 (4):"
                Spair5 -> "Bộ 2 (5):"
                Spair6 -> "Bộ 2 (6):"
                Pair12 -> "2 Xí ngầu (1,2):"
                Pair13 -> "2 Xí ngầu (1,3):"
                Pair14 -> "2 Xí ngầu (1,4):"
                Pair15 -> "2 Xí ngầu (1,5):"
                Pair16 -> "2 Xí ngầu (1,6):"
                Pair23 -> "2 Xí ngầu (2,3):"
                Pair24 -> "2 Xí ngầu (2,4):"
                Pair25 -> "2 Xí ngầu (2,5):"
                Pair26 -> "2 Xí ngầu (2,6):"
                Pair34 -> "2 Xí ngầu (3,4):"
                Pair35 -> "2 Xí ngầu (3,5):"
                Pair36 -> "2 Xí ngầu (3,6):"
                Pair45 -> "2 Xí ngầu (4,5):"
                Pair46 -> "2 Xí ngầu (4,6):"
                Pair56 -> "2 Xí ngầu (5,6):"
                Point4 -> "Tổng điểm (4):"
                Point5 -> "Tổng điểm (5):"
                Point6 -> "Tổng điểm (6):"
                Point7 -> "Tổng điểm (7):"
                Point8 -> "Tổng điểm (8):"
                Point9 -> "Tổng điểm (9):"
                Point10 -> "Tổng điểm (10):"
                Point11 -> "Tổng điểm (11):"
                Point12 -> "Tổng điểm (12):"
                Point13 -> "Tổng điểm (13):"
                Point14 -> "Tổng điểm (14):"
                Point15 -> "Tổng điểm (15):"
                Point16 -> "Tổng điểm (16):"
                Point17 -> "Tổng điểm (17):"
            }
        }

        /**
         * Returns "1:2" for every input, including null. The listed branches and the `else` branch
         * all produce the same text, so the result does not depend on `type`.
         */
        fun getEffectFromBeType(type : BeType?) : String {
            return when(type) {
                Big -> "1:2"
                Small -> "1:2"
                Even -> "1:2"
                else -> {"1:2"}
            }
        }

        /**
         * Gives the total as text for Point objects and null for every other option or for null.
         * For example, getTextFromBeType(getValueToBeType(9)) is "9".
         */
        fun getTextFromBeType(type: BeType?) : String? {
            return when(type) {
                Point4 -> "4"
                Point5 -> "5"
                Point6 -> "6"
                Point7 -> "7"
                Point8 -> "8"
                Point9 -> "9"
                Point10 -> "10"
                Point11 -> "11"
                Point12 -> "12"
                Point13 -> "13"
                Point14 -> "14"
                Point15 -> "15"
                Point16 -> "16"
                Point17 -> "17"
                else -> null
            }
        }

        // Dice image names for up to three dice; unused slots are null
        fun getImageFromBeType(type: BeType?) : kotlin.Triple<String?, String?, String?> {
            // Image names fill the slots from left to right. A single-die option fills one slot, a
            // two-face or `Spair` option fills two (the same image twice for `Spair`), and a
            // `Striple` option fills all three with one image. Triple, the Point options, Small,
            // Big, Even, Odd and null fall to all-null slots. The stdlib type is written as
            // kotlin.Triple because, inside this class, plain `Triple` resolves to the nested
            // BeType.Triple object.
            return when(type) {
                Dice1 -> kotlin.Triple("ic_sb_dice_1", null, null)
                Dice2 -> kotlin.Triple("ic_sb_dice_2", null, null)
                Dice3 -> kotlin.Triple("ic_sb_dice_3", null, null)
                Dice4 -> kotlin.Triple("ic_sb_dice_4", null, null)
                Dice5 -> kotlin.Triple("ic_sb_dice_5", null, null)
                Dice6 -> kotlin.Triple("ic_sb_dice_6", null, null)
                Pair12 -> kotlin.Triple("ic_sb_dice_1", "ic_sb_dice_2", null)
                Pair13 -> kotlin.Triple("ic_sb_dice_1", "ic_sb_dice_3", null)
                Pair14 -> kotlin.Triple("ic_sb_dice_1", "ic_sb_dice_4", null)
                Pair15 -> kotlin.Triple("ic_sb_dice_1", "ic_sb_dice_5", null)
                Pair16 -> kotlin.Triple("ic_sb_dice_1", "ic_sb_dice_6", null)
                Pair23 -> kotlin.Triple("ic_sb_dice_2", "ic_sb_dice_3", null)
                Pair24 -> kotlin.Triple("ic_sb_dice_2", "ic_sb_dice_4", null)
                Pair25 -> kotlin.Triple("ic_sb_dice_2", "ic_sb_dice_5", null)
                Pair26 -> kotlin.Triple("ic_sb_dice_2", "ic_sb_dice_6", null)
                Pair34 -> kotlin.Triple("ic_sb_dice_3", "ic_sb_dice_4", null)
                Pair35 -> kotlin.Triple("ic_sb_dice_3", "ic_sb_dice_5", null)
                Pair36 -> kotlin.Triple("ic_sb_dice_3", "ic_sb_dice_6", null)
                Pair45 -> kotlin.Triple("ic_sb_dice_4", "ic_sb_dice_5", null)
                Pair46 -> kotlin.Triple("ic_sb_dice_4", "ic_sb_dice_6", null)
                Pair56 -> kotlin.Triple("ic_sb_dice_5", "ic_sb_dice_6", null)
                Spair1 -> kotlin.Triple("ic_sb_dice_1", "ic_sb_dice_1", null)
                Spair2 -> kotlin.Triple("ic_sb_dice_2", "ic_sb_dice_2", null)
                Spair3 -> kotlin.Triple("ic_sb_dice_3", "ic_sb_dice_3", null)
                Spair4 -> kotlin.Triple("ic_sb_dice_4", "ic_sb_dice_4", null)
                Spair5 -> kotlin.Triple("ic_sb_dice_5", "ic_sb_dice_5", null)
                Spair6 -> kotlin.Triple("ic_sb_dice_6", "ic_sb_dice_6", null)
                Striple1 -> kotlin.Triple("ic_sb_dice_1", "ic_sb_dice_1", "ic_sb_dice_1")
                Striple2 -> kotlin.Triple("ic_sb_dice_2", "ic_sb_dice_2", "ic_sb_dice_2")
                Striple3 -> kotlin.Triple("ic_sb_dice_3", "ic_sb_dice_3", "ic_sb_dice_3")
                Striple4 -> kotlin.Triple("ic_sb_dice_4", "ic_sb_dice_4", "ic_sb_dice_4")
                Striple5 -> kotlin.Triple("ic_sb_dice_5", "ic_sb_dice_5", "ic_sb_dice_5")
                Striple6 -> kotlin.Triple("ic_sb_dice_6", "ic_sb_dice_6", "ic_sb_dice_6")
               else -> kotlin.Triple(null, null, null)
            }
        }

        /**
         * Gives the face value of a single-die option, so Dice4 yields 4. Every other option,
         * including the `Spair` and `Striple` options that also name a face, yields null.
         */
        fun getResultWithBeType(type: BeType?) : Int? {
            return when(type) {
                Dice1 -> 1
                Dice2 -> 2
                Dice3 -> 3
                Dice4 -> 4
                Dice5 -> 5
                Dice6 -> 6
                else -> null
            }
        }

        /**
         * Payout text exists only for Point options and is symmetric around 10.5: totals t and 21
         * - t share a ratio. For example, Point4 and Point17 are both "1:51", Point8 and Point13
         * are both "1:8", and Point9 through Point12 are all "1:7". Any other option or null gives
         * null.
         */
        fun getWinRatioFromBeType(type: BeType?) : String? {
            return when(type) {
                Point4 -> "1:51"
                Point5 -> "1:25"
                Point6 -> "1:16"
                Point7 -> "1:11"
                Point8 -> "1:8"
                Point9 -> "1:7"
                Point10 -> "1:7"
                Point11 -> "1:7"
                Point12 -> "1:7"
                Point13 -> "1:8"
                Point14 -> "1:11"
                Point15 -> "1:16"
                Point16 -> "1:25"
                Point17 -> "1:51"
                else -> null
            }
        }
    }

    /**
     * Each object's toString returns its Kotlin name, such as "Small". This differs from the
     * lowercase wire key returned by getBeName, so toString output must not be sent as a key or
     * passed to getBeTypeFromString.
     */
    data object Small : BeType() {
        override fun toString(): String {
            return "Small"
        }
    }

    data object Big : BeType() {
        override fun toString(): String {
            return "Big"
        }
    }

    data object Even : BeType() {
        override fun toString(): String {
            return "Even"
        }
    }

    data object Odd : BeType() {
        override fun toString(): String {
            return "Odd"
        }
    }

    /**
     * The six single-die options are Dice1 to Dice6, and the digit is the face that
     * getResultWithBeType returns.
     */
    data object Dice1 : BeType() {
        override fun toString(): String {
            return "Dice1"
        }
    }

    data object Dice2 : BeType() {
        override fun toString(): String {
            return "Dice2"
        }
    }

    data object Dice3 : BeType() {
        override fun toString(): String {
            return "Dice3"
        }
    }

    data object Dice4 : BeType() {
        override fun toString(): String {
            return "Dice4"
        }
    }

    data object Dice5 : BeType() {
        override fun toString(): String {
            return "Dice5"
        }
    }

    data object Dice6 : BeType() {
        override fun toString(): String {
            return "Dice6"
        }
    }

    /**
     * Triple stands for any triple in the keys and labels. It has no image, face value or payout
     * ratio in the lookups above, and each of those returns its fallback for it.
     */
    data object Triple : BeType() {
        override fun toString(): String {
            return "Triple"
        }
    }

    /**
     * The `Striple` options each name one face. Their key is "s_triple:N", and they show the same
     * image in all three slots.
     */
    data object Striple1 : BeType() {
        override fun toString(): String {
            return "Striple1"
        }
    }

    data object Striple2 : BeType() {
        override fun toString(): String {
            return "Striple2"
        }
    }

    data object Striple3 : BeType() {
        override fun toString(): String {
            return "Striple3"
        }
    }

    data object Striple4 : BeType() {
        override fun toString(): String {
            return "Striple4"
        }
    }

    data object Striple5 : BeType() {
        override fun toString(): String {
            return "Striple5"
        }
    }

    data object Striple6 : BeType() {
        override fun toString(): String {
            return "Striple6"
        }
    }

    /**
     * The `Spair` options each name one face. Their key is "s_pair:N", and they show that face's
     * image in the first two slots.
     */
    data object Spair1 : BeType() {
        override fun toString(): String {
            return "Spair1"
        }
    }

    data object Spair2 : BeType() {
        override fun toString(): String {
            return "Spair2"
        }
    }

    data object Spair3 : BeType() {
        override fun toString(): String {
            return "Spair3"
        }
    }

    data object Spair4 : BeType() {
        override fun toString(): String {
            return "Spair4"
        }
    }

    data object Spair5 : BeType() {
        override fun toString(): String {
            return "Spair5"
        }
    }

    data object Spair6 : BeType() {
        override fun toString(): String {
            return "Spair6"
        }
    }

    /**
     * The two-face options are named by their faces in ascending order, matching the "pair:12"
     * style keys. Each shows its two different face images.
     */
    data object Pair12 : BeType() {
        override fun toString(): String {
            return "Pair12"
        }
    }

    data object Pair13 : BeType() {
        override fun toString(): String {
            return "Pair13"
        }
    }

    data object Pair14 : BeType() {
        override fun toString(): String {
            return "Pair14"
        }
    }

    data object Pair15 : BeType() {
        override fun toString(): String {
            return "Pair15"
        }
    }

    data object Pair16 : BeType() {
        override fun toString(): String {
            return "Pair16"
        }
    }

    data object Pair23 : BeType() {
        override fun toString(): String {
            return "Pair23"
        }
    }

    data object Pair24 : BeType() {
        override fun toString(): String {
            return "Pair24"
        }
    }

    data object Pair25 : BeType() {
        override fun toString(): String {
            return "Pair25"
        }
    }

    data object Pair26 : BeType() {
        override fun toString(): String {
            return "Pair26"
        }
    }

    data object Pair34 : BeType() {
        override fun toString(): String {
            return "Pair34"
        }
    }

    data object Pair35 : BeType() {
        override fun toString(): String {
            return "Pair35"
        }
    }

    data object Pair36 : BeType() {
        override fun toString(): String {
            return "Pair36"
        }
    }

    data object Pair45 : BeType() {
        override fun toString(): String {
            return "Pair45"
        }
    }

    data object Pair46 : BeType() {
        override fun toString(): String {
            return "Pair46"
        }
    }

    data object Pair56 : BeType() {
        override fun toString(): String {
            return "Pair56"
        }
    }

    /**
     * Point4 to Point17 cover the totals that getValueToBeType accepts. They are the only options
     * with text from getTextFromBeType and a ratio from getWinRatioFromBeType.
     */
    data object Point4 : BeType() {
        override fun toString(): String {
            return "Point4"
        }
    }

    data object Point5 : BeType() {
        override fun toString(): String {
            return "Point5"
        }
    }

    data object Point6 : BeType() {
        override fun toString(): String {
            return "Point6"
        }
    }

    data object Point7 : BeType() {
        override fun toString(): String {
            return "Point7"
        }
    }

    data object Point8 : BeType() {
        override fun toString(): String {
            return "Point8"
        }
    }

    data object Point9 : BeType() {
        override fun toString(): String {
            return "Point9"
        }
    }

    data object Point10 : BeType() {
        override fun toString(): String {
            return "Point10"
        }
    }

    data object Point11 : BeType() {
        override fun toString(): String {
            return "Point11"
        }
    }

    data object Point12 : BeType() {
        override fun toString(): String {
            return "Point12"
        }
    }

    data object Point13 : BeType() {
        override fun toString(): String {
            return "Point13"
        }
    }

    data object Point14 : BeType() {
        override fun toString(): String {
            return "Point14"
        }
    }

    data object Point15 : BeType() {
        override fun toString(): String {
            return "Point15"
        }
    }

    data object Point16 : BeType() {
        override fun toString(): String {
            return "Point16"
        }
    }

    /**
     * Point17 is the highest total. It shares the "1:51" ratio with Point4, and getValueToBeType
     * gives null for anything above 17.
     */
    data object Point17 : BeType() {
        override fun toString(): String {
            return "Point17"
        }
    }
}
