package com.lorratec.subscribers.remote

import com.lorratec.subscribers.stats.SubscriberStats

/**
 * Told of each stats report of the subscriber.
 */
interface OnRemoteSubscriberStats {
  fun onSubscriberStats(stats: SubscriberStats)
}
