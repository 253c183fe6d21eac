/*
 * Fills two static int tables in the class initializer, each sized to its enum's value count.
 * Switch code reads a table at an enum position to get a case number, and any slot left unset
 * reads as 0.
 */
package app.ui.common;

import app.compose.modifiers.GradientType;


// Ordinal lookup tables for switches over ButtonVariant and GradientType.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$ui$common$ButtonVariant;
    public static final int[] $SwitchMap$app$compose$modifiers$GradientType;

    static {
        // ButtonVariant positions map as 3→1, 0→2, 1→3, 2→4, so a value at position 3 selects case
        // 1.
        int[] iArr = new int[ButtonVariant.values().length];
        try {
            ButtonVariant variant = ButtonVariant.GHOST;
            // Each assignment sits in its own try, so a NoSuchFieldError on the referenced
            // constant skips only that entry and leaves its slot at 0.
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ButtonVariant variant = ButtonVariant.GHOST;
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ButtonVariant variant = ButtonVariant.GHOST;
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ButtonVariant variant = ButtonVariant.GHOST;
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$ui$common$ButtonVariant = iArr;
        // GradientType positions map in order: 0→1, 1→2, 2→3.
        int[] iArr2 = new int[GradientType.values().length];
        try {
            GradientType gradientType = GradientType.LINEAR;
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            GradientType gradientType = GradientType.LINEAR;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            GradientType gradientType = GradientType.LINEAR;
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$app$compose$modifiers$GradientType = iArr2;
    }
}
