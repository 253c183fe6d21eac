/*
 * Publishes subscriber stats received through the OnRemoteSubscriberStats callback as state. The
 * state holds null until the first report arrives.
 */
package com.lorratec.subscribers.producers

import com.lorratec.subscribers.remote.OnRemoteSubscriberStats
import com.lorratec.subscribers.stats.SubscriberStats
import kotlinx.coroutines.CoroutineScope

class SubscriberStatsProducer(scope: CoroutineScope): StateFlowProducer<SubscriberStats?>(scope, null), OnRemoteSubscriberStats {
    override fun onSubscriberStats(stats: SubscriberStats) {
        emit(stats)
    }
}
