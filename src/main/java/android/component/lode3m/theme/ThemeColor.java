package android.component.lode3m.theme;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ThemeColor {
    public static final int $stable = 0;

    public static final ThemeColor INSTANCE = new ThemeColor();
    /**
     * The trailing int has one set bit per null argument before it. 511 = 2^9 − 1 covers the nine
     * nulls here, and 1023 = 2^10 − 1 covers the ten in Neutral, White, Black and the two alpha
     * groups. Keep it in step with the argument count when a slot is added or removed.
     */
    private static final PrimaryColor primary = new PrimaryColor(null, null, null, null, null, null, null, null, null, 511, null);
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
     * Private, so INSTANCE stays the only instance.
     */
    private ThemeColor() {
    }

    /**
     * Every getter returns the static object itself, so all callers share one instance per group.
     */
    public final AlphaNegative getAlphaNegative() {
        return alphaNegative;
    }

    public final AlphaPositive getAlphaPositive() {
        return alphaPositive;
    }

    public final Black getBlack() {
        return black;
    }

    public final FBPrimaryColor getFbPrimary() {
        return fbPrimary;
    }

    public final FBSecondaryColor getFbSecondary() {
        return fbSecondary;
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

    public final Warning getWarning() {
        return warning;
    }

    public final White getWhite() {
        return white;
    }
}
