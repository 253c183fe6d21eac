/*
 * Carries at most one HotEventDisplay for one WSSTimeRange, plus change kind, channel and creation
 * time.
 */
package com.component.sb.data.model.wss.payload

import androidx.annotation.Keep
import com.component.sb.data.manager.wss.WSSTimeRange
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay

/**
 * createAt is read from the clock when each instance is built.
 */
@Keep
data class SportEventPayload(
    val timeRange: WSSTimeRange = WSSTimeRange.LIVE,
    val item: HotEventDisplay? = null,
    val type: PayloadType = PayloadType.UPDATE,
    val channel: String = "",
    val createAt: Long = System.currentTimeMillis()
)
