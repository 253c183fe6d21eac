package com.component.sb.presenter.components.tab.model

import com.component.sb.localization.AppStringKey
import com.component.sb.presenter.ui.TabSportsImage

/**
 * The sport tabs of the home header, in the order they are shown; [titleKey] is the localized name,
 * [icon] the tab art and [subIcon] the badge drawn over it (the GS tab only).
 */
enum class TabSportEnum(val titleKey: AppStringKey, val icon: String, val subIcon: String? = null) {
    TabHot(AppStringKey.TabSport, TabSportsImage.icTab),
    Tab1(AppStringKey.TabSport1, TabSportsImage.icTab1),
    Tab2(AppStringKey.TabSport2, TabSportsImage.icTab2),
    TabGS(AppStringKey.TabSportGS, TabSportsImage.icTab2, TabSportsImage.icTabGS),
    Tab3(AppStringKey.TabSport3, TabSportsImage.icTab3),
    Tab4(AppStringKey.TabSport4, TabSportsImage.icTab4),
    Tab5(AppStringKey.TabSport5, TabSportsImage.icTab5),
    TabTT(AppStringKey.TabSportTableTennis, TabSportsImage.icTabTableTennis),
    TabBadminton(AppStringKey.TabSportBadminton, TabSportsImage.icTabBadminton),
    Tab6(AppStringKey.TabSport6, TabSportsImage.icTab6),
    Tab7(AppStringKey.TabSport7, TabSportsImage.icTab7),
    Tab8(AppStringKey.TabSport8, TabSportsImage.icTab8),
}
