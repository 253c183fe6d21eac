/*
 * Screen orientations, parsed from text by case-insensitive name.
 */
package com.n.api.network.model.game

import androidx.annotation.Keep

@Keep
enum class ScreenType {
    VERTICAL, HORIZONTAL;


    companion object {
        fun fromString(value: String?): ScreenType? {
            // Unknown or null input yields null.
            return entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }

}
