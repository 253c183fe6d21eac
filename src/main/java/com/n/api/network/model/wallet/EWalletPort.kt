/*
 * Parses a port name ignoring case, returning null for null or unknown input.
 */
package com.n.api.network.model.wallet

enum class EWalletPort {
    SONIC, LUCKY;

    companion object {
        fun fromString(s: String?): EWalletPort? {
            return entries.find {
                it.name.equals(s, true)
            }
        }
    }
}
