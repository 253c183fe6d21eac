/*
 * Models the two play modes, each fixing its own string and drawable resource while each instance
 * carries its own selection flag.
 */
package com.component.lodemd5.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.component.lodemd5.R

/**
 * Subclasses fix the resource ids, so toggling selection means calling copy with a new isSelected.
 */
sealed class PlayMode(
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    open val isSelected: Boolean
) {
    data class Special(override val isSelected: Boolean) : PlayMode(
        name = R.string.play_mode_special,
        icon = R.drawable.ic_play_mode_special,
        isSelected = isSelected
    )

    data class Common(override val isSelected: Boolean) : PlayMode(
        name = R.string.play_mode_common,
        icon = R.drawable.ic_play_mode_common,
        isSelected = isSelected
    )
}
