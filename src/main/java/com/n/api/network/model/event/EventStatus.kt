package com.n.api.network.model.event

import androidx.compose.ui.graphics.Color

/**
 * Each status carries a label and three colors. All three statuses have empty labels and the same
 * colors, so label and colors cannot tell them apart. Compare the enum constants instead.
 */
enum class EventStatus(val label: String, val colors: List<Color>) {
    NEW(
        "",
        listOf(Color(0xFF8E0190), Color(0xFFBB02A1), Color(0xFF570766)),
    ),
    RUNNING(
        "",
        listOf(Color(0xFF8E0190), Color(0xFFBB02A1), Color(0xFF570766)),
    ),
    FINISHED(
        "",
        listOf(Color(0xFF8E0190), Color(0xFFBB02A1), Color(0xFF570766)),
    ),
}
