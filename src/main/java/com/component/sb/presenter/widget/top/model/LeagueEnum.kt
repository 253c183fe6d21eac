package com.component.sb.presenter.widget.top.model

import com.component.sb.presenter.ui.LeaguesImage

/**
 * The leagues with their own art: [leagueId] is the sportsbook's league id, [externalId] the
 * league's id on the statistics host (empty: no statistics), [logoPath], [background] and
 * [endBackgroundPath] asset paths. DEFAULT stands for every other league.
 */
enum class LeagueEnum(
    val leagueId: Long,
    val externalId: String,
    val logoPath: String,
    val background: String,
    val endBackgroundPath: String,
) {
    ENGLISH(76L, "76", "other/ic_lg_english.png", "other/bg_lg_banner_english.png", "other/bg_small_banner_english.svg"),
    SPAIN(29L, "29", "other/ic_lg_spain.png", "other/bg_lg_banner_spain.png", "other/bg_small_banner_spain.png"),
    GERMANY(87L, "87", "other/ic_lg_germany.png", "other/bg_lg_banner_germany.png", "other/bg_small_banner_germany.png"),
    FRANCE(77L, "77", "other/ic_lg_france.png", "other/bg_lg_banner_france.png", "other/bg_small_banner_france.png"),
    ITALY(23L, "23", "other/ic_lg_italy.png", "other/bg_lg_banner_italy.png", "other/bg_small_banner_italy.png"),
    C1(354L, "354", "other/ic_lg_c1.png", "other/bg_lg_banner_c1.png", "other/bg_small_banner_c1.png"),
    DEFAULT(-1L, "", LeaguesImage.icLeagueDefault, "other/bg_lg_banner_asian.png", "other/bg_lg_banner_asian.png");

    companion object {
        fun find(leagueId: Long): LeagueEnum = entries.firstOrNull { it.leagueId == leagueId } ?: DEFAULT
    }
}
