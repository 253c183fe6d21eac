/*
 * Maps a note string case-insensitively to HOT, NEW or LIVE, else null.
 */
package com.n.api.network.model

enum class MainMenuNoteType {
    HOT, NEW, LIVE;

    companion object {
        fun fromString(value: String?): MainMenuNoteType? {
            return entries.firstOrNull { it.name.equals(value, true) }
        }
    }
}
