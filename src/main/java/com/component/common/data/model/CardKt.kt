/*
 * Maps each of the 52 suit-and-rank pairs to a card image, once as a drawable resource name and
 * once as an R.drawable id. Both functions are subject-less when chains that build a Card in each
 * branch and compare it with ==, which for the data class Card means equal suit and equal rank.
 * Branches run top to bottom (clubs, diamonds, hearts, then spades, each from ace to king), and
 * the first match wins. The two tables list the same cards in the same order under the same names,
 * so any card changed in one must be changed in the other.
 */
package com.component.common.data.model

import androidx.annotation.DrawableRes
import com.component.common.R

/**
 * Returns the name of the drawable, not its id. Names follow ic_livestream_<rank>_<suit>, with
 * ace, jack, queen and king spelled out and 2 to 10 written as digits. For example,
 * Card(Suit.DIAMONDS, Rank.TEN) fails the 13 clubs branches and the first 9 diamonds branches,
 * then matches the 23rd and yields "ic_livestream_10_diamonds". A Card that matches no branch
 * yields the ace of hearts name instead of failing.
 */
fun getCardDrawable(card: Card) = when {
    // Each branch creates a new Card only to compare against it, so one lookup can take up to 52
    // constructions and equality checks before it reaches the fallback.
    card == Card(Suit.CLUBS, Rank.ACE) -> "ic_livestream_ace_clubs"
    card == Card(Suit.CLUBS, Rank.TWO) -> "ic_livestream_2_clubs"
    card == Card(Suit.CLUBS, Rank.THREE) -> "ic_livestream_3_clubs"
    card == Card(Suit.CLUBS, Rank.FOUR) -> "ic_livestream_4_clubs"
    card == Card(Suit.CLUBS, Rank.FIVE) -> "ic_livestream_5_clubs"
    card == Card(Suit.CLUBS, Rank.SIX) -> "ic_livestream_6_clubs"
    card == Card(Suit.CLUBS, Rank.SEVEN) -> "ic_livestream_7_clubs"
    card == Card(Suit.CLUBS, Rank.EIGHT) -> "ic_livestream_8_clubs"
    card == Card(Suit.CLUBS, Rank.NINE) -> "ic_livestream_9_clubs"
    card == Card(Suit.CLUBS, Rank.TEN) -> "ic_livestream_10_clubs"
    card == Card(Suit.CLUBS, Rank.JACK) -> "ic_livestream_jack_clubs"
    card == Card(Suit.CLUBS, Rank.QUEEN) -> "ic_livestream_queen_clubs"
    card == Card(Suit.CLUBS, Rank.KING) -> "ic_livestream_king_clubs"
    // Diamonds start after all 13 clubs, so any diamonds card is found on branches 14 to 26.
    card == Card(Suit.DIAMONDS, Rank.ACE) -> "ic_livestream_ace_diamonds"
    card == Card(Suit.DIAMONDS, Rank.TWO) -> "ic_livestream_2_diamonds"
    card == Card(Suit.DIAMONDS, Rank.THREE) -> "ic_livestream_3_diamonds"
    card == Card(Suit.DIAMONDS, Rank.FOUR) -> "ic_livestream_4_diamonds"
    card == Card(Suit.DIAMONDS, Rank.FIVE) -> "ic_livestream_5_diamonds"
    card == Card(Suit.DIAMONDS, Rank.SIX) -> "ic_livestream_6_diamonds"
    card == Card(Suit.DIAMONDS, Rank.SEVEN) -> "ic_livestream_7_diamonds"
    card == Card(Suit.DIAMONDS, Rank.EIGHT) -> "ic_livestream_8_diamonds"
    card == Card(Suit.DIAMONDS, Rank.NINE) -> "ic_livestream_9_diamonds"
    card == Card(Suit.DIAMONDS, Rank.TEN) -> "ic_livestream_10_diamonds"
    card == Card(Suit.DIAMONDS, Rank.JACK) -> "ic_livestream_jack_diamonds"
    card == Card(Suit.DIAMONDS, Rank.QUEEN) -> "ic_livestream_queen_diamonds"
    card == Card(Suit.DIAMONDS, Rank.KING) -> "ic_livestream_king_diamonds"
    // Hearts take branches 27 to 39, and the ace of hearts here is also what the else below
    // returns.
    card == Card(Suit.HEARTS, Rank.ACE) -> "ic_livestream_ace_hearts"
    card == Card(Suit.HEARTS, Rank.TWO) -> "ic_livestream_2_hearts"
    card == Card(Suit.HEARTS, Rank.THREE) -> "ic_livestream_3_hearts"
    card == Card(Suit.HEARTS, Rank.FOUR) -> "ic_livestream_4_hearts"
    card == Card(Suit.HEARTS, Rank.FIVE) -> "ic_livestream_5_hearts"
    card == Card(Suit.HEARTS, Rank.SIX) -> "ic_livestream_6_hearts"
    card == Card(Suit.HEARTS, Rank.SEVEN) -> "ic_livestream_7_hearts"
    card == Card(Suit.HEARTS, Rank.EIGHT) -> "ic_livestream_8_hearts"
    card == Card(Suit.HEARTS, Rank.NINE) -> "ic_livestream_9_hearts"
    card == Card(Suit.HEARTS, Rank.TEN) -> "ic_livestream_10_hearts"
    card == Card(Suit.HEARTS, Rank.JACK) -> "ic_livestream_jack_hearts"
    card == Card(Suit.HEARTS, Rank.QUEEN) -> "ic_livestream_queen_hearts"
    card == Card(Suit.HEARTS, Rank.KING) -> "ic_livestream_king_hearts"
    // Spades come last, so the king of spades is the 52nd and slowest match.
    card == Card(Suit.SPADES, Rank.ACE) -> "ic_livestream_ace_spades"
    card == Card(Suit.SPADES, Rank.TWO) -> "ic_livestream_2_spades"
    card == Card(Suit.SPADES, Rank.THREE) -> "ic_livestream_3_spades"
    card == Card(Suit.SPADES, Rank.FOUR) -> "ic_livestream_4_spades"
    card == Card(Suit.SPADES, Rank.FIVE) -> "ic_livestream_5_spades"
    card == Card(Suit.SPADES, Rank.SIX) -> "ic_livestream_6_spades"
    card == Card(Suit.SPADES, Rank.SEVEN) -> "ic_livestream_7_spades"
    card == Card(Suit.SPADES, Rank.EIGHT) -> "ic_livestream_8_spades"
    card == Card(Suit.SPADES, Rank.NINE) -> "ic_livestream_9_spades"
    card == Card(Suit.SPADES, Rank.TEN) -> "ic_livestream_10_spades"
    card == Card(Suit.SPADES, Rank.JACK) -> "ic_livestream_jack_spades"
    card == Card(Suit.SPADES, Rank.QUEEN) -> "ic_livestream_queen_spades"
    // If this branch also fails, nothing has matched and the else returns the ace of hearts name.
    card == Card(Suit.SPADES, Rank.KING) -> "ic_livestream_king_spades"
    else -> "ic_livestream_ace_hearts"
}

@DrawableRes
fun getCardIntDrawable(card: Card?) = when {
    // Each constant here must exist as a drawable in the module's resources or the code does not
    // compile, unlike the plain strings in getCardDrawable, which nothing checks against
    // resources.
    card == Card(Suit.CLUBS, Rank.ACE) -> R.drawable.ic_livestream_ace_clubs
    card == Card(Suit.CLUBS, Rank.TWO) -> R.drawable.ic_livestream_2_clubs
    card == Card(Suit.CLUBS, Rank.THREE) -> R.drawable.ic_livestream_3_clubs
    card == Card(Suit.CLUBS, Rank.FOUR) -> R.drawable.ic_livestream_4_clubs
    card == Card(Suit.CLUBS, Rank.FIVE) -> R.drawable.ic_livestream_5_clubs
    card == Card(Suit.CLUBS, Rank.SIX) -> R.drawable.ic_livestream_6_clubs
    card == Card(Suit.CLUBS, Rank.SEVEN) -> R.drawable.ic_livestream_7_clubs
    card == Card(Suit.CLUBS, Rank.EIGHT) -> R.drawable.ic_livestream_8_clubs
    card == Card(Suit.CLUBS, Rank.NINE) -> R.drawable.ic_livestream_9_clubs
    card == Card(Suit.CLUBS, Rank.TEN) -> R.drawable.ic_livestream_10_clubs
    card == Card(Suit.CLUBS, Rank.JACK) -> R.drawable.ic_livestream_jack_clubs
    card == Card(Suit.CLUBS, Rank.QUEEN) -> R.drawable.ic_livestream_queen_clubs
    card == Card(Suit.CLUBS, Rank.KING) -> R.drawable.ic_livestream_king_clubs
    card == Card(Suit.DIAMONDS, Rank.ACE) -> R.drawable.ic_livestream_ace_diamonds
    card == Card(Suit.DIAMONDS, Rank.TWO) -> R.drawable.ic_livestream_2_diamonds
    card == Card(Suit.DIAMONDS, Rank.THREE) -> R.drawable.ic_livestream_3_diamonds
    card == Card(Suit.DIAMONDS, Rank.FOUR) -> R.drawable.ic_livestream_4_diamonds
    card == Card(Suit.DIAMONDS, Rank.FIVE) -> R.drawable.ic_livestream_5_diamonds
    card == Card(Suit.DIAMONDS, Rank.SIX) -> R.drawable.ic_livestream_6_diamonds
    card == Card(Suit.DIAMONDS, Rank.SEVEN) -> R.drawable.ic_livestream_7_diamonds
    card == Card(Suit.DIAMONDS, Rank.EIGHT) -> R.drawable.ic_livestream_8_diamonds
    card == Card(Suit.DIAMONDS, Rank.NINE) -> R.drawable.ic_livestream_9_diamonds
    card == Card(Suit.DIAMONDS, Rank.TEN) -> R.drawable.ic_livestream_10_diamonds
    card == Card(Suit.DIAMONDS, Rank.JACK) -> R.drawable.ic_livestream_jack_diamonds
    card == Card(Suit.DIAMONDS, Rank.QUEEN) -> R.drawable.ic_livestream_queen_diamonds
    card == Card(Suit.DIAMONDS, Rank.KING) -> R.drawable.ic_livestream_king_diamonds
    card == Card(Suit.HEARTS, Rank.ACE) -> R.drawable.ic_livestream_ace_hearts
    card == Card(Suit.HEARTS, Rank.TWO) -> R.drawable.ic_livestream_2_hearts
    card == Card(Suit.HEARTS, Rank.THREE) -> R.drawable.ic_livestream_3_hearts
    card == Card(Suit.HEARTS, Rank.FOUR) -> R.drawable.ic_livestream_4_hearts
    card == Card(Suit.HEARTS, Rank.FIVE) -> R.drawable.ic_livestream_5_hearts
    card == Card(Suit.HEARTS, Rank.SIX) -> R.drawable.ic_livestream_6_hearts
    card == Card(Suit.HEARTS, Rank.SEVEN) -> R.drawable.ic_livestream_7_hearts
    card == Card(Suit.HEARTS, Rank.EIGHT) -> R.drawable.ic_livestream_8_hearts
    card == Card(Suit.HEARTS, Rank.NINE) -> R.drawable.ic_livestream_9_hearts
    card == Card(Suit.HEARTS, Rank.TEN) -> R.drawable.ic_livestream_10_hearts
    card == Card(Suit.HEARTS, Rank.JACK) -> R.drawable.ic_livestream_jack_hearts
    card == Card(Suit.HEARTS, Rank.QUEEN) -> R.drawable.ic_livestream_queen_hearts
    card == Card(Suit.HEARTS, Rank.KING) -> R.drawable.ic_livestream_king_hearts
    card == Card(Suit.SPADES, Rank.ACE) -> R.drawable.ic_livestream_ace_spades
    card == Card(Suit.SPADES, Rank.TWO) -> R.drawable.ic_livestream_2_spades
    card == Card(Suit.SPADES, Rank.THREE) -> R.drawable.ic_livestream_3_spades
    card == Card(Suit.SPADES, Rank.FOUR) -> R.drawable.ic_livestream_4_spades
    card == Card(Suit.SPADES, Rank.FIVE) -> R.drawable.ic_livestream_5_spades
    card == Card(Suit.SPADES, Rank.SIX) -> R.drawable.ic_livestream_6_spades
    card == Card(Suit.SPADES, Rank.SEVEN) -> R.drawable.ic_livestream_7_spades
    card == Card(Suit.SPADES, Rank.EIGHT) -> R.drawable.ic_livestream_8_spades
    card == Card(Suit.SPADES, Rank.NINE) -> R.drawable.ic_livestream_9_spades
    card == Card(Suit.SPADES, Rank.TEN) -> R.drawable.ic_livestream_10_spades
    card == Card(Suit.SPADES, Rank.JACK) -> R.drawable.ic_livestream_jack_spades
    card == Card(Suit.SPADES, Rank.QUEEN) -> R.drawable.ic_livestream_queen_spades
    // This is the last real match, and the else after it covers null and any unlisted pair.
    card == Card(Suit.SPADES, Rank.KING) -> R.drawable.ic_livestream_king_spades
    else -> R.drawable.ic_livestream_ace_hearts
}
