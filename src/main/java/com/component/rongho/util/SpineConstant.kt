/*
 * Lists this package's Spine animations; the private constructor makes Winning and PlayerLoading
 * the only values, each giving BaseSpineConstant a source path and animation name.
 */
package com.component.rongho.util

import com.component.common.utils.BaseSpineConstant

sealed class SpineConstant private constructor(
    override val source: String,
    override val animation: String
) : BaseSpineConstant(source, animation) {

    data object Winning : SpineConstant(
        source = "winning/livesicbo",
        animation = "animation"
    )

    data object PlayerLoading : SpineConstant(
        source = "player_load/Anim_BauCua_Loading",
        animation = "animation"
    )
}
