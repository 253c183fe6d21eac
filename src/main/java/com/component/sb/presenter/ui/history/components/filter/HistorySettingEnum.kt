/*
 * Lists filter choices: sports with positive ids and bet styles with negative ids, grouped into
 * SPORTS and B_STYLES.
 */
package com.component.sb.presenter.ui.history.components.filter

enum class HistorySettingEnum(val id: Int, val title: String) {
    FB(1, "Bóng đá"),
    BB(2, "Bóng rổ"),
    TENNIS(4, "Quần vợt"),
    VOLLEYBALL(5, "Bóng chuyền"),
    TABLE_TENNIS(6, "Bóng bàn"),
    GS(18, "Bóng đá GS"),
    SINGLE(-1, "Cược đơn"),
    MULTIPLE(-2, "Cược xiên"),
    FINAL(-3, "Cược vô địch");

    /**
     * The given id becomes the row id, while this entry's own id is stored as sportId.
     */
    fun toDisplay(id: Int, check: Boolean): HistorySettingDisplay {
        return HistorySettingDisplay(id, this.id, title, check)
    }

    companion object {
        /**
         * GS is in neither list.
         */
        val SPORTS = listOf(FB, BB, TENNIS, VOLLEYBALL, TABLE_TENNIS)
        val B_STYLES = listOf(SINGLE, MULTIPLE, FINAL)
    }
}
