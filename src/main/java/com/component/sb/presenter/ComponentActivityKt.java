/*
 * Holds RESTORE_KEY, a public string constant for other classes to share.
 */
package com.component.sb.presenter;

public final class ComponentActivityKt {
    public static final String RESTORE_KEY = "ACTIVITY_RESTORED";
}
