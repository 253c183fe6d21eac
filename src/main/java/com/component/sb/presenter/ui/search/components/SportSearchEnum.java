/*
 * Sport filters for search, each with a numeric id and a display title. The ids run 0 to 6 in
 * declaration order, matching each constant's ordinal.
 */
package com.component.sb.presenter.ui.search.components;

public enum SportSearchEnum {
    ALL(0, "Tất cả"), FB(1, "Bóng đá"), BB(2, "Bóng rổ"), COMBAT(3, "Đối kháng"), TENNIS(4, "Quần vợt"),  VOLLEY_BALL(5,"Bóng chuyền"), TABLE_TENNIS(6, "Bóng bàn");
    private final int id;
    private final String title;

    SportSearchEnum(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once from values() at class load, after the constants exist, so getEntries returns the
     * same list on every call.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
