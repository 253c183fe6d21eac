package com.component.taixiujp.util

/**
 * The dice faces' image ids in the table's asset bundle.
 */
object AppUtils {

    /**
     * Any value outside 1..5, including 0, negatives and 7+, falls through to the face-6 image.
     */
    fun getDiceImage(value: Int): String {
        return when (value) {
            1 -> "ic_txjp_dice_1"
            2 -> "ic_txjp_dice_2"
            3 -> "ic_txjp_dice_3"
            4 -> "ic_txjp_dice_4"
            5 -> "ic_txjp_dice_5"
            else -> "ic_txjp_dice_6"
        }
    }

    /** The same faces without their frame, as the bet history's jackpot slots show them. */
    fun getDiceImageNoBorder(value: Int): String {
        return when (value) {
            1 -> "ic_txjp_dice_no_border_1"
            2 -> "ic_txjp_dice_no_border_2"
            3 -> "ic_txjp_dice_no_border_3"
            4 -> "ic_txjp_dice_no_border_4"
            5 -> "ic_txjp_dice_no_border_5"
            else -> "ic_txjp_dice_no_border_6"
        }
    }
}
