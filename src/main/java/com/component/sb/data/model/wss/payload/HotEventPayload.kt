/*
 * Groups HotEventDisplay items under one WSSTimeRange with a change kind and creation time.
 */
package com.component.sb.data.model.wss.payload

import androidx.annotation.Keep
import com.component.sb.data.manager.wss.WSSTimeRange
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay

/**
 * With no arguments this is an empty LIVE update timed at construction.
 */
@Keep
data class HotEventPayload(
    val timeRange: WSSTimeRange = WSSTimeRange.LIVE,
    val items: List<HotEventDisplay> = emptyList(),
    val type: PayloadType = PayloadType.UPDATE,
    val createAt: Long = System.currentTimeMillis()
)
