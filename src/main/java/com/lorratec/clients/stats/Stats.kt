package com.lorratec.clients.stats

/**
 * Base class of all stats
 */
sealed class Stats(
  val timestamp: ULong,
  val id: String
) {
  /**
   * return the stats type of Stats instance
   */
  abstract fun statsType(): StatsType
}
