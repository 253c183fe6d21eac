/*
 * Menu codes as an enum whose code strings match the constant names; fromCode maps a string back
 * to its constant.
 */
package com.n.api.network.model

enum class MainMenuCode(val code: String) {
    HOT("HOT"),
    SLOTS("SLOTS"),
    TABLE_GAMES("TABLE_GAMES"),
    QUICK_GAMES("QUICK_GAMES"),
    COCKFIGHTING("COCKFIGHTING"),
    SPORTS("SPORTS"),
    LODE("LODE"),
    CARDS("CARDS"),
    KENO("KENO"),
    JACKPOTS("JACKPOTS"),
    CASINO("CASINO"),
    LOTTERY("LOTTERY"),
    HISTORY("HISTORY"),
    GATE_GAME("GATE_GAME"),
    FISHING("FISHING");

    companion object {
        /**
         * Linear search over entries; a null or unknown code returns null.
         */
        fun fromCode(code: String?): MainMenuCode? {
            return entries.find { it.code == code }
        }
    }
}
