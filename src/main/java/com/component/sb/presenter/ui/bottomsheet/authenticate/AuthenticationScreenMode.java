/*
 * Names five authentication sheet steps; ENTRIES is built once from values(), so getEntries
 * returns one shared list in declaration order.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

public enum AuthenticationScreenMode {
    SIGN_IN,
    SIGN_UP,
    FORGOT_PASSWORD,
    CREATE_PASSWORD,
    NAME_UPDATE;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
