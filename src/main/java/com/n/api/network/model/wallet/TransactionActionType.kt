/*
 * Lists the withdraw and deposit actions. fromString matches names ignoring case and returns null
 * otherwise.
 */
package com.n.api.network.model.wallet

enum class TransactionActionType {
    WITHDRAW,
    DEPOSIT;

    companion object {
        fun fromString(name: String?) = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
