/*
 * Collects active layer data and inactive encoding ids through the add calls in call order, then
 * wraps both lists in a Layers snapshot.
 */
package com.lorratec.subscribers.state

internal class LayersHelper {
  private val activeLayers = mutableListOf<LayerData>()
  private val inactiveLayers = mutableListOf<String>()

  fun addInactive(inactive: String) {
    inactiveLayers.add(inactive)
  }

  fun addLayerData(layerData: LayerData) {
    activeLayers.add(layerData)
  }

  fun toLayers() = Layers(activeLayers, inactiveLayers)
}
