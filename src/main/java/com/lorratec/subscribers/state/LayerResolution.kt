package com.lorratec.subscribers.state

/**
 * Represents resolution of an audio/video layer for the current subscriber connection.
 *
 * @param width the width of layer
 * @param height the height of layer
 */
data class LayerResolution private constructor(
  val width: Int = 0,
  val height: Int = 0
) {
  internal companion object {
    /**
     * Resolution of 0 by 0.
     */
    internal fun default() = LayerResolution()
  }
}
