package com.lorratec.subscribers.state

/**
 * Represents an audio/video layer for the current subscriber connection.
 *
 * @param encodingId the layer identifier
 * @param temporalLayerId current temporal layer being streamed
 * @param spatialLayerId current spatial layer being streamed
 * @param bitrate the current bitrate for the layer
 * @param maxSpatialLayerId maximum available spatial layers available
 * @param maxTemporalLayerId maximum available temporal layers available
 * @param targetBitrate the closest average target bitrate for the selected layer from
 * selectLayer API. This is not the server's requested bitrate. This field is returned only if
 * video is subscribed and active; and a final target layer is selected by the server. Else
 * this field is absent. Note: A close target bitrate implies a close target height/width
 * @param targetFps the fps for the layer selected from selectLayer API, if present this would
 * take up a better fps for the given encoding over the one fetched from RTP parameters in
 * sdp offer. This field is only returned only if video is subscribed and active; and
 * a final target layer is selected by the server. Else this field will not be set.
 * @param targetHeight the height for the layer selected from selectLayer API, if present this
 * would take up a better height for the given encoding over the one fetched from RTP
 * parameters in sdp offer. This field is only returned only if video is subscribed and
 * active; and a final target layer is selected by the server. Else this field is absent.
 * @param targetWidth the width for the layer selected from selectLayer API, if present this
 * would take up a better width for the given encoding over the one fetched from RTP
 * parameters in sdp offer. This field is only returned only if video is subscribed and
 * active; and a final target layer is selected by the server. Else this field is absent.
 */
data class LayerData private constructor(
  val encodingId: String = "",
  val bitrate: Int = 0,
  val temporalLayerId: Int? = null,
  val spatialLayerId: Int? = null,
  val maxSpatialLayerId: Int? = null,
  val maxTemporalLayerId: Int? = null,
  val targetBitrate: Int? = null,
  val targetFps: Int? = null,
  val targetHeight: Int? = null,
  val targetWidth: Int? = null,
  val resolution: LayerResolution? = null
) {

  /**
   * Only the layer ids are carried over; bitrate, target and resolution fields are dropped. The
   * result's original is the default LayerData, not this one, because it is built without from().
   */
  internal fun toLayerSelection() =
    LayerDataSelection(
      encodingId,
      temporalLayerId,
      spatialLayerId,
      maxSpatialLayerId,
      maxTemporalLayerId
    )

  internal companion object {
    // Empty encoding id, bitrate 0 and every optional field null. This is the placeholder a
    // selection holds until it is given a real source.
    internal fun default() = LayerData()
  }

}
