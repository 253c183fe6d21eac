/*
 * Audio source statistics, all optional; the private constructor leaves creation to code inside
 * this class, and statsType tags it AUDIO_SOURCE.
 */
package com.lorratec.clients.stats

class AudioSource private constructor(
    timestamp: ULong, id: String,
    trackIdentifier: String?, kind: String,
    val audioLevel: Double?,
    val totalAudioEnergy: Double?,
    val totalSamplesDuration: Double?,
    val echoReturnLoss: Double?,
    val echoReturnLossEnhancement: Double?
) : MediaSource(timestamp, id, trackIdentifier, kind) {
  override fun statsType(): StatsType = StatsType.AUDIO_SOURCE
}
