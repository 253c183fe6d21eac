/*
 * Lists the leagues a banner can show. Each entry pairs a display name and a numeric id with a
 * location string key and asset paths. SMBanner reads displayName, leagueId, location, bgPath,
 * icon and iconTeams, while lgBgPath is not read there.
 */
package com.component.sb.presenter.components.other

import com.component.sb.localization.AppStringKey

/**
 * displayName is shown verbatim, whereas location is a key that SMBanner localizes. leagueId
 * defaults to -1 when an entry omits it.
 */
enum class SMLeague(
    val displayName: String,
    val leagueId: Int = -1,
    val location: String,
    val bgPath: String,
    val lgBgPath: String,
    val icon: String,
    val iconTeams: String,
) {

    ENGLISH(
        displayName = "Premier League",
        leagueId = 76,
        location = AppStringKey.LocationEnglish.key,
        bgPath = "other/bg_small_banner_english.svg",
        lgBgPath = "other/bg_lg_banner_english.png",
        icon = "other/ic_lg_english.png",
        iconTeams = "other/ic_sm_english_teams.png",
    ),
    SPAIN(
        displayName = "LaLiga EA Sports",
        leagueId = 29,
        location = AppStringKey.LocationSpain.key,
        bgPath = "other/bg_small_banner_spain.png",
        lgBgPath = "other/bg_lg_banner_spain.png",
        icon = "other/ic_lg_spain.png",
        iconTeams = "other/ic_sm_spain_teams.png",
    ),
    GERMANY(
        displayName = "Bundesliga",
        leagueId = 87,
        location = AppStringKey.LocationGermany.key,
        bgPath = "other/bg_small_banner_germany.png",
        lgBgPath = "other/bg_lg_banner_germany.png",
        icon = "other/ic_lg_germany.png",
        iconTeams = "other/ic_sm_germany_teams.png",
    ),
    FRANCE(
        displayName = "Ligue 1",
        leagueId = 81,
        location = AppStringKey.LocationFrance.key,
        bgPath = "other/bg_small_banner_france.png",
        lgBgPath = "other/bg_lg_banner_france.png",
        icon = "other/ic_lg_france.png",
        iconTeams = "other/ic_sm_france_teams.png",
    ),
    ITALY(
        displayName = "Serie A",
        leagueId = 23,
        location = AppStringKey.LocationItaly.key,
        bgPath = "other/bg_small_banner_italy.png",
        lgBgPath = "other/bg_lg_banner_italy.png",
        icon = "other/ic_lg_italy.png",
        iconTeams = "other/ic_sm_italy_teams.png",
    ),
    C1(
        displayName = "UEFA Champion League",
        leagueId = 354,
        location = AppStringKey.LocationGlobal.key,
        bgPath = "other/bg_small_banner_c1.png",
        lgBgPath = "other/bg_lg_banner_c1.png",
        icon = "other/ic_lg_c1.png",
        iconTeams = "other/ic_sm_c1_teams.png",
    ),
    /**
     * OTHER omits leagueId, so SMBanner reports -1 to onClick for it. It keeps lgBgPath and icon
     * but leaves location, bgPath and iconTeams as empty strings.
     */
    OTHER(
        displayName = "OTHER",
        location = "",
        lgBgPath = "other/bg_lg_banner_asian.png",
        icon = "other/ic_lg_other.png",
        bgPath = "",
        iconTeams = "",
    )
}
