/*
 * Enum of home screen component codes, with a lookup from text.
 */
package com.n.api.network.model

enum class HomeComponentCode {
    Banner,
    Search,
    Sports,
    LiveStream,
    TopJackpot,
    TotalJackpot,
    ListGame,
    LobbySports,
    LODE_UI;

    companion object {
        fun fromString(keys: String?): HomeComponentCode? {
            // Names are compared in upper case, so "banner" gives Banner; a null or unmatched key
            // gives null.
            return entries.firstOrNull { it.name.uppercase() == keys?.uppercase() }
        }
    }
}
