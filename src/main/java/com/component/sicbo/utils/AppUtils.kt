/*
 * Maps dice values and bet types to image names or drawable ids for the game's widgets, and holds
 * the asset bundle's version, folder and download location. The string helpers return image names,
 * and the rest return R.drawable ids. Dice values other than 1 to 5 (0, 7, negatives) get the 6
 * image.
 */
package com.component.sicbo.utils

import androidx.annotation.DrawableRes
import com.component.sicbo.R
import com.component.sicbo.data.model.BeType

object AppUtils {

    const val SB_ASSET_VERSION = 1
    const val SB_ASSET_FOLDER = "sicbo"
    const val SB_ASSET_URL =
        "https://cdn.minigames.example/minigames/bundle/sicbo_asset.zip"

    fun getDiceImage(value: Int): String {
        return when (value) {
            1 -> "ic_sb_dice_1"
            2 -> "ic_sb_dice_2"
            3 -> "ic_sb_dice_3"
            4 -> "ic_sb_dice_4"
            5 -> "ic_sb_dice_5"
            else -> "ic_sb_dice_6"
        }
    }

    fun getDiceWinImage(value: Int): String {
        return when (value) {
            1 -> "ic_sb_win_dice_1"
            2 -> "ic_sb_win_dice_2"
            3 -> "ic_sb_win_dice_3"
            4 -> "ic_sb_win_dice_4"
            5 -> "ic_sb_win_dice_5"
            else -> "ic_sb_win_dice_6"
        }
    }

    /**
     * Big, Small and Even each have their own image, and every other BeType falls to
     * ic_sb_le_normal.
     */
    @DrawableRes
    fun getWidgetBeTypeRes(beType: BeType): Int {
        return when (beType) {
            BeType.Big -> R.drawable.ic_sb_tai_normal
            BeType.Small -> R.drawable.ic_sb_xiu_normal
            BeType.Even -> R.drawable.ic_sb_chan_normal
            else -> R.drawable.ic_sb_le_normal
        }
    }

    /**
     * Three equal dice give bao first, so [4,4,4] is never tai. Otherwise a sum over 10 with mixed
     * faces gives tai ([6,5,1] sums to 12). Anything else gives xiu, including [1,2,3], an empty
     * list and null, whose sum counts as 0.
     */
    @DrawableRes
    fun getWidgetHistoryImageFromBeType(result: List<Int>? = null): Int {
        val isTai = (result?.sum() ?: 0) > 10
        if (result?.distinct()?.size == 1) return R.drawable.ic_sb_result_bao
        return if (isTai && result?.distinct()?.size ?: 0 > 1) R.drawable.ic_sb_result_tai
        else R.drawable.ic_sb_result_xiu
    }

    @DrawableRes
    fun getWidgetImageFromBeType(diceValue: Int): Int {
        return when (diceValue) {
            1 -> R.drawable.ic_win_sb_dice_1
            2 -> R.drawable.ic_win_sb_dice_2
            3 -> R.drawable.ic_win_sb_dice_3
            4 -> R.drawable.ic_win_sb_dice_4
            5 -> R.drawable.ic_win_sb_dice_5
            else -> R.drawable.ic_win_sb_dice_6
        }
    }
}
