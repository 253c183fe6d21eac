/*
 * Seven sport filter choices, each pairing an integer id with a display title. The ids run 0 to 6
 * in declaration order, so each constant's id equals its ordinal.
 */
package com.component.sb.presenter.ui.match.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SportSearchEnum {
    ALL(0, "Tất cả"),
    FB(1, "Bóng đá"),
    BB(2, "Bóng rổ"),
    COMBAT(3, "Đối kháng"),
    TENNIS(4, "Quần vợt"),
    VOLLEY_BALL(5, "Bóng chuyền"),
    TABLE_TENNIS(6, "Bóng bàn");

    /**
     * Built once from values() when the enum class loads. getEntries returns this same list in
     * declaration order, starting with ALL.
     */
    private static final EnumEntries<SportSearchEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final String title;

    public static EnumEntries<SportSearchEnum> getEntries() {
        return $ENTRIES;
    }

    SportSearchEnum(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
