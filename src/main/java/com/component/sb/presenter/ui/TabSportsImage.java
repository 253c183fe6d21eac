package com.component.sb.presenter.ui;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Sports tab icon paths; the fields are private, so callers reach them only through the getters on
 * INSTANCE.
 */
@StabilityInferred(parameters = 1)
public final class TabSportsImage {
    public static final int $stable = 0;
    public static final TabSportsImage INSTANCE = new TabSportsImage();
    /**
     * Every field repeats this prefix literally, so renaming the folder means editing each string
     * too.
     */
    private static final String path = "header/tabsports";

    private static final String icTab = "header/tabsports/ic_tab.svg";

    private static final String icTab1 = "header/tabsports/ic_tab_1.svg";

    private static final String icTab2 = "header/tabsports/ic_tab_2.svg";

    /**
     * Getters are listed in a different order from these fields, so match them by name, not by
     * position.
     */
    private static final String icTabGS = "header/tabsports/ic_tab_gs.svg";

    private static final String icTab3 = "header/tabsports/ic_tab_3.svg";

    private static final String icTab4 = "header/tabsports/ic_tab_4.svg";

    private static final String icTab5 = "header/tabsports/ic_tab_5.svg";

    private static final String icTabTableTennis = "header/tabsports/ic_tab_table_tennis.svg";

    private static final String icTabBadminton = "header/tabsports/ic_tab_badminton.svg";

    private static final String icTab6 = "header/tabsports/ic_tab_6.svg";

    private static final String icTab7 = "header/tabsports/ic_tab_7.svg";

    private static final String icTab8 = "header/tabsports/ic_tab_8.svg";

    private TabSportsImage() {
    }

    public final String getIcTab() {
        return icTab;
    }

    public final String getIcTab1() {
        return icTab1;
    }

    public final String getIcTab2() {
        return icTab2;
    }

    public final String getIcTab3() {
        return icTab3;
    }

    public final String getIcTab4() {
        return icTab4;
    }

    public final String getIcTab5() {
        return icTab5;
    }

    public final String getIcTab6() {
        return icTab6;
    }

    public final String getIcTab7() {
        return icTab7;
    }

    public final String getIcTab8() {
        return icTab8;
    }

    public final String getIcTabBadminton() {
        return icTabBadminton;
    }

    public final String getIcTabGS() {
        return icTabGS;
    }

    public final String getIcTabTableTennis() {
        return icTabTableTennis;
    }
}
