package com.n.api.network.model.event;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * value is an explicit code from 0 to 3 in declaration order, so it matches ordinal() today.
 * Reordering the constants would break that match, so use getValue where a stable code is needed.
 * RUNNING and REWARDED share one color list, REWARD_PENDING and REWARD_NEW another. Only RUNNING
 * has an empty label.
 */
public enum RewardStatus {
    RUNNING(
            0,
            "",
            CollectionsKt.listOf(
                    Color.box_impl(ColorKt.Color(0xFF00811CL)),
                    Color.box_impl(ColorKt.Color(0xFF05AB29L)),
                    Color.box_impl(ColorKt.Color(0xFF005412L))
            )
    ),
    REWARDED(
            1,
            "Đã trao thưởng",
            CollectionsKt.listOf(
                    Color.box_impl(ColorKt.Color(0xFF00811CL)),
                    Color.box_impl(ColorKt.Color(0xFF05AB29L)),
                    Color.box_impl(ColorKt.Color(0xFF005412L))
            )
    ),
    REWARD_PENDING(
            2,
            "Đang xét thưởng",
            CollectionsKt.listOf(
                    Color.box_impl(ColorKt.Color(0xFF0050E6L)),
                    Color.box_impl(ColorKt.Color(0xFF0574E4L)),
                    Color.box_impl(ColorKt.Color(0xFF0F26B0L))
            )
    ),
    REWARD_NEW(
            3,
            "Sắp diễn ra",
            CollectionsKt.listOf(
                    Color.box_impl(ColorKt.Color(0xFF0050E6L)),
                    Color.box_impl(ColorKt.Color(0xFF0574E4L)),
                    Color.box_impl(ColorKt.Color(0xFF0F26B0L))
            )
    );

    private final int value;
    private final String label;
    private final List<Color> colors;

    RewardStatus(int value, String label, List<Color> colors) {
        this.value = value;
        this.label = label;
        this.colors = colors;
    }

    public final List<Color> getColors() {
        return colors;
    }

    public final String getLabel() {
        return label;
    }

    public final int getValue() {
        return value;
    }
}
