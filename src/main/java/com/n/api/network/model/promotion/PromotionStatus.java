/*
 * Gives each promotion status a label and two Compose colors in packed long form, exposed through
 * getters.
 */
package com.n.api.network.model.promotion;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PromotionStatus {
    /**
     * The same ARGB value is used for both fill and border, so getColor and getBorderColor return
     * equal longs here; the leading 0xFF makes the color fully opaque.
     */
    COMPLETED(
            "Hoàn thành",
            ColorKt.Color(0xFF4CAF50L),
            ColorKt.Color(0xFF4CAF50L)
    ),
    PENDING(
            "Đang xử lý",
            ColorKt.Color(0xFFFFA000L),
            ColorKt.Color(0xFFFFA000L)
    ),
    FAILED(
            "Thất bại",
            ColorKt.Color(0xFFE53935L),
            ColorKt.Color(0xFFE53935L)
    );

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String label;
    private final long color;
    private final long borderColor;

    PromotionStatus(String label, long color, long borderColor) {
        this.label = label;
        this.color = color;
        this.borderColor = borderColor;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Returns the color as Compose's packed long, not as a Color object.
     */
    public final long getColor_0d7_KjU() {
        return color;
    }

    public final long getBorderColor_0d7_KjU() {
        return borderColor;
    }
}
