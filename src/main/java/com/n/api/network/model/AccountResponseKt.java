/*
 * Holds the DEFAULTNAME constant, used as a default full-name value.
 */
package com.n.api.network.model;

public final class AccountResponseKt {
    public static final String DEFAULT_FULLNAME = "DEFAULTNAME";
}
