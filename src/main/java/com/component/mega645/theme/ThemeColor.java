/*
 * A singleton palette holding one instance of each colour group: primary, secondary, tertiary, the
 * FB variants, the status tones, white, black, the alpha tones, background, text, border and icon.
 * All instances are created once when the class loads. Each getter returns that shared object, so
 * every caller reading a group sees the same instance.
 */
package com.component.mega645.theme;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ThemeColor {
    public static final int $stable = 0;
    /**
     * The sole instance; the private constructor prevents any other.
     */
    public static final ThemeColor INSTANCE = new ThemeColor();
    /**
     * Every argument is passed as null and left at its default. The int after them carries one bit
     * per argument, so 1023 = 2^10 − 1 covers ten arguments, and the nine-argument groups below
     * use 511 = 2^9 − 1.
     */
    private static final PrimaryColor primary = new PrimaryColor(null, null, null, null, null, null, null, null, null, null, 1023, null);
    private static final SecondaryColor secondary = new SecondaryColor(null, null, null, null, null, null, null, null, null, 511, null);
    private static final TertiaryColor tertiary = new TertiaryColor(null, null, null, null, null, null, null, null, null, 511, null);
    private static final FBPrimaryColor fbPrimary = new FBPrimaryColor(null, null, null, null, null, null, null, null, null, 511, null);
    private static final FBSecondaryColor fbSecondary = new FBSecondaryColor(null, null, null, null, null, null, null, null, null, 511, null);
    private static final Neutral neutral = new Neutral(null, null, null, null, null, null, null, null, null, null, 1023, null);
    private static final Positive positive = new Positive(null, null, null, null, null, null, null, null, null, 511, null);
    private static final Negative negative = new Negative(null, null, null, null, null, null, null, null, null, 511, null);
    private static final Warning warning = new Warning(null, null, null, null, null, null, null, null, null, 511, null);
    private static final Informative informative = new Informative(null, null, null, null, null, null, null, null, null, 511, null);
    private static final White white = new White(null, null, null, null, null, null, null, null, null, null, 1023, null);
    private static final Black black = new Black(null, null, null, null, null, null, null, null, null, null, 1023, null);
    private static final AlphaNegative alphaNegative = new AlphaNegative(null, null, null, null, null, null, null, null, null, null, 1023, null);
    private static final AlphaPositive alphaPositive = new AlphaPositive(null, null, null, null, null, null, null, null, null, null, 1023, null);
    /**
     * Eight arguments, so the mask is 255 = 2^8 − 1.
     */
    private static final BackgroundColor background = new BackgroundColor(null, null, null, null, null, null, null, null, 255, null);
    /**
     * TextColor takes 21 arguments, all defaulted through 2097151 = 2^21 − 1.
     */
    private static final TextColor text = new TextColor(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097151, null);
    private static final BorderColor border = new BorderColor(null, null, null, null, null, null, null, null, null, 511, null);
    /**
     * Five arguments, so the mask is 31 = 2^5 − 1.
     */
    private static final IconColor icon = new IconColor(null, null, null, null, null, 31, null);

    private ThemeColor() {
    }

    /**
     * Like every getter below, this returns the same static object on each call rather than
     * building a new one.
     */
    public final AlphaNegative getAlphaNegative() {
        return alphaNegative;
    }

    public final AlphaPositive getAlphaPositive() {
        return alphaPositive;
    }

    public final BackgroundColor getBackground() {
        return background;
    }

    public final Black getBlack() {
        return black;
    }

    public final BorderColor getBorder() {
        return border;
    }

    public final FBPrimaryColor getFbPrimary() {
        return fbPrimary;
    }

    public final FBSecondaryColor getFbSecondary() {
        return fbSecondary;
    }

    public final IconColor getIcon() {
        return icon;
    }

    public final Informative getInformative() {
        return informative;
    }

    public final Negative getNegative() {
        return negative;
    }

    public final Neutral getNeutral() {
        return neutral;
    }

    public final Positive getPositive() {
        return positive;
    }

    public final PrimaryColor getPrimary() {
        return primary;
    }

    public final SecondaryColor getSecondary() {
        return secondary;
    }

    public final TertiaryColor getTertiary() {
        return tertiary;
    }

    public final TextColor getText() {
        return text;
    }

    public final Warning getWarning() {
        return warning;
    }

    public final White getWhite() {
        return white;
    }
}
