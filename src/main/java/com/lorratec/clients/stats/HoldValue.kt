package com.lorratec.clients.stats

/**
 * One value appended to a [NativeStatsBuilder], read back as the type its field needs.
 */
class HoldValue<T>(val value: T?) {

  /**
   * Returns the value as [R]. A stored null is returned as it is, whatever [R]; an Int read as a
   * Long is widened; any other type must match, or the cast throws.
   */
  inline fun <reified R> to(): R {
    val current = value ?: return storedNull()
    return if (current is Int && 0L is R) current.toLong() as R else current as R
  }

  @PublishedApi
  @Suppress("UNCHECKED_CAST")
  internal fun <R> storedNull(): R = null as R
}
