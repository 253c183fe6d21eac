/*
 * Builds the dark theme's colour groups from the ThemeColor shade palettes and from
 * platformManager's entries. Each getter builds a new group on every read and keeps nothing, so
 * its values are those of ThemeColor and platformManager at the time of access. The border, icon
 * and text groups share one argument layout: invert neutrals, eight neutral slots, platform
 * secondary, platform primary, then status colours.
 */
package com.component.sb.theme

import androidx.compose.ui.graphics.Color
import theme.ThemeMode

data object DarkThemeColor : ThemeManager {
    override val background: BackgroundColor
        get() {
            val primary = platformManager.background.primary
            // The middle group takes tertiary shades in the order 800, 700, 900, not ascending.
            val commonColor = PlatformColor.CommonColor(ThemeColor.tertiary.c800.toColor(), ThemeColor.tertiary.c700.toColor(), ThemeColor.tertiary.c900.toColor())
            val secondary = platformManager.background.secondary
            val color = ThemeColor.positive.c200.toColor()
            val color2 = ThemeColor.positive.c500.toColor()
            val color3 = ThemeColor.positive.c800.toColor()
            // Positive and negative status backgrounds get three shades (200, 500, 800), but
            // warning and informative get only two (200, 500). The last group mixes black 20,
            // black 80 and white 10.
            return BackgroundColor(primary, commonColor, secondary, StatusColor(PlatformColor.BackgroundStatusColor(color, color2, color3), PlatformColor.BackgroundStatusColor(ThemeColor.negative.c200.toColor(), ThemeColor.negative.c500.toColor(), ThemeColor.negative.c800.toColor()), PlatformColor.BackgroundStatusColor(ThemeColor.warning.c200.toColor(), ThemeColor.warning.c500.toColor()), PlatformColor.BackgroundStatusColor(ThemeColor.informative.c200.toColor(), ThemeColor.informative.c500.toColor())), PlatformColor.BackgroundComponentColor(ThemeColor.black.c20.toColor(), ThemeColor.black.c80.toColor(), ThemeColor.white.c10.toColor()))
        }

    override val border: BorderColor
        get() {
            // Two of the eight neutral slots are transparent. The platform border's secondary is
            // passed before its primary, the same order used in icon and text. Keep the three
            // matching when editing.
            return BorderColor(PlatformColor.NeutralInvertColor(ThemeColor.neutral.c900.toColor(), ThemeColor.black.c20.toColor(), ThemeColor.black.c10.toColor()), PlatformColor.NeutralColor(ThemeColor.neutral.c700.toColor(), Color.Transparent, ThemeColor.neutral.c600.toColor(), Color.Transparent, ThemeColor.neutral.c500.toColor(), ThemeColor.neutral.c300.toColor(), ThemeColor.neutral.c200.toColor(), ThemeColor.neutral.c400.toColor()), platformManager.border.secondary, platformManager.border.primary, PlatformColor.StatusColor(ThemeColor.positive.c500.toColor(), ThemeColor.negative.c500.toColor(), ThemeColor.warning.c500.toColor(), ThemeColor.informative.c500.toColor()))
        }

    override val component: ComponentColor
        get() {
            // Four of the five entries come straight from platformManager. Only the last group is
            // built here, with warning 900 before positive 900.
            return ComponentColor(platformManager.component.badge, platformManager.component.bottomNavigationActiveItem, platformManager.component.bottomNavigationBackground, platformManager.component.leagueTitle, PlatformColor.ComponentColor(ThemeColor.warning.c900.toColor(), ThemeColor.positive.c900.toColor()))
        }

    override val fixed: FixedColor
        get() {
            // The order matters: neutral 0, neutral 900, tertiary 800, then neutral 100.
            return FixedColor(ThemeColor.neutral.c0.toColor(), ThemeColor.neutral.c900.toColor(), ThemeColor.tertiary.c800.toColor(), ThemeColor.neutral.c100.toColor())
        }

    override val icon: IconColor
        get() {
            // Icon neutrals keep the border's layout with each shade 200 lower: for example,
            // border 700 becomes 500 and border 200 becomes 0. The transparent slots stay second
            // and fourth.
            return IconColor(PlatformColor.NeutralInvertColor(ThemeColor.neutral.c400.toColor(), ThemeColor.neutral.c200.toColor(), ThemeColor.neutral.c0.toColor()), PlatformColor.NeutralColor(ThemeColor.neutral.c500.toColor(), Color.Transparent, ThemeColor.neutral.c400.toColor(), Color.Transparent, ThemeColor.neutral.c300.toColor(), ThemeColor.neutral.c100.toColor(), ThemeColor.neutral.c0.toColor(), ThemeColor.neutral.c200.toColor()), platformManager.icon.secondary, platformManager.icon.primary, PlatformColor.StatusColor(ThemeColor.positive.c500.toColor(), ThemeColor.negative.c500.toColor(), ThemeColor.warning.c500.toColor(), ThemeColor.informative.c500.toColor()))
        }

    override val text: TextColor
        get() {
            // Text neutrals break that layout: the last three slots are transparent instead of the
            // second and fourth. Positive status also uses shade 600, where border and icon use
            // 500.
            return TextColor(PlatformColor.NeutralInvertColor(ThemeColor.neutral.c900.toColor(), ThemeColor.black.c60.toColor(), ThemeColor.black.c40.toColor()), PlatformColor.NeutralColor(ThemeColor.neutral.c400.toColor(), ThemeColor.neutral.c300.toColor(), ThemeColor.neutral.c100.toColor(), ThemeColor.neutral.c400.toColor(), ThemeColor.neutral.c0.toColor(), Color.Transparent, Color.Transparent, Color.Transparent), platformManager.text.secondary, platformManager.text.primary, PlatformColor.StatusColor(ThemeColor.positive.c600.toColor(), ThemeColor.negative.c500.toColor(), ThemeColor.warning.c500.toColor(), ThemeColor.informative.c500.toColor()))
        }

    /**
     * The only member not built from the palettes.
     */
    override val theme: ThemeMode get() = ThemeMode.DARK

}

