package com.component.common.data.model

/**
 * Playing-card suit, in the order the game servers number them from 1 (spades 1 ... clubs 4).
 */
enum class Suit(val englishName: String) {
    SPADES("Spades"),
    HEARTS("Hearts"),
    DIAMONDS("Diamonds"),
    CLUBS("Clubs"),
}
