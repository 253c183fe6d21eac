package com.lorratec.clients.stats

class RtsReport(val streamDetails: StreamDetails = InitialStreamDetails) {
  private val stats = mutableListOf<Stats>()
  private fun append(stats: Stats): Boolean {
    return this.stats.add(stats)
  }

  /**
   * Get a list of [Stats] by [StatsType].
   *
   * @return List of [Stats]
   */
  operator fun get(rtcType: StatsType): List<Stats> {
    // A new list on every call; it is empty when nothing matches.
    val list: MutableList<Stats> = ArrayList()
    for (o in stats) {
      if (o.statsType() == rtcType) {
        list.add(o)
      }
    }
    return list
  }

  /**
   * Public because the inline get<T>() cannot read private members; this returns the live list,
   * not a copy.
   */
  fun stats() = stats

  /**
   * Get the terminal stats that are instances of [T].
   *
   * @return List of [T]
   */
  inline fun <reified T> get(): List<T> where T : Stats, T : TerminalStatsImpl {
    val stats = (stats())
    val lst = mutableListOf<T>()
    for (s in stats) {
      if (s is T) {
        lst.add(s)
      }
    }
    return lst
  }
}
