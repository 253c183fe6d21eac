package com.lorratec.clients.stats

/**
 * Marks the stats classes that stand at the end of the hierarchy, the ones [RtsReport.get] can
 * look up by type.
 */
interface TerminalStatsImpl
