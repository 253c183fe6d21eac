/*
 * Lists deposit payment methods, each with a shown label and a visibility flag, and maps labels,
 * codes and transaction types back to a method.
 */
package com.n.api.network.model.wallet

import java.util.Locale

enum class DepositPaymentMethodType(
    val displayName: String,
    val display: Boolean = true,
) {
    CODEPAY("Codepay"),
    P2P("P2P"),
    CRYPTO("Tiền ảo"),
    E_WALLET("Ví điện tử"),
    /**
     * The only entry whose display flag is false.
     */
    IBANKING("iBanking", false),
    PHONE_CARDS("Thẻ cào");

    companion object {
        /**
         * Matches the label exactly and case-sensitively; no match gives null.
         */
        fun fromString(name: String): DepositPaymentMethodType? {
            return entries.firstOrNull { it.displayName == name }
        }

        /**
         * Compares enum names ignoring case, so "e_wallet" finds E_WALLET.
         */
        fun fromCode(code: String): DepositPaymentMethodType? {
            return entries.firstOrNull { it.name.lowercase(Locale.ROOT) == code.lowercase(Locale.ROOT) }
        }

        /**
         * FLASHPAY and null have no method and give null.
         */
        fun fromDepositTransactionHistory(type: DepositTransactionType?): DepositPaymentMethodType? {
            return when (type) {
                DepositTransactionType.NICEPAY -> CODEPAY
                DepositTransactionType.PHONE_CARD -> PHONE_CARDS
                DepositTransactionType.EWALLET -> E_WALLET
                DepositTransactionType.CRYPTO -> CRYPTO
                DepositTransactionType.P2P -> P2P
                DepositTransactionType.IBANKING -> IBANKING
                else -> null

            }
        }
    }
    
}
