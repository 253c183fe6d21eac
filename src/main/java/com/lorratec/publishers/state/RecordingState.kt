/*
 * Closed set of recording outcomes: started or stopped, each with a matching failed variant.
 */
package com.lorratec.publishers.state

sealed class RecordingState {
    data object Started : RecordingState()
    data object StartedFailed : RecordingState()
    data object Stopped : RecordingState()
    data object StoppedFailed : RecordingState()
}
