package com.lorratec.clients.stats

/**
 * One value appended to a [NativeStatsBuilder], read back as the type its field needs.
 */
class HoldValue<T>(val value: T?) {

  /**
   * Returns the value as [R]. An Int read as a Long is widened; any other type must match, or the
   * cast throws.
   */
  inline fun <reified R> to(): R {
    val current = value
    return if (current is Int && 0L is R) current.toLong() as R else current as R
  }
}
