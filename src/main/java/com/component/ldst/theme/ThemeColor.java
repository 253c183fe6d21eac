/*
 * Gathers the app's colour groups, such as primary, secondary, text, border and icon, into one
 * shared object. Each group is built once as a static field, and every getter hands back that same
 * instance. Each group is constructed from nothing but null arguments plus a trailing number and
 * null, so none of its colour values is chosen in this class.
 */
package com.component.ldst.theme;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ThemeColor {

    /**
     * INSTANCE is created before the colour fields below it, because static fields initialize in
     * textual order. The empty constructor reads none of them, which keeps that order harmless; a
     * getter called from the constructor would return null.
     */
    public static final ThemeColor INSTANCE = new ThemeColor();
    public static final int $stable = 0;

    private ThemeColor() {
    }

    public final AlphaBlack getAlphaBlack() {
        return alphaBlack;
    }

    public final AlphaPrimary getAlphaPrimary() {
        return alphaPrimary;
    }

    public final AlphaWhite getAlphaWhite() {
        return alphaWhite;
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

    public final TextColor getText() {
        return text;
    }

    public final ThirdColor getThird() {
        return third;
    }

    public final Warning getWarning() {
        return warning;
    }

    public final White getWhite() {
        return white;
    }

    /**
     * In all seventeen groups, the number after the nulls has exactly one low bit set per
     * preceding null. Ten nulls come with 1023, nine with 511, seven with 127, six with 63, four
     * with 15 and fifteen with 32767, and the two stay in step group by group.
     */
    private static final PrimaryColor primary = new PrimaryColor(null, null, null, null, null, null, null, null, null, null, 1023, null);

    private static final SecondaryColor secondary = new SecondaryColor(null, null, null, null, null, null, null, null, null, 511, null);

    private static final ThirdColor third = new ThirdColor(null, null, null, null, null, null, null, null, null, 511, null);

    private static final Neutral neutral = new Neutral(null, null, null, null, null, null, null, null, null, null, 1023, null);

    private static final Positive positive = new Positive(null, null, null, null, null, null, null, null, null, 511, null);

    private static final Negative negative = new Negative(null, null, null, null, null, null, null, null, null, 511, null);

    private static final Warning warning = new Warning(null, null, null, null, null, null, null, null, null, 511, null);

    private static final Informative informative = new Informative(null, null, null, null, null, null, null, null, null, 511, null);

    private static final White white = new White(null, null, null, null, null, null, null, null, null, null, 1023, null);

    private static final Black black = new Black(null, null, null, null, null, null, null, null, null, null, 1023, null);

    private static final AlphaPrimary alphaPrimary = new AlphaPrimary(null, null, null, null, null, null, null, null, null, null, 1023, null);

    private static final AlphaWhite alphaWhite = new AlphaWhite(null, null, null, null, null, null, null, null, null, null, 1023, null);

    private static final AlphaBlack alphaBlack = new AlphaBlack(null, null, null, null, null, null, null, null, null, null, 1023, null);

    private static final BackgroundColor background = new BackgroundColor(null, null, null, null, null, null, null, 127, null);

    /**
     * TextColor is the largest group, with fifteen null arguments; getText, like the other
     * getters, returns this one shared object.
     */
    private static final TextColor text = new TextColor(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);

    private static final BorderColor border = new BorderColor(null, null, null, null, null, null, 63, null);

    private static final IconColor icon = new IconColor(null, null, null, null, 15, null);
}
