/*
 * Enum of hot home component codes, with the same text lookup as HomeComponentCode.
 */
package com.n.api.network.model

enum class HomeComponentHotCode {
    TOP_HOT,
    LIVE_HOT,
    LIST_PROVIDER,
    LIST_PROMOTION,
    HOT_SPORTS,
    HOT_JACKPOTS,
    LIST_CATEGORY,
    SB_HOT,
    LIST_PROVIDER_MONTHLY,
    CATEGORY_GAME_HOT,
    GAME_FAVORITE,
    GAME_CARD,
    HOT_LODE,
    HOT_DAGA,
    HOT_ESPORT;

    companion object {
        fun fromString(keys: String?): HomeComponentHotCode? {
            // Both sides are upper-cased first, so "top_hot" gives TOP_HOT; null or unmatched text
            // gives null.
            return entries.firstOrNull { it.name.uppercase() == keys?.uppercase() }
        }
    }
}
