package com.lorratec.devices.source.custom

/**
 * A source fed by the application, frame by frame: [T] is what a started capture gives, [F] the
 * frame type.
 */
interface ICustomSource<T, F> {
  val isCapturing: Boolean

  fun startCapture(): T

  fun stopCapture()

  fun onFrame(frame: F)
}
