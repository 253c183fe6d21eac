/*
 * Forwards each event callback it receives to the handler stored in userHandler, so events are
 * dropped while that handler is null.
 */
package com.lorratec.devices.internals

import com.lorratec.devices.type.EventsHandler

class EventsHandlerImpl : EventsHandler {

  /**
   * Replaceable at any time; each callback reads it afresh, so later events reach the new handler.
   */
  var userHandler: EventsHandler? = null

  override fun onCameraClosed() {
    userHandler?.onCameraClosed()
  }

  override fun onCameraDisconnected() {
    userHandler?.onCameraDisconnected()
  }

  override fun onCameraError(reason: String) {
    userHandler?.onCameraError(reason)
  }

  override fun onCameraFreezed(reason: String) {
    userHandler?.onCameraFreezed(reason)
  }

  override fun onCameraOpened() {
    userHandler?.onCameraOpened()
  }

  override fun onCameraOpening(reason: String) {
    userHandler?.onCameraOpening(reason)
  }

  override fun onFirstFrameAvailable() {
    userHandler?.onFirstFrameAvailable()
  }
}
