package com.lorratec.subscribers.state

/**
 * Represents an audio/video layer for the current subscriber connection.
 *
 * @param encodingId the layer identifier
 * @param temporalLayerId current temporal layer being streamed
 * @param spatialLayerId current spatial layer being streamed
 * @param maxSpatialLayerId maximum available spatial layers available
 * @param maxTemporalLayerId maximum available temporal layers available
 */
class LayerDataSelection internal constructor(
  val encodingId: String?,
  val temporalLayerId: Int? = null,
  val spatialLayerId: Int? = null,
  val maxSpatialLayerId: Int? = null,
  val maxTemporalLayerId: Int? = null
) {

  /**
   * Holds the default LayerData unless set by from() or copy().
   */
  private var _layerData = LayerData.default()

  /**
   * A null argument keeps the current value, so copy can replace a field but never clear it to
   * null.
   */
  fun copy(
    encodingId: String?,
    temporalLayerId: Int?,
    spatialLayerId: Int?,
    maxSpatialLayerId: Int?,
    maxTemporalLayerId: Int?
    ) = LayerDataSelection(
      encodingId ?: this.encodingId,
      temporalLayerId ?: this.temporalLayerId,
      spatialLayerId ?: this.spatialLayerId,
      maxSpatialLayerId ?: this.maxSpatialLayerId,
      maxTemporalLayerId ?: this.maxTemporalLayerId
    ).apply {
      // Keeps the source LayerData, so original still gives the full data after any number of
      // copies.
      this._layerData = this@LayerDataSelection._layerData
    }

  val original: LayerData
    get() = _layerData

  companion object {
    fun from(layerData: LayerData) = LayerDataSelection(
      layerData.encodingId,
      layerData.temporalLayerId,
      layerData.spatialLayerId,
      layerData.maxSpatialLayerId,
      layerData.maxTemporalLayerId
    ).apply {
      // Links the selection back to its full LayerData for original.
      this._layerData = layerData
    }
  }
}
