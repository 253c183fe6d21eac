/*
 * Turns each pair of websocket and peer connection states into a caller-defined value of type T
 * and passes it on, except when a websocket that had been active returns to IDLE, which is
 * reported through onDisconnected instead.
 */
package com.lorratec.clients.producers

import com.lorratec.clients.ConnectionState

internal class ClientStateMerger<T>(
  private val computeConnectionState: (
    websocketConnectionState: ConnectionState,
    peerConnectionState: ConnectionState
  ) -> T,
  private val onMergedConnectionState: (
    mergedConnectionState: T,
    websocketConnectionState: ConnectionState,
    peerConnectionState: ConnectionState,
  ) -> Unit,
  private val onDisconnected: (
    websocketConnectionState: ConnectionState,
    peerConnectionState: ConnectionState,
  ) -> Unit
) {
  /**
   * Cleared on disconnect, so a second IDLE in a row goes through the normal merge instead of
   * reporting another disconnect.
   */
  private var hadConnection = false

  fun mergeConnectionState(
    websocketConnectionState: ConnectionState,
    peerConnectionState: ConnectionState
  ) {
    // If we have a connection and close the websocket, then we're disconnected
    if (hadConnection && websocketConnectionState == ConnectionState.IDLE) {
      hadConnection = false
      onDisconnected(websocketConnectionState, peerConnectionState)
      // Skips the merge for this call.
      return
      // If there is any other state, we have a connection
    } else if (websocketConnectionState != ConnectionState.IDLE) {
      hadConnection = true
    }

    val mergedConnectionState = computeConnectionState(
      websocketConnectionState,
      peerConnectionState
    )
    onMergedConnectionState(
      mergedConnectionState,
      websocketConnectionState,
      peerConnectionState
    )
  }
}
