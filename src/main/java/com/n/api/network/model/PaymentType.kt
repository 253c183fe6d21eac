package com.n.api.network.model

/**
 * Represents the possible payment types, matched by their [value].
 *
 * - [NATIVE]: value "NATIVE".
 * - [WEB]: value "WEBVIEW_INTERNAL".
 * - [UNKNOWN]: Payment type is not recognized or not set.
 */
enum class PaymentType(val value: String) {
    NATIVE("NATIVE"),
    WEB("WEBVIEW_INTERNAL"),
    /**
     * Also the fallback from from().
     */
    UNKNOWN("");


    companion object {
        /**
         * Returns the [PaymentType] from a string value, or [UNKNOWN] if not found.
         *
         * @param paymentTypeString The string representation of the payment type.
         */
        fun from(paymentTypeString: String?): PaymentType {
            // The match is exact and case-sensitive. A null or unmatched string returns UNKNOWN.
            return entries.find { it.value == paymentTypeString } ?: UNKNOWN
        }
    }
}
