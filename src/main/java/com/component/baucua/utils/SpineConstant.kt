/*
 * Lists the game's Spine animations as sealed objects, each pairing an asset path with the name of
 * the animation to play; both entries here play "animation".
 */
package com.component.baucua.utils

import com.component.common.utils.BaseSpineConstant

sealed class SpineConstant(
    override val source: String,
    override val animation: String,
) : BaseSpineConstant(source, animation) {

    data object Winning : SpineConstant(
        source = "spine/winning/livebaucua",
        animation = "animation"
    )

    data object PlayerLoading : SpineConstant(
        source = "spine/player_load/Anim_BauCua_Loading",
        animation = "animation"
    )
}
