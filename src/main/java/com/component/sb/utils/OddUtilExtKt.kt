@file:JvmName("OddUtilExtKt")

package com.component.sb.utils

/**
 * Prefixes the id with the slot read from its first 7 digits minus [outcomeId], or with 0 when
 * no slot in 0..999 can be read.
 */
fun OddUtil.betSelectionId(homeId: String, outcomeId: Int): String {
    // Any existing digit prefix is replaced, so repeated calls never stack prefixes.
    val suffix = stripSlotPrefix(homeId)

    // E.g. "12-0001234x" with outcomeId 1000: 1234 - 1000 = 234, giving "234-0001234x".
    val numericPrefix = suffix.takeIf { it.length >= 7 }
        ?.substring(0, 7)
        ?.toIntOrNull()
        ?.minus(outcomeId)
        ?.takeIf { it in 0..999 } ?: 0

    val slot = numericPrefix

    return "$slot-$suffix"
}

// Slot from the first 7 digits of the id minus outcomeId, or null when it is not in 0..999.
private fun OddUtil.decodeSlot(homeId: String?, outcomeId: Int): Int? {
    // A non-positive outcomeId means no encoded slot, unlike betSelectionId.
    if (outcomeId <= 0 || homeId == null) return null
    val suffix = stripSlotPrefix(homeId)
    if (suffix.length < 7) return null
    val slot = suffix.take(7).toIntOrNull()?.minus(outcomeId) ?: return null
    return slot.takeIf { it in 0..999 }
}

// Length in minutes of one live interval for the game type, or null when it has none.
private fun OddUtil.liveIntervalMinutes(gameType: Int): Int? = when (gameType) {
    186, 181, 182 -> 15
    190, 191, 159, 160, 161, 162, 163, 168, 169, 170, 179, 180 -> 10
    164, 165, 166, 167, 171, 172, 173, 174, 175, 176, 177, 178 -> 5
    else -> null
}

/**
 * Appends the `(MM:00 - MM:59)` range of the current live interval to [baseName], or returns
 * `null` when [gameType] has no live interval.
 */
fun OddUtil.liveIntervalTitle(
    gameType: Int,
    baseName: String,
    homeId: String?,
    outcomeId: Int,
    elapsedMillis: Long,
): String? {
    val interval = liveIntervalMinutes(gameType) ?: return null
    // Negative elapsed time clamps to the first interval.
    val elapsedMinutes = maxOf(0L, elapsedMillis / 1000 / 60).toInt()
    // Prefer the slot encoded in the id, else derive it from the elapsed time
    val slot = decodeSlot(homeId, outcomeId) ?: (elapsedMinutes / interval)
    val startMin = slot * interval
    // E.g. interval 10, slot 3: startMin 30, giving "(30:00 - 39:59)".
    return "$baseName (%02d:00 - %02d:59)".format(startMin, interval + startMin - 1)
}

// Drops a leading "<digits>-" prefix from the id, if present.
private fun OddUtil.stripSlotPrefix(id: String): String {
    val dashIndex = id.indexOf('-')
    // A dash at index 0 is not treated as a prefix, so "-12" is kept whole.
    if (dashIndex > 0) {
        val prefix = id.substring(0, dashIndex)
        if (!prefix.all { it.isDigit() }) return id
        return id.substring(dashIndex + 1)
    }
    return id
}
