/*
 * Maps withdrawal transaction types to their API string codes; note that BANK uses "codepay".
 */
package com.n.api.network.model.wallet

enum class WithdrawTransactionType(val value: String) {
    BANK("codepay"),
    BANK_ACCOUNT("bank_account"),
    IBANKING("ibanking"),
    P2P("p2p"),
    CRYPTO_PAY("cryptopay"),
    PHONE_CARD("phone_card");

    companion object {
        /**
         * Matches the code ignoring case and returns null for null or unknown input.
         */
        fun fromString(value: String?) = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
