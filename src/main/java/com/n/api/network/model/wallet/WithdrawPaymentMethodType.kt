/*
 * Defines withdrawal payment methods, each with a display label and a visibility flag that
 * defaults to shown; P2P and IBANKING are hidden. Companion lookups convert from history types,
 * codes or labels.
 */
package com.n.api.network.model.wallet

enum class WithdrawPaymentMethodType(val displayName: String, val display: Boolean = true) {
    BANK("Ngân hàng"),
    PHONE_CARDS("Thẻ cào"),
    P2P("P2P", display = false),
    IBANKING("iBanking", display = false),
    CRYPTO("Tiền ảo"),
    ;

    companion object {
        /**
         * Collapses the BANK and BANK_ACCOUNT history types into BANK; null or any unlisted type
         * returns null.
         */
        fun fromWithdrawTransactionHistory(type: WithdrawTransactionType?) = when (type) {
            WithdrawTransactionType.BANK -> BANK
            WithdrawTransactionType.BANK_ACCOUNT -> BANK
            WithdrawTransactionType.P2P -> P2P
            WithdrawTransactionType.IBANKING -> IBANKING
            WithdrawTransactionType.PHONE_CARD -> PHONE_CARDS
            WithdrawTransactionType.CRYPTO_PAY -> CRYPTO
            else -> null
        }

        /**
         * Compares lowercased names, so "crypto" finds CRYPTO.
         */
        fun fromCode(code: String) = entries.firstOrNull { it.name.lowercase() == code.lowercase() }

        /**
         * Requires the exact, case-sensitive display label.
         */
        fun fromString(name: String) = entries.firstOrNull { it.displayName == name }
    }
}
