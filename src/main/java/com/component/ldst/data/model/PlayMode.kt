/*
 * Defines two play modes, each pairing a fixed string resource and drawable icon with a selection
 * flag that varies by instance.
 */
package com.component.ldst.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.component.ldst.R

sealed class PlayMode(
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    open val isSelected: Boolean
) {

    /**
     * Redeclaring the flag as a constructor property lets copy and equals cover it.
     */
    data class Common(
        override val isSelected: Boolean
    ) : PlayMode(
        name = R.string.play_mode_common,
        icon = R.drawable.ic_ldst_play_mode_common,
        isSelected = isSelected
    )

    data class Special(
        override val isSelected: Boolean
    ) : PlayMode(
        name = R.string.play_mode_special,
        icon = R.drawable.ic_ldst_play_mode_special,
        isSelected = isSelected
    )

}
