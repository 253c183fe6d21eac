package com.component.common.utils

/**
 * A Spine animation: the skeleton's path under a game's asset folder (without extension) and the
 * animation to play. Each game lists its own as subclasses.
 */
abstract class BaseSpineConstant(
    open val source: String,
    open val animation: String,
)
