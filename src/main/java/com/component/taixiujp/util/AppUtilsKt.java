/*
 * Holds two shared string constants, an account identifier and a stream name.
 */
package com.component.taixiujp.util;

public final class AppUtilsKt {
    public static final String ACCOUNT_ID = "YOUR_ACCOUNT_ID";
    public static final String STREAM_NAME = "C5_TX_S1-2_LVS";
}
