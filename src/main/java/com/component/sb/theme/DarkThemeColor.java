package com.component.sb.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;

import theme.ThemeMode;

/**
 * Stateless singleton for the dark theme. Each getter builds new color objects on every call, and
 * nothing is cached.
 */
@StabilityInferred(parameters = 1)
public final class DarkThemeColor implements ThemeManager {
    public static final int $stable = 0;
    public static final DarkThemeColor INSTANCE = new DarkThemeColor();

    private DarkThemeColor() {
    }

    /**
     * Any DarkThemeColor counts as equal, so the constant hashCode below stays consistent with
     * equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DarkThemeColor;
    }

    @Override // com.component.sb.theme.ThemeManager
    public BackgroundColor getBackground() {
        // The primary and secondary backgrounds come from the platform manager. Only the middle
        // slot comes from the Tertiary palette, with shades 800, 700 and 900 in that order.
        PlatformColor.CommonColor primary = getPlatformManager().getBackground().getPrimary();
        PlatformColor.CommonColor commonColor = new PlatformColor.CommonColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getTertiary().getC800()), CommonColorKt.toColor(ThemeColor.INSTANCE.getTertiary().getC700()), CommonColorKt.toColor(ThemeColor.INSTANCE.getTertiary().getC900()), null);
        PlatformColor.CommonColor secondary = getPlatformManager().getBackground().getSecondary();
        long color = CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC200());
        long color2 = CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC500());
        long color3 = CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC800());
        // Positive and negative statuses take the 200, 500 and 800 shades. Warning and informative
        // supply only the 200 and 500 shades. The component entry mixes Black C20 and C80 with
        // White C10.
        return new BackgroundColor(primary, commonColor, secondary, new StatusColor(new PlatformColor.BackgroundStatusColor(color, color2, color3, null), new PlatformColor.BackgroundStatusColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC200()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC800()), null), new PlatformColor.BackgroundStatusColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC200()), CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC500()), 0L, 4, null), new PlatformColor.BackgroundStatusColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getInformative().getC200()), CommonColorKt.toColor(ThemeColor.INSTANCE.getInformative().getC500()), 0L, 4, null)), new PlatformColor.BackgroundComponentColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getBlack().getC20()), CommonColorKt.toColor(ThemeColor.INSTANCE.getBlack().getC80()), CommonColorKt.toColor(ThemeColor.INSTANCE.getWhite().getC10()), null));
    }

    @Override // com.component.sb.theme.ThemeManager
    public BorderColor getBorder() {
        // Two of the eight neutral slots are transparent. The platform border's secondary is
        // passed before its primary, the same order used in getIcon and getText. Keep the three
        // methods matching when editing.
        return new BorderColor(new PlatformColor.NeutralInvertColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC900()), CommonColorKt.toColor(ThemeColor.INSTANCE.getBlack().getC20()), CommonColorKt.toColor(ThemeColor.INSTANCE.getBlack().getC10()), null), new PlatformColor.NeutralColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC700()), Color.Companion.getTransparent_0d7_KjU(), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC600()), Color.Companion.getTransparent_0d7_KjU(), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC300()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC200()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC400()), null), getPlatformManager().getBorder().getSecondary(), getPlatformManager().getBorder().getPrimary(), new PlatformColor.StatusColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getInformative().getC500()), null));
    }

    @Override // com.component.sb.theme.ThemeManager
    public ComponentColor getComponent() {
        // The first four parts come from the platform manager unchanged. Only the last one is
        // built here, from the Warning and Positive 900 shades.
        return new ComponentColor(getPlatformManager().getComponent().getBadge(), getPlatformManager().getComponent().getBottomNavigationActiveItem(), getPlatformManager().getComponent().getBottomNavigationBackground(), getPlatformManager().getComponent().getLeagueTitle(), new PlatformColor.ComponentColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC900()), CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC900()), 0L, 4, null));
    }

    @Override // com.component.sb.theme.ThemeManager
    public FixedColor getFixed() {
        return new FixedColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC0()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC900()), CommonColorKt.toColor(ThemeColor.INSTANCE.getTertiary().getC800()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC100()), null);
    }

    @Override // com.component.sb.theme.ThemeManager
    public IconColor getIcon() {
        return new IconColor(new PlatformColor.NeutralInvertColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC400()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC200()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC0()), null), new PlatformColor.NeutralColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC500()), Color.Companion.getTransparent_0d7_KjU(), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC400()), Color.Companion.getTransparent_0d7_KjU(), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC300()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC100()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC0()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC200()), null), getPlatformManager().getIcon().getSecondary(), getPlatformManager().getIcon().getPrimary(), new PlatformColor.StatusColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getInformative().getC500()), null));
    }

    @Override // com.component.sb.theme.ThemeManager
    public PlatformManager getPlatformManager() {
        // Uses the interface's default implementation. Each getter here calls it again instead of
        // keeping a reference.
        return ThemeManager.DefaultImpls.getPlatformManager(this);
    }

    @Override // com.component.sb.theme.ThemeManager
    public TextColor getText() {
        // Three neutral slots are transparent. Positive text uses the 600 shade, while the border
        // and icon getters use 500.
        return new TextColor(new PlatformColor.NeutralInvertColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC900()), CommonColorKt.toColor(ThemeColor.INSTANCE.getBlack().getC60()), CommonColorKt.toColor(ThemeColor.INSTANCE.getBlack().getC40()), null), new PlatformColor.NeutralColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC400()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC300()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC100()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC400()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNeutral().getC0()), Color.Companion.getTransparent_0d7_KjU(), Color.Companion.getTransparent_0d7_KjU(), Color.Companion.getTransparent_0d7_KjU(), null), getPlatformManager().getText().getSecondary(), getPlatformManager().getText().getPrimary(), new PlatformColor.StatusColor(CommonColorKt.toColor(ThemeColor.INSTANCE.getPositive().getC600()), CommonColorKt.toColor(ThemeColor.INSTANCE.getNegative().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getWarning().getC500()), CommonColorKt.toColor(ThemeColor.INSTANCE.getInformative().getC500()), null));
    }

    @Override // com.component.sb.theme.ThemeManager
    public ThemeMode getTheme() {
        return ThemeMode.DARK;
    }

    @Override
    public int hashCode() {
        // A fixed value is enough because every instance is equal, as equals above defines.
        return -336668362;
    }

    @Override
    public String toString() {
        return "DarkThemeColor";
    }
}
