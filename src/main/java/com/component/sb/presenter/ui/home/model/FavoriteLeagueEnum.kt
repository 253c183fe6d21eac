/*
 * Defines a closed set of favorite leagues. Each one is a singleton object holding a display name,
 * a numeric league id and a relative icon asset path. Because this is a sealed class rather than
 * an enum, the companion object builds its own entries list so the leagues can be iterated.
 */
package com.component.sb.presenter.ui.home.model

/**
 * leagueId defaults to -1L, but every object below passes its own id.
 */
sealed class FavoriteLeagueEnum(
    val displayName: String,
    val leagueId: Long = -1L,
    val icon: String,
) {
    data object FifaWC : FavoriteLeagueEnum(
        displayName = "FIFA World Cup",
        leagueId = 5095L,
        icon = "home/ic_lg_ffwc.png"
    )

    data object CopaAmerica : FavoriteLeagueEnum(
        displayName = "Copa América",
        leagueId = 1473L,//Copa América id
        icon = "home/ic_lg_ca.png"
    )

    data object LaLiga : FavoriteLeagueEnum(
        displayName = "La Liga",
        leagueId = 29L,
        icon = "other/ic_lg_spain.png"
    )

    data object AFCAsianCup : FavoriteLeagueEnum(
        displayName = "AFC Asian Cup",
        leagueId = 928L,
        icon = "other/ic_lg_asian.png"
    )

    data object PL : FavoriteLeagueEnum(
        displayName = "Premier League",
        leagueId = 76L,
        icon = "other/ic_lg_english.png"
    )

    data object SerieA : FavoriteLeagueEnum(
        displayName = "Serie A",
        leagueId = 23L,
        icon = "other/ic_lg_italy.png"
    )

    data object LeagueOne : FavoriteLeagueEnum(
        displayName = "Ligue 1",
        leagueId = 77L,//Ligue 1 league of France
        icon = "other/ic_lg_france.png"
    )

    data object Bundesliga : FavoriteLeagueEnum(
        displayName = "Bundesliga",
        leagueId = 87L,
        icon = "other/ic_lg_germany.png"
    )

    data object C1 : FavoriteLeagueEnum(
        displayName = "UEFA Champions League",
        leagueId = 354L,//UEFA Champions League id
        icon = "other/ic_lg_c1.png"
    )

    companion object {
        /**
         * The list is built once, on first access, and its order from FifaWC to C1 sets the
         * iteration order. A new league object must be added to this list by hand, or it is left
         * out.
         */
        val entries: List<FavoriteLeagueEnum> by lazy {
            listOf(
                FifaWC, CopaAmerica, LaLiga, AFCAsianCup,
                PL, SerieA, LeagueOne, Bundesliga, C1
            )
        }
    }
}
