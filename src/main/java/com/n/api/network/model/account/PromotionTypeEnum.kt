/*
 * Promotion kinds keyed by the numeric codes "1" and "2". fromString returns null for null or any
 * other code.
 */
package com.n.api.network.model.account

enum class PromotionTypeEnum(val value: String) {
    RETURN_1_5("1"),
    PROMOTION_100("2");

    companion object {
        fun fromString(value: String?): PromotionTypeEnum? {
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
