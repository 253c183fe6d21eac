/*
 * Names Spine animations for the baccarat module as sealed singletons, each pairing an asset path
 * with the animation name passed to BaseSpineConstant.
 */
package com.component.baccarat.util

import com.component.common.utils.BaseSpineConstant

sealed class SpineConstant(
    override val source: String,
    override val animation: String
) : BaseSpineConstant(source, animation) {
    data object PlayerLoading : SpineConstant(
        source = "spine/player_load/Anim_BauCua_Loading",
        animation = "animation",
    )

    data object Winning : SpineConstant(
        source = "spine/winning/livesicbo",
        animation = "animation"
    )
}
