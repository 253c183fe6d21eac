/*
 * Five authentication screen modes, from SIGN_IN through NAME_UPDATE.
 */
package com.n.api.data.model;

public enum  AuthenticationScreenMode {
    SIGN_IN,
    SIGN_UP,
    FORGOT_PASSWORD,
    CREATE_PASSWORD,
    NAME_UPDATE

}
