package com.n.api.network.model.event;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Each status carries a label and three colors. All three statuses have empty labels and the same
 * colors, so getLabel and getColors cannot tell them apart. Compare the enum constants instead.
 */
public enum EventStatus {
    NEW(
            "",
            CollectionsKt.listOf(
                    Color.box_impl(ColorKt.Color(0xFF8E0190L)),
                    Color.box_impl(ColorKt.Color(0xFFBB02A1L)),
                    Color.box_impl(ColorKt.Color(0xFF570766L))
            )
    ),
    RUNNING(
            "",
            CollectionsKt.listOf(
                    Color.box_impl(ColorKt.Color(0xFF8E0190L)),
                    Color.box_impl(ColorKt.Color(0xFFBB02A1L)),
                    Color.box_impl(ColorKt.Color(0xFF570766L))
            )
    ),
    FINISHED(
            "",
            CollectionsKt.listOf(
                    Color.box_impl(ColorKt.Color(0xFF8E0190L)),
                    Color.box_impl(ColorKt.Color(0xFFBB02A1L)),
                    Color.box_impl(ColorKt.Color(0xFF570766L))
            )
    );

    private final String label;
    private final List<Color> colors;

    EventStatus(String label, List<Color> colors) {
        this.label = label;
        this.colors = colors;
    }

    public final List<Color> getColors() {
        return colors;
    }

    public final String getLabel() {
        return label;
    }
}
