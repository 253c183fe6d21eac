/*
 * Defines four types and converts them to and from lowercase names, so that getBeName's output fed
 * back into getBeTypeFromString gives the same type.
 */
package com.component.rongho.data.manager.model

sealed class BeType {
    data object Dragon : BeType()
    data object Tiger : BeType()
    data object SuitedTie : BeType()
    data object Tie : BeType()

    companion object {
        fun getBeTypeFromString(value: String): BeType {
            // Matching ignores case, and any unmatched text becomes Tie: "DRAGON" gives Dragon,
            // "foo" gives Tie.
            return when (value.lowercase()) {
                "dragon" -> BeType.Dragon
                "tiger" -> BeType.Tiger
                "suited_tie" -> BeType.SuitedTie
                else -> BeType.Tie
            }
        }

        fun getBeName(beType: BeType): String {
            // The final else covers Tie.
            return if (beType == BeType.Dragon) {
                "dragon"
            } else if (beType == BeType.Tiger) {
                "tiger"
            } else if (beType == BeType.SuitedTie) {
                "suited_tie"
            } else {
                "tie"
            }
        }
    }
}
