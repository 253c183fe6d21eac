/*
 * Single shared access point for the app's color palettes: when the class loads, a static block
 * builds one object per palette group, and each getter returns that same object on every call.
 * Each palette is built with null for every parameter, then an int with all its low bits set, then
 * a trailing null. In Kotlin's default-argument calling form this makes each group take every
 * color from its own declared defaults. Callers reach the palettes through INSTANCE, because the
 * constructor is private.
 */
package com.component.mega655.theme;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ThemeColor {
    public static final int $stable = 0;

    /**
     * Static initializers run top to bottom, so INSTANCE exists before the static block assigns
     * the palettes; this order does no harm because the private constructor reads none of them.
     */
    @NotNull
    public static final ThemeColor INSTANCE = new ThemeColor();

    /**
     * Each palette field is static and final and is assigned exactly once in the static block, so
     * every caller shares one object per group.
     */
    @NotNull
    private static final PrimaryColor primary;

    @NotNull
    private static final SecondaryColor secondary;

    @NotNull
    private static final TertiaryColor tertiary;

    @NotNull
    private static final FBPrimaryColor fbPrimary;

    @NotNull
    private static final FBSecondaryColor fbSecondary;

    @NotNull
    private static final Neutral neutral;

    @NotNull
    private static final Positive positive;

    @NotNull
    private static final Negative negative;

    @NotNull
    private static final Warning warning;

    @NotNull
    private static final Informative informative;

    @NotNull
    private static final White white;

    @NotNull
    private static final Black black;

    @NotNull
    private static final AlphaNegative alphaNegative;

    @NotNull
    private static final AlphaPositive alphaPositive;

    @NotNull
    private static final BackgroundColor background;

    @NotNull
    private static final TextColor text;

    @NotNull
    private static final BorderColor border;

    @NotNull
    private static final IconColor icon;

    /**
     * Private, so INSTANCE is the only ThemeColor.
     */
    private ThemeColor() {}

    /**
     * Getters are instance methods over static fields, so every route through INSTANCE returns the
     * identical palette object.
     */
    @NotNull
    public final AlphaNegative getAlphaNegative() {
        return alphaNegative;
    }

    @NotNull
    public final AlphaPositive getAlphaPositive() {
        return alphaPositive;
    }

    @NotNull
    public final BackgroundColor getBackground() {
        return background;
    }

    @NotNull
    public final Black getBlack() {
        return black;
    }

    @NotNull
    public final BorderColor getBorder() {
        return border;
    }

    @NotNull
    public final FBPrimaryColor getFbPrimary() {
        return fbPrimary;
    }

    @NotNull
    public final FBSecondaryColor getFbSecondary() {
        return fbSecondary;
    }

    @NotNull
    public final IconColor getIcon() {
        return icon;
    }

    @NotNull
    public final Informative getInformative() {
        return informative;
    }

    @NotNull
    public final Negative getNegative() {
        return negative;
    }

    @NotNull
    public final Neutral getNeutral() {
        return neutral;
    }

    @NotNull
    public final Positive getPositive() {
        return positive;
    }

    @NotNull
    public final PrimaryColor getPrimary() {
        return primary;
    }

    @NotNull
    public final SecondaryColor getSecondary() {
        return secondary;
    }

    @NotNull
    public final TertiaryColor getTertiary() {
        return tertiary;
    }

    @NotNull
    public final TextColor getText() {
        return text;
    }

    @NotNull
    public final Warning getWarning() {
        return warning;
    }

    @NotNull
    public final White getWhite() {
        return white;
    }

    static {
        // Ten null arguments with mask 1023 = 2^10 − 1 give one set bit per parameter, so all ten
        // take their defaults; if PrimaryColor gains a parameter, both the null count and the mask
        // must grow to match.
        PrimaryColor p = new PrimaryColor(null, null, null, null, null, null, null, null, null, null, 1023, null);
        primary = p;
        // Nine-parameter palettes use 511 = 2^9 − 1, with the same all-defaults meaning.
        SecondaryColor s = new SecondaryColor(null, null, null, null, null, null, null, null, null, 511, null);
        secondary = s;
        TertiaryColor t = new TertiaryColor(null, null, null, null, null, null, null, null, null, 511, null);
        tertiary = t;
        FBPrimaryColor fb1 = new FBPrimaryColor(null, null, null, null, null, null, null, null, null, 511, null);
        fbPrimary = fb1;
        FBSecondaryColor fb2 = new FBSecondaryColor(null, null, null, null, null, null, null, null, null, 511, null);
        fbSecondary = fb2;
        Neutral neutral2 = new Neutral(null, null, null, null, null, null, null, null, null, null, 1023, null);
        neutral = neutral2;
        Positive positive2 = new Positive(null, null, null, null, null, null, null, null, null, 511, null);
        positive = positive2;
        Negative negative2 = new Negative(null, null, null, null, null, null, null, null, null, 511, null);
        negative = negative2;
        Warning warning2 = new Warning(null, null, null, null, null, null, null, null, null, 511, null);
        warning = warning2;
        Informative informative2 = new Informative(null, null, null, null, null, null, null, null, null, 511, null);
        informative = informative2;
        // White, Black and both alpha groups each take ten parameters, hence 1023, as for the
        // primary palette.
        White white2 = new White(null, null, null, null, null, null, null, null, null, null, 1023, null);
        white = white2;
        Black black2 = new Black(null, null, null, null, null, null, null, null, null, null, 1023, null);
        black = black2;
        AlphaNegative alphaNegative2 = new AlphaNegative(null, null, null, null, null, null, null, null, null, null, 1023, null);
        alphaNegative = alphaNegative2;
        AlphaPositive alphaPositive2 = new AlphaPositive(null, null, null, null, null, null, null, null, null, null, 1023, null);
        alphaPositive = alphaPositive2;
        BackgroundColor backgroundColor2 = new BackgroundColor(null, null, null, null, null, null, null, null, null, 511, null);
        background = backgroundColor2;
        // Twenty-one parameters, so the mask is 2^21 − 1 = 2097151.
        TextColor textColor2 = new TextColor(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097151, null);
        text = textColor2;
        BorderColor borderColor2 = new BorderColor(null, null, null, null, null, null, null, null, null, null, 1023, null);
        border = borderColor2;
        // Eight parameters, and 255 = 2^8 − 1.
        IconColor iconColor2 = new IconColor(null, null, null, null, null, null, null, null, 255, null);
        icon = iconColor2;
    }
}
