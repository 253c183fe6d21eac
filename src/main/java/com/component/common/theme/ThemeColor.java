package com.component.common.theme;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ThemeColor {
    public static final int $stable = 0;
    /**
     * A single shared palette: every group below is built once at class load, so each getter
     * always returns the same object.
     */
    public static final ThemeColor INSTANCE = new ThemeColor();
    /**
     * The trailing int marks which arguments keep their defaults: 511 = 2^9 - 1 sets a bit for
     * each of the nine nulls, so every shade is the default.
     */
    private static final PrimaryColor primary = new PrimaryColor(null, null, null, null, null, null, null, null, null, 511, null);
    /**
     * Mask 1 covers the only argument, so this group is entirely default too.
     */
    private static final CommonColor color = new CommonColor(null, 1, null);
    private static final SecondaryColor secondary = new SecondaryColor(null, null, null, null, null, null, null, null, null, 511, null);
    private static final TertiaryColor tertiary = new TertiaryColor(null, null, null, null, null, null, null, null, null, 511, null);
    private static final FBPrimaryColor fbPrimary = new FBPrimaryColor(null, null, null, null, null, null, null, null, null, 511, null);
    private static final FBSecondaryColor fbSecondary = new FBSecondaryColor(null, null, null, null, null, null, null, null, null, 511, null);
    /**
     * 1023 = 2^10 - 1, one bit for each of the ten null arguments.
     */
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
     * 67108863 = 2^26 - 1, covering all 26 null arguments, so no background shade is overridden.
     */
    private static final BackgroundColor background = new BackgroundColor(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108863, null);
    /**
     * 262143 = 2^18 - 1, one bit per each of the 18 null arguments.
     */
    private static final TextColor text = new TextColor(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143, null);
    /**
     * 63 = 2^6 - 1 for six arguments; the icon and status masks of 31 cover five each.
     */
    private static final BorderColor border = new BorderColor(null, null, null, null, null, null, 63, null);
    private static final IconColor icon = new IconColor(null, null, null, null, null, 31, null);
    private static final StatusColor status = new StatusColor(null, null, null, null, null, 31, null);

    private ThemeColor() {
    }

    public final PrimaryColor getPrimary() {
        return primary;
    }

    public final CommonColor getColor() {
        return color;
    }

    public final SecondaryColor getSecondary() {
        return secondary;
    }

    public final TertiaryColor getTertiary() {
        return tertiary;
    }

    public final FBPrimaryColor getFbPrimary() {
        return fbPrimary;
    }

    public final FBSecondaryColor getFbSecondary() {
        return fbSecondary;
    }

    public final Neutral getNeutral() {
        return neutral;
    }

    public final Positive getPositive() {
        return positive;
    }

    public final Negative getNegative() {
        return negative;
    }

    public final Warning getWarning() {
        return warning;
    }

    public final Informative getInformative() {
        return informative;
    }

    public final White getWhite() {
        return white;
    }

    public final Black getBlack() {
        return black;
    }

    public final AlphaNegative getAlphaNegative() {
        return alphaNegative;
    }

    public final AlphaPositive getAlphaPositive() {
        return alphaPositive;
    }

    public final BackgroundColor getBackground() {
        return background;
    }

    public final TextColor getText() {
        return text;
    }

    public final BorderColor getBorder() {
        return border;
    }

    public final IconColor getIcon() {
        return icon;
    }

    public final StatusColor getStatus() {
        return status;
    }
}
