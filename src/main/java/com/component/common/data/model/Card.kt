/*
 * Pairs a suit with a rank, and prints as the rank's display text followed by the first letter of
 * the suit's English name.
 */
package com.component.common.data.model

data class Card(
    val suit: Suit,
    val rank: Rank
) {
    override fun toString(): String {
        return "${rank.display}${suit.englishName.first()}"
    }
}
