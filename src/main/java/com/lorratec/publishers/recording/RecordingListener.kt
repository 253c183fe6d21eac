package com.lorratec.publishers.recording

/**
 * Told how a request to start or stop recording ended.
 */
interface RecordingListener {
    fun onRecordingStarted()

    fun onRecordingStopped()

    fun onFailedToStartRecording()

    fun onFailedToStopRecording()
}
