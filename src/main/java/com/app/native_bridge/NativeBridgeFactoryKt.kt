/*
 * Looks up a GameLiveSteam entry by exact name, returning null when none matches.
 */
package com.app.native_bridge

fun GameLiveSteam(type: String?): GameLiveSteam? {
    return GameLiveSteam.entries.firstOrNull { it.name == type }
}
