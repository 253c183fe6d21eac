package com.component.sb.data.model

import com.component.sb.localization.AppStringKey

/**
 * The sport of a bet shared to the chat, by the sport id the share message carries; [title] is the
 * localization key of its name, null for an id no sport has.
 */
enum class SportType(val value: Int, val title: String?) {
    SOCCER(SportIdEnum.FB.id, AppStringKey.TabSport2.key),
    BASKETBALL(SportIdEnum.BB.id, AppStringKey.TabSport3.key),
    FIGHT(SportIdEnum.VS.id, AppStringKey.TabSport6.key),
    TENNIS(SportIdEnum.TENNIS.id, AppStringKey.TabSport5.key),
    VOLLEYBALL(SportIdEnum.VOLLEYBALL.id, AppStringKey.TabSport4.key),
    TABLE_TENNIS(SportIdEnum.TABLE_TENNIS.id, AppStringKey.TabSportTableTennis.key),
    BADMINTON(SportIdEnum.BADMINTON.id, AppStringKey.TabSportBadminton.key),
    UNKNOWN(0, null);

    companion object {
        fun fromValue(value: Int): SportType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
