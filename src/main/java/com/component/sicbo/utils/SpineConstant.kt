/*
 * A sealed set of Spine animations, each pairing an asset path with the animation name given to
 * BaseSpineConstant.
 */
package com.component.sicbo.utils

import com.component.common.utils.BaseSpineConstant

sealed class SpineConstant(
    override val source: String,
    override val animation: String,
) : BaseSpineConstant(source, animation) {
    data object PlayerLoading : SpineConstant("spine/player_load/Anim_BauCua_Loading", "animation")
    data object Winning : SpineConstant("spine/winning/livesicbo", "animation")
}
