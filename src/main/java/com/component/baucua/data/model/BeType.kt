/*
 * Defines the six symbols as a closed set and maps each one to display names and image names, with
 * a reverse lookup from text.
 */
package com.component.baucua.data.model

import java.util.Locale

sealed class BeType {
    data object Chicken : BeType()

    data object Gourd : BeType()

    data object Deer : BeType()

    data object Fish : BeType()

    data object Shrimp : BeType()

    data object Crab : BeType()

    companion object{
        /**
         * Needs no else branch because the sealed class covers every case, so a new subtype won't
         * compile until added here; getBeTypeFromString reads these keys back to the same symbol.
         */
        fun getBeName(beType: BeType) = when(beType) {
            Chicken -> "chicken"
            Crab -> "crab"
            Deer -> "deer"
            Fish -> "fish"
            Gourd -> "gourd"
            Shrimp -> "shrimp"
        }

        /**
         * Returns display names with diacritics, separate from the lowercase keys.
         */
        fun getVNName(beType: BeType) = when(beType) {
            Chicken -> "Gà"
            Crab -> "Cua"
            Deer -> "Nai"
            Fish -> "Cá"
            Gourd -> "Bầu"
            Shrimp -> "Tôm"
        }

        /**
         * Returns a name string, not a resource id.
         */
        fun getBeImage(beType: BeType) = when(beType) {
            Chicken -> "img_bc_chicken"
            Crab -> "img_bc_crab"
            Deer -> "img_bc_deer"
            Fish -> "img_bc_fish"
            Gourd -> "img_bc_gourd"
            Shrimp -> "img_bc_shrimp"
        }

        fun getBeIcon(beType: BeType) = when(beType) {
            Chicken -> "ic_bc_chicken"
            Crab -> "ic_bc_crab"
            Deer -> "ic_bc_deer"
            Fish -> "ic_bc_fish"
            Gourd -> "ic_bc_gourd"
            Shrimp -> "ic_bc_shrimp"
        }

        // Unknown names fall back to Chicken
        fun getBeTypeFromString(value: String) = when(value.lowercase(Locale.ROOT)) {
            "chicken" -> Chicken
            "deer" -> Deer
            "shrimp" -> Shrimp
            "crab" -> Crab
            "fish" -> Fish
            "gourd" -> Gourd
            else -> {
                // A misspelled value can't be told apart from a real "chicken", since no error or
                // null is returned.
                Chicken
            }
        }
            
    }
}
