/*
 * Wallet operation kinds: DEPOSIT, WITHDRAW, P2P, or NONE.
 */
package com.n.api.data.model;

public enum DSWalletType {
    DEPOSIT,
    WITHDRAW,
    P2P,
    NONE
}
