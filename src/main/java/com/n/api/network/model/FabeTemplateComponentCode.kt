/*
 * Lists template component kinds and looks them up from text, ignoring case.
 */
package com.n.api.network.model

import java.util.Locale

enum class FabeTemplateComponentCode {
    BANNER,
    RECENT_GAME,
    HOT_MATCH,
    LIVE_STREAM,
    HOT_SPORT,
    JACKPOT,
    RECOMMEND_GAME,
    HOT_LODE;

    companion object {
        /**
         * Null or unknown input returns null; "hot_lode" yields HOT_LODE.
         */
        fun fromString(str: String?): FabeTemplateComponentCode? {
            return entries.firstOrNull {
                it.name.uppercase(Locale.ROOT) == str?.uppercase(Locale.ROOT)
            }
        }
    }
}
