package com.component.common.data.model

/**
 * Playing-card rank. value is the number the game servers send (ace 1, jack 11, queen 12, king 13).
 */
enum class Rank(val value: Int, val display: String) {
    ACE(1, "A"),
    TWO(2, "2"),
    THREE(3, "3"),
    FOUR(4, "4"),
    FIVE(5, "5"),
    SIX(6, "6"),
    SEVEN(7, "7"),
    EIGHT(8, "8"),
    NINE(9, "9"),
    TEN(10, "10"),
    JACK(11, "J"),
    QUEEN(12, "Q"),
    KING(13, "K");

    companion object {
        /**
         * A value outside 1..13 throws NoSuchElementException.
         */
        fun fromValue(value: Int): Rank = entries.first { it.value == value }
    }
}
