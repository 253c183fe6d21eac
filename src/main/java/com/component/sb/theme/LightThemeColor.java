package com.component.sb.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;

import theme.ThemeMode;

/**
 * Light-mode palette. Shared slots are built here from ThemeColor. The remaining slots come from
 * the platform manager chosen for ThemeMode.LIGHT. Every getter builds new objects on each call.
 */
@StabilityInferred(parameters = 1)
public final class LightThemeColor implements ThemeManager {
    public static final int $stable = 0;

    /**
     * This is the only instance, because the private constructor prevents any other from being
     * created in normal use.
     */
    public static final LightThemeColor INSTANCE = new LightThemeColor();

    private LightThemeColor() {
    }

    /**
     * Any LightThemeColor equals any other, which matches the constant hashCode below.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LightThemeColor)) {
            return false;
        }
        return true;
    }

    /**
     * Primary and secondary backgrounds come from the platform manager. The common, status and
     * component slots are fixed here. Each getPlatformManager call resolves the manager again, so
     * this getter does that lookup twice.
     */
    @Override
    public BackgroundColor getBackground() {
        // Positive and negative status backgrounds repeat C100 as a third color. Warning and
        // informative pass 0L and 4 instead, so the four status entries do not share one argument
        // shape.
        return new BackgroundColor(getPlatformManager().getBackground().getPrimary(),
                new PlatformColor.CommonColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC100()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC0()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC200()),
                        null),
                getPlatformManager().getBackground().getSecondary(),
                new StatusColor(
                        new PlatformColor.BackgroundStatusColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC100()), CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC100()), null),
                        new PlatformColor.BackgroundStatusColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC100()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC100()), null),
                        new PlatformColor.BackgroundStatusColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC100()), CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC500()), 0L, 4, null),
                        new PlatformColor.BackgroundStatusColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getInformative().getC100()), CommonColorKt.toColor(ThemeColor.INSTANCE.getInformative().getC500()), 0L, 4, null)),
                new PlatformColor.BackgroundComponentColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getBlack().getC20()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getBlack().getC80()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getBlack().getC10()),
                        null)
        );
    }

    /**
     * The second and fourth neutral border slots are transparent. Every status border uses the 500
     * shade.
     */
    @Override
    public BorderColor getBorder() {
        return new BorderColor(
                new PlatformColor.NeutralInvertColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC0()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getWhite().getC20()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getWhite().getC10()),
                        null),
                new PlatformColor.NeutralColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC100()),
                        Color.Companion.getTransparent_0d7_KjU(),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC100()),
                        Color.Companion.getTransparent_0d7_KjU(),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC200()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC500()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC600()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC300()), null),
                getPlatformManager().getBorder().getSecondary(),
                getPlatformManager().getBorder().getPrimary(),
                new PlatformColor.StatusColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC500()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC500()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC500()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getInformative().getC500()),
                        null)
        );
    }

    @Override
    public ComponentColor getComponent() {
        return new ComponentColor(
                getPlatformManager().getComponent().getBadge(),
                getPlatformManager().getComponent().getBottomNavigationActiveItem(),
                getPlatformManager().getComponent().getBottomNavigationBackground(),
                getPlatformManager().getComponent().getLeagueTitle(),
                new PlatformColor.ComponentColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC900()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC900()), 0L, 4, null));
    }

    @Override
    public FixedColor getFixed() {
        return new FixedColor(
                CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC0()),
                CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC900()),
                CommonColorKt.toColor(ThemeColor.INSTANCE.getTertiary().getC800()),
                CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC100()),
                null);
    }

    @Override
    public IconColor getIcon() {
        return new IconColor(
                new PlatformColor.NeutralInvertColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC0()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC200()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC400()),
                        null),
                new PlatformColor.NeutralColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC300()),
                        Color.Companion.getTransparent_0d7_KjU(),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC400()),
                        Color.Companion.getTransparent_0d7_KjU(),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC600()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC900()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC900()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC700()), null),
                getPlatformManager().getIcon().getSecondary(),
                getPlatformManager().getIcon().getPrimary(),
                new PlatformColor.StatusColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC500()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC500()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC500()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getInformative().getC500()),
                        null)
        );
    }

    /**
     * Nothing is cached here. Each call goes through DefaultImpls and looks up the manager for
     * getTheme(), so changing getTheme() changes every slot the platform supplies.
     */
    @Override
    public PlatformManager getPlatformManager() {
        return DefaultImpls.getPlatformManager(this);
    }

    /**
     * The last three neutral text slots are transparent. Positive and warning status text use the
     * 600 shade, while negative and informative use 500.
     */
    @Override
    public TextColor getText() {
        return new TextColor(
                new PlatformColor.NeutralInvertColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC0()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getWhite().getC60()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getWhite().getC40()),
                        null),
                new PlatformColor.NeutralColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC400()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC600()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC700()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC500()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC900()),
                        Color.Companion.getTransparent_0d7_KjU(),
                        Color.Companion.getTransparent_0d7_KjU(),
                        Color.Companion.getTransparent_0d7_KjU(), null),
                getPlatformManager().getText().getSecondary(),
                getPlatformManager().getText().getPrimary(),
                new PlatformColor.StatusColor(
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC600()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC500()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC600()),
                        CommonColorKt.toColor(ThemeColor.INSTANCE.getInformative().getC500()),
                        null)
        );
    }

    /**
     * This value selects the platform manager, so it has to stay LIGHT for the light palette to
     * stay consistent.
     */
    @Override
    public ThemeMode getTheme() {
        return ThemeMode.LIGHT;
    }

    /**
     * The value is constant because all instances are equal. Keep it in step with equals.
     */
    @Override
    public int hashCode() {
        return -60226678;
    }

    @Override
    public String toString() {
        return "LightThemeColor";
    }
}
