/*
 * Lists the five BeType cases and converts each to and from a lowercase string name.
 */
package com.component.baccarat.data.model

import java.util.Locale

sealed class BeType {
    data object Player : BeType()
    data object Banker : BeType()
    data object Tie : BeType()
    data object PlayerPair : BeType()
    data object BankerPair : BeType()

    companion object {
        /**
         * The when covers every case of the sealed class, so adding a case forces a new name here.
         */
        fun getBeName(beType: BeType): String {
            return when (beType) {
                Banker -> "banker"
                Player -> "player"
                PlayerPair -> "player_pair"
                BankerPair -> "banker_pair"
                Tie -> "tie"
            }
        }

        // Unknown values fall back to Player
        fun getBeTypeFromString(value: String): BeType {
            // Lowercasing with Locale.ROOT lets mixed case such as "Player_Pair" still match, and
            // every getBeName output maps back to the same case.
            return when (value.lowercase(Locale.ROOT)) {
                "player" -> Player
                "banker" -> Banker
                "tie" -> Tie
                "player_pair" -> PlayerPair
                "banker_pair" -> BankerPair
                else -> Player
            }
        }
    }
}
