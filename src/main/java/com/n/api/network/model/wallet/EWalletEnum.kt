/*
 * Maps wallet identifier strings to enum constants, ignoring case.
 */
package com.n.api.network.model.wallet

import java.util.Locale

enum class EWalletEnum(val value: String) {
    MONO("momo"), VIETTEL_PAY("viettel_pay");

    companion object {
        fun fromString(s: String?): EWalletEnum? {
            return entries.find {
                // A null input compares against null and never matches, so null or unknown strings
                // return null.
                it.value.uppercase(Locale.ROOT) == s?.uppercase(Locale.ROOT)
            }
        }
    }
}
