/*
 * Option is an immutable settings value for a subscriber, where each field has a default. Its
 * equality and hash are written by hand so that two instances whose excluded source ids hold the
 * same items in separate arrays compare equal and hash alike. A field added to the constructor
 * must also be added to both equals and hashCode, or those two methods drift apart.
 */
package com.lorratec.subscribers

import com.lorratec.clients.DegradationPreferences

data class Option(
    val dtx: Boolean = false,
    val stereo: Boolean = true,
    val statsDelayMs: Int = 1000,
    val rtcEventLogOutputPath: String = "",
    @Deprecated("") val degradationPreferences: DegradationPreferences? = null,
    val pinnedSourceId: String? = null,
    val multiplexedAudioTrack: UByte = 0U,
    val excludedSourceId: Array<String> = emptyArray(),
    val forcePlayoutDelay: ForcePlayoutDelay? = null,
    val disableAudio: Boolean = false,
    val jitterMinimumDelayMs: Int = 0,
    val maximumBitrate: Int? = null,
    val forceSmooth: Boolean = false,
    val bweMonitorDurationUs: Int? = null,
    val bweRateChangePercentage: Double? = null,
    val upwardsLayerWaitTimeMs: Int? = null
) {
    // Compares the excluded source ids by content rather than by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields a null class here, so null returns false without a separate check.
        if (javaClass != other?.javaClass) return false

        // This cast always succeeds because the class check above passed.
        other as Option

        if (dtx != other.dtx) return false
        if (stereo != other.stereo) return false
        if (statsDelayMs != other.statsDelayMs) return false
        if (rtcEventLogOutputPath != other.rtcEventLogOutputPath) return false
        if (degradationPreferences != other.degradationPreferences) return false
        if (pinnedSourceId != other.pinnedSourceId) return false
        if (multiplexedAudioTrack != other.multiplexedAudioTrack) return false
        if (!excludedSourceId.contentEquals(other.excludedSourceId)) return false
        if (forcePlayoutDelay != other.forcePlayoutDelay) return false
        if (disableAudio != other.disableAudio) return false
        if (jitterMinimumDelayMs != other.jitterMinimumDelayMs) return false
        if (maximumBitrate != other.maximumBitrate) return false
        if (forceSmooth != other.forceSmooth) return false
        if (bweMonitorDurationUs != other.bweMonitorDurationUs) return false
        if (bweRateChangePercentage != other.bweRateChangePercentage) return false
        return upwardsLayerWaitTimeMs == other.upwardsLayerWaitTimeMs
    }

    override fun hashCode(): Int {
        // The hash folds each field in as 31 times the running result plus the field's hash, and
        // Int overflow wraps silently. With the defaults, false hashes to 1237, so the fold starts
        // at 1237. It then becomes 31 × 1237 + 1231 = 39578 once stereo's true is added.
        var result = dtx.hashCode()
        result = 31 * result + stereo.hashCode()
        result = 31 * result + statsDelayMs
        result = 31 * result + rtcEventLogOutputPath.hashCode()
        result = 31 * result + (degradationPreferences?.hashCode() ?: 0)
        result = 31 * result + (pinnedSourceId?.hashCode() ?: 0)
        // The UByte widens to 0 through 255, so track 3U adds 3.
        result = 31 * result + multiplexedAudioTrack.toInt()
        // Hashing by content keeps the hash consistent with the contentEquals test in equals.
        result = 31 * result + excludedSourceId.contentHashCode()
        result = 31 * result + (forcePlayoutDelay?.hashCode() ?: 0)
        result = 31 * result + disableAudio.hashCode()
        result = 31 * result + jitterMinimumDelayMs
        // A null bitrate hashes like 0, which only causes a collision, since equals still tells
        // them apart.
        result = 31 * result + (maximumBitrate ?: 0)
        result = 31 * result + forceSmooth.hashCode()
        result = 31 * result + (bweMonitorDurationUs ?: 0)
        result = 31 * result + (bweRateChangePercentage?.hashCode() ?: 0)
        result = 31 * result + (upwardsLayerWaitTimeMs ?: 0)
        return result
    }
}
