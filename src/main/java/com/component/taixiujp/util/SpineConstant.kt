/*
 * Lists the Spine animation assets this game plays, each pairing an asset path with the animation
 * to run inside it.
 */
package com.component.taixiujp.util

import com.component.common.utils.BaseSpineConstant

sealed class SpineConstant(
    override val source: String,
    override val animation: String
) : BaseSpineConstant(source, animation) {
    data object PlayerLoading : SpineConstant("player_load/Anim_BauCua_Loading", "animation")
    data object Winning : SpineConstant("winning/livesicbo","animation")
}
