package com.lorratec.subscribers.state

/**
 * Represents a snapshot of active and inactive Audio/Video layers for the current subscriber
 * connection.
 *
 * @property activeLayersList current active layers as received
 * @property activeLayers current active layers
 * @property inactiveLayersEncodingIds encoding ids of the current inactive layers
 */
class Layers constructor(
  val activeLayersList: List<LayerData>,
  val inactiveLayersEncodingIds: List<String>
) {

  /**
   * Built once at construction, so it holds one selection per entry of the list as it was then.
   */
  @OptIn(ExperimentalStdlibApi::class)
  val activeLayers = activeLayersList.map {
    LayerDataSelection.from(it)
  }

  private fun activeLayersSize() = activeLayers.size

  private fun getActiveLayer(index: Int) = activeLayers[index]

  private fun getInactive(index: Int) = inactiveLayersEncodingIds[index]

  private fun inactiveLayersEncodingIdsSize() = inactiveLayersEncodingIds.size

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Layers

    // Equality uses activeLayersList, not the derived activeLayers, together with the inactive
    // ids.
    if (activeLayersList != other.activeLayersList) return false
    if (inactiveLayersEncodingIds != other.inactiveLayersEncodingIds) return false

    return true
  }

  override fun hashCode(): Int {
    var result = activeLayersList.hashCode()
    // Uses the same two fields as equals, so equal objects hash alike.
    result = 31 * result + inactiveLayersEncodingIds.hashCode()
    return result
  }
}
