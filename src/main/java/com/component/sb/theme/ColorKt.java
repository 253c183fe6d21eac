package com.component.sb.theme;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds fixed theme colors as Compose color longs. Every value is set once, when the class first
 * loads.
 */
public final class ColorKt {
    private static final long BgGameQuickGame;
    private static final long Black24;
    private static final long ClubTextColor;
    private static final long DavyGrey;
    private static final long GameGradientEnd;
    private static final long GameLiveGradientEnd;
    private static final long GameLiveGradientStart;
    private static final long GradientPinkEnd;
    private static final long GradientPinkStart;
    private static final long LineConnerYellow;
    private static final long MenuText;
    private static final long OrangeYellow;
    private static final long PinkColor;
    private static final long Primary;
    private static final long PrimaryText;
    private static final long PrimaryTextTitle;
    private static final long QuickGameTextTitle;
    private static final long QuickPetFilter;
    private static final long Secondary;
    private static final long SelectedText;
    private static final long SignUpBg;
    private static final long Tertiary;
    private static final List<ThemeManager> themes;
    private static final long borderLine;
    /**
     * Field initializers and the static block run in source order, so these two are set before the
     * static block below runs.
     */
    private static final long BottomText = androidx.compose.ui.graphics.ColorKt.Color(4284045657L);
    private static final long BoxSearchLine = androidx.compose.ui.graphics.ColorKt.Color(4288256409L);

    static {
        // Primary, Secondary and Tertiary take the 500 shade of the ThemeColor palettes, read once
        // at class load. Later changes to ThemeColor do not reach these fields.
        ThemeColor themecolor = ThemeColor.INSTANCE;
        Primary = CommonColorKt.toColor(themecolor.getPrimary().getC500());
        Secondary = CommonColorKt.toColor(themecolor.getSecondary().getC500());
        Tertiary = CommonColorKt.toColor(themecolor.getTertiary().getC500());
        // Order is light, then dark. Code that picks a theme by position in this list depends on
        // it.
        themes = CollectionsKt.listOf(new ThemeManager[]{LightThemeColor.INSTANCE, DarkThemeColor.INSTANCE});
        // Each long is a packed ARGB value passed to Compose's Color(long). To change a color,
        // edit the number; the getter and field names stay the same.
        PrimaryText = androidx.compose.ui.graphics.ColorKt.Color(4282533196L);
        PrimaryTextTitle = androidx.compose.ui.graphics.ColorKt.Color(4281282351L);
        PinkColor = androidx.compose.ui.graphics.ColorKt.Color(4294066335L);
        SelectedText = androidx.compose.ui.graphics.ColorKt.Color(4293665314L);
        MenuText = androidx.compose.ui.graphics.ColorKt.Color(4281545523L);
        OrangeYellow = androidx.compose.ui.graphics.ColorKt.Color(4294942211L);
        LineConnerYellow = androidx.compose.ui.graphics.ColorKt.Color(4294948608L);
        borderLine = androidx.compose.ui.graphics.ColorKt.Color(4288848546L);
        Black24 = androidx.compose.ui.graphics.ColorKt.Color(4279966491L);
        GradientPinkStart = androidx.compose.ui.graphics.ColorKt.Color(4294895349L);
        GradientPinkEnd = androidx.compose.ui.graphics.ColorKt.Color(4294966013L);
        SignUpBg = androidx.compose.ui.graphics.ColorKt.Color(4282376416L);
        QuickPetFilter = androidx.compose.ui.graphics.ColorKt.Color(4293521402L);
        DavyGrey = androidx.compose.ui.graphics.ColorKt.Color(4283716692L);
        GameLiveGradientStart = androidx.compose.ui.graphics.ColorKt.Color(4293143853L);
        GameLiveGradientEnd = androidx.compose.ui.graphics.ColorKt.Color(4293725967L);
        GameGradientEnd = androidx.compose.ui.graphics.ColorKt.Color(4280440909L);
        BgGameQuickGame = androidx.compose.ui.graphics.ColorKt.Color(4294506744L);
        // Same value as MenuText. Changing one does not change the other.
        QuickGameTextTitle = androidx.compose.ui.graphics.ColorKt.Color(4281545523L);
        ClubTextColor = androidx.compose.ui.graphics.ColorKt.Color(4279308561L);
    }

    public static final long getBgGameQuickGame() {
        return BgGameQuickGame;
    }

    public static final long getBlack24() {
        return Black24;
    }

    public static final long getBorderLine() {
        return borderLine;
    }

    public static final long getBottomText() {
        return BottomText;
    }

    public static final long getBoxSearchLine() {
        return BoxSearchLine;
    }

    public static final long getClubTextColor() {
        return ClubTextColor;
    }

    public static final long getDavyGrey() {
        return DavyGrey;
    }

    public static final long getGameGradientEnd() {
        return GameGradientEnd;
    }

    public static final long getGameLiveGradientEnd() {
        return GameLiveGradientEnd;
    }

    public static final long getGameLiveGradientStart() {
        return GameLiveGradientStart;
    }

    public static final long getGradientPinkEnd() {
        return GradientPinkEnd;
    }

    public static final long getGradientPinkStart() {
        return GradientPinkStart;
    }

    public static final long getLineConnerYellow() {
        return LineConnerYellow;
    }

    public static final long getMenuText() {
        return MenuText;
    }

    public static final long getOrangeYellow() {
        return OrangeYellow;
    }

    public static final long getPinkColor() {
        return PinkColor;
    }

    public static final long getPrimary() {
        return Primary;
    }

    public static final long getPrimaryText() {
        return PrimaryText;
    }

    public static final long getPrimaryTextTitle() {
        return PrimaryTextTitle;
    }

    public static final long getQuickGameTextTitle() {
        return QuickGameTextTitle;
    }

    public static final long getQuickPetFilter() {
        return QuickPetFilter;
    }

    public static final long getSecondary() {
        return Secondary;
    }

    public static final long getSelectedText() {
        return SelectedText;
    }

    public static final long getSignUpBg() {
        return SignUpBg;
    }

    public static final long getTertiary() {
        return Tertiary;
    }

    /**
     * Returns the shared list built at class load, not a new list per call.
     */
    public static final List<ThemeManager> getThemes() {
        return themes;
    }
}
