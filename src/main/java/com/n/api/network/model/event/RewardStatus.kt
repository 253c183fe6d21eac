package com.n.api.network.model.event

import androidx.compose.ui.graphics.Color

/**
 * value is an explicit code from 0 to 3 in declaration order, so it matches ordinal today.
 * Reordering the constants would break that match, so use value where a stable code is needed.
 * RUNNING and REWARDED share one color list, REWARD_PENDING and REWARD_NEW another. Only RUNNING
 * has an empty label.
 */
enum class RewardStatus(val value: Int, val label: String, val colors: List<Color>) {
    RUNNING(
        0,
        "",
        listOf(Color(0xFF00811C), Color(0xFF05AB29), Color(0xFF005412)),
    ),
    REWARDED(
        1,
        "Đã trao thưởng",
        listOf(Color(0xFF00811C), Color(0xFF05AB29), Color(0xFF005412)),
    ),
    REWARD_PENDING(
        2,
        "Đang xét thưởng",
        listOf(Color(0xFF0050E6), Color(0xFF0574E4), Color(0xFF0F26B0)),
    ),
    REWARD_NEW(
        3,
        "Sắp diễn ra",
        listOf(Color(0xFF0050E6), Color(0xFF0574E4), Color(0xFF0F26B0)),
    ),
}
