/*
 * Exposes one shared set of color palettes through the singleton INSTANCE. The static initializer
 * builds INSTANCE first and then one object for each of the eighteen palettes, each constructed
 * with all its color parameters left at their defaults. Each getter returns the same stored object
 * on every call, so callers share the palettes instead of receiving per-call copies.
 */
package com.component.lodemd5.theme;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * StabilityInferred and $stable are metadata that the Compose compiler reads when it decides
 * whether this type is stable enough to skip recomposition.
 */
@StabilityInferred(parameters = 1)
public final class ThemeColor {
    public static final int $stable = 0;
    public static final ThemeColor INSTANCE;
    private static final AlphaNegative alphaNegative;
    private static final AlphaPositive alphaPositive;
    private static final BackgroundColor background;
    private static final Black black;
    private static final BorderColor border;
    private static final FBPrimaryColor fbPrimary;
    private static final FBSecondaryColor fbSecondary;
    private static final IconColor icon;
    private static final Informative informative;
    private static final Negative negative;
    private static final Neutral neutral;
    private static final Positive positive;
    private static final PrimaryColor primary;
    private static final SecondaryColor secondary;
    private static final TertiaryColor tertiary;
    private static final TextColor text;
    private static final Warning warning;
    private static final White white;

    static {
        // Static fields are set once during class initialization, and the private constructor
        // prevents any second instance.
        INSTANCE = new ThemeColor();
        // Each call uses Kotlin's default-argument constructor form: one null per color parameter,
        // then an int mask, then a null marker. 511 has its nine low bits set, one for each null
        // before it, so all nine parameters take their defaults. The same holds for 1023 with ten
        // nulls, 255 with eight, 16383 with fourteen, 63 with six and 7 with three. A palette with
        // non-default colors needs the real values passed and their matching bits cleared.
        primary = new PrimaryColor(null, null, null, null, null, null, null, null, null, 511, null);
        secondary = new SecondaryColor(null, null, null, null, null, null, null, null, null, 511, null);
        tertiary = new TertiaryColor(null, null, null, null, null, null, null, null, null, 511, null);
        fbPrimary = new FBPrimaryColor(null, null, null, null, null, null, null, null, null, 511, null);
        fbSecondary = new FBSecondaryColor(null, null, null, null, null, null, null, null, null, 511, null);
        neutral = new Neutral(null, null, null, null, null, null, null, null, null, null, 1023, null);
        positive = new Positive(null, null, null, null, null, null, null, null, null, 511, null);
        negative = new Negative(null, null, null, null, null, null, null, null, null, 511, null);
        warning = new Warning(null, null, null, null, null, null, null, null, null, 511, null);
        informative = new Informative(null, null, null, null, null, null, null, null, null, 511, null);
        white = new White(null, null, null, null, null, null, null, null, null, null, 1023, null);
        black = new Black(null, null, null, null, null, null, null, null, null, null, 1023, null);
        alphaNegative = new AlphaNegative(null, null, null, null, null, null, null, null, null, null, 1023, null);
        alphaPositive = new AlphaPositive(null, null, null, null, null, null, null, null, null, null, 1023, null);
        background = new BackgroundColor(null, null, null, null, null, null, null, null, 255, null);
        text = new TextColor(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
        border = new BorderColor(null, null, null, null, null, null, 63, null);
        icon = new IconColor(null, null, null, 7, null);
    }

    private ThemeColor() {
    }
    
    /**
     * Getters read the static fields directly, so repeated calls return the identical object and
     * compare equal by identity.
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
