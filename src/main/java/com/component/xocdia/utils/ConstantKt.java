/*
 * Holds a single compile-time int constant, 102, for other code to read.
 */
package com.component.xocdia.utils;

public final class ConstantKt {
    public static final int HISTORIES_CALCULATE_COUNT = 102;
}
