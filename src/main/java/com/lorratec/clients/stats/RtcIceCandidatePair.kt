/*
 * Extends Stats directly, so it carries no ssrc or kind; every metric is nullable.
 */
package com.lorratec.clients.stats

/**
 * Expose the RTC ICE Candidate pair details
 */
class RtcIceCandidatePair(
  timestamp: ULong,
  id: String,
  val totalRoundTripTime: Double?,
  val currentRoundTripTime: Double?,
  val availableIncomingBitrate: Double?,
  val availableOutgoingBitrate: Double?
) : Stats(timestamp, id), TerminalStatsImpl {
  /**
   * Selected by StatsType.RTC_ICE_CANDIDATE_PAIR lookups.
   */
  override fun statsType(): StatsType = StatsType.RTC_ICE_CANDIDATE_PAIR
}
