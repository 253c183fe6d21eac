package com.component.sb.presenter.ui.bottomsheet.authenticate;

/**
 * Entries are built once, at class load, from values(), which lists the constants in declaration
 * order.
 */
public enum AuthenticationScreenMode {
    SIGN_IN,
    SIGN_UP,
    FORGOT_PASSWORD,
    CREATE_PASSWORD,
    NAME_UPDATE;

    private static final cd.a_2 ENTRIES = com.bumptech.glide.e.k(values());

    public static cd.a_2 getEntries() {
        return ENTRIES;
    }
}
