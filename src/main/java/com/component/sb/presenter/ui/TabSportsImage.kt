/*
 * Builds every sports tab icon path from one folder prefix at compile time; TabSportEnum picks
 * these per tab.
 */
package com.component.sb.presenter.ui

/**
 * Sports tab icon paths (assets).
 */
object TabSportsImage {
    /**
     * Private, so the folder changes in one place; for example, icTab1 expands to
     * "header/tabsports/ic_tab_1.svg".
     */
    private const val path = "header/tabsports"

    const val icTab = "$path/ic_tab.svg"

    const val icTab1 = "$path/ic_tab_1.svg"

    const val icTab2 = "$path/ic_tab_2.svg"

    const val icTabGS = "$path/ic_tab_gs.svg"

    const val icTab3 = "$path/ic_tab_3.svg"

    const val icTab4 = "$path/ic_tab_4.svg"

    const val icTab5 = "$path/ic_tab_5.svg"

    const val icTabTableTennis = "$path/ic_tab_table_tennis.svg"

    const val icTabBadminton = "$path/ic_tab_badminton.svg"

    const val icTab6 = "$path/ic_tab_6.svg"

    const val icTab7 = "$path/ic_tab_7.svg"

    const val icTab8 = "$path/ic_tab_8.svg"
}
