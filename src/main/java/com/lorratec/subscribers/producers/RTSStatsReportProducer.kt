/*
 * Publishes each RtsReport as state, starting from a default RtsReport, so collectors always get
 * the latest report.
 */
package com.lorratec.subscribers.producers

import com.lorratec.clients.stats.RtsReport
import kotlinx.coroutines.CoroutineScope

class RTSStatsReportProducer(scope: CoroutineScope): StateFlowProducer<RtsReport>(scope, RtsReport()) {
    fun onStatsReport(stats: RtsReport) {
        emit(stats)
    }
}
