/*
 * Defines four singleton types and converts between them and their lowercase names.
 */
package com.component.taixiujp.data.model

sealed class BeType {
    data object Small: BeType()
    data object Big: BeType()
    data object Even: BeType()
    data object Odd: BeType()

    companion object {
        // Unrecognised values fall back to Odd
        fun getBeTypeFromString(value: String): BeType {
            // Case is ignored, so "BIG" maps to Big, while "odd" reaches Odd only through the else
            // branch.
            return when (value.lowercase()) {
                "small" -> Small
                "big" -> Big
                "even" -> Even
                else -> Odd
            }
        }

        fun getBeName(beType: BeType): String {
            // Covers every sealed subclass, so the when needs no else branch, and each result maps
            // back to the same type.
            return when (beType) {
                Small -> "small"
                Big -> "big"
                Odd -> "odd"
                Even -> "even"
            }
        }
    }
}
