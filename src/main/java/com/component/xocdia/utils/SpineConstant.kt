/*
 * Names the xocdia Spine animations, each case a fixed asset path and the animation name to play
 * within it.
 */
package com.component.xocdia.utils

import com.component.common.utils.BaseSpineConstant

sealed class SpineConstant(
    override val source: String,
    override val animation: String
) : BaseSpineConstant(source, animation) {
    data object Winning :
        SpineConstant(source = "spine/winning/Jackpot_Fx", animation = "Animation")
    data object PlayerLoading :
        SpineConstant(source = "spine/player_load/Anim_BauCua_Loading", animation = "animation")
}
