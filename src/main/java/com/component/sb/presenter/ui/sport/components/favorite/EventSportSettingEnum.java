/*
 * Defines five event settings, each pairing an icon asset path with a display title. toDisplay
 * turns a constant into an EventSportSettingDisplay row, given a position and a checked state. The
 * entries list is built once from values(), so its order follows the declaration order below.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

import com.component.sb.localization.AppStringKey;

public enum EventSportSettingEnum {
    /**
     * Only this constant takes its title from a localization key. The other four use fixed
     * literals.
     */
    PLSetting("home/ic_event_pl.svg", AppStringKey.BPlay.getKey()),
    StatisticSettingEventSportSetting("home/ic_event_statistic.svg", "Thống kê"),
    SportRadaSetting("home/ic_event_rada.svg", "Diễn biến trận đấu"),
    LiveStreamSetting("home/ic_event_stream.svg", "Trực tiếp"),
    CashOutSetting("home/ic_event_sell_b.svg", "Bán vé cược");

    private final String icon;
    private final String title;

    EventSportSettingEnum(String icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(EventSportSettingEnum.values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Neither index nor isChecked is checked. Both are placed in the new display object as given,
     * alongside this constant's icon and title.
     */
    public final EventSportSettingDisplay toDisplay(int index, boolean isChecked) {
        return new EventSportSettingDisplay(index, this.icon, this.title, isChecked);
    }
}
