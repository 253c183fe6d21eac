/*
 * Names deposit transaction types by the string code each carries, and looks a code up regardless
 * of case.
 */
package com.n.api.network.model.wallet

enum class DepositTransactionType(val value: String) {
    NICEPAY("codepay"),
    FLASHPAY("flashpay"),
    PHONE_CARD("phone_card"),
    EWALLET("Codepay2"),
    P2P("p2p"),
    IBANKING("ibanking"),
    CRYPTO("cryptopay");

    companion object {
        /**
         * A null or unknown code gives null; "CODEPAY" finds NICEPAY.
         */
        fun fromString(value: String?): DepositTransactionType? {
            return DepositTransactionType.entries.firstOrNull {
                it.value.equals(
                    value,
                    ignoreCase = true
                )
            }
        }
    }
}
