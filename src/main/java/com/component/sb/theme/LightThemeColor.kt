/*
 * Supplies the light theme's colour slots to ThemeManager, building a new colour object on every
 * getter read, with nothing cached. Each getter mixes fixed swatches, taken from ThemeColor
 * palettes through toColor, with slots read from platformManager. ThemeManager resolves
 * platformManager again on each read by passing theme to ThemeProviderManager.platformTheme, so
 * the LIGHT value of theme decides which platform manager fills those slots. Every constructor
 * call below passes its arguments by position, so reordering them silently moves colours into
 * other slots.
 */
package com.component.sb.theme

import androidx.compose.ui.graphics.Color
import theme.ThemeMode

/**
 * Being a data object, it has a single instance, and its toString prints the object's name.
 */
data object LightThemeColor : ThemeManager {
    /**
     * Primary and secondary backgrounds come from the platform manager. The common, status and
     * component slots are fixed here. Each platformManager read resolves the manager again, so
     * this getter does that lookup twice.
     */
    override val background: BackgroundColor
        get() {
            // Positive and negative status backgrounds repeat C100 as a third color. Warning and
            // informative leave it at its default.
            return BackgroundColor(platformManager.background.primary,
                PlatformColor.CommonColor(
                        ThemeColor.neutral.c100.toColor(),
                        ThemeColor.neutral.c0.toColor(),
                        ThemeColor.neutral.c200.toColor()),
                platformManager.background.secondary,
                StatusColor(
                        PlatformColor.BackgroundStatusColor(ThemeColor.positive.c100.toColor(), ThemeColor.positive.c500.toColor(), ThemeColor.positive.c100.toColor()),
                        PlatformColor.BackgroundStatusColor(ThemeColor.negative.c100.toColor(), ThemeColor.negative.c500.toColor(), ThemeColor.negative.c100.toColor()),
                        PlatformColor.BackgroundStatusColor(ThemeColor.warning.c100.toColor(), ThemeColor.warning.c500.toColor()),
                        PlatformColor.BackgroundStatusColor(ThemeColor.informative.c100.toColor(), ThemeColor.informative.c500.toColor())),
                PlatformColor.BackgroundComponentColor(
                        ThemeColor.black.c20.toColor(),
                        ThemeColor.black.c80.toColor(),
                        ThemeColor.black.c10.toColor())
        )
        }

    /**
     * Two platformManager reads, so two lookups per call. Neutral C0 is paired with the white C20
     * and C10 steps in the inverted slot, and the neutral slot leaves its second and fourth
     * entries transparent.
     */
    override val border: BorderColor
        get() {
            // Secondary is passed before primary here, so the two platform slots must stay in this
            // order to match BorderColor's parameters.
            return BorderColor(
                PlatformColor.NeutralInvertColor(
                        ThemeColor.neutral.c0.toColor(),
                        ThemeColor.white.c20.toColor(),
                        ThemeColor.white.c10.toColor()),
                PlatformColor.NeutralColor(
                        ThemeColor.neutral.c100.toColor(),
                        Color.Transparent,
                        ThemeColor.neutral.c100.toColor(),
                        Color.Transparent,
                        ThemeColor.neutral.c200.toColor(),
                        ThemeColor.neutral.c500.toColor(),
                        ThemeColor.neutral.c600.toColor(),
                        ThemeColor.neutral.c300.toColor()),
                platformManager.border.secondary,
                platformManager.border.primary,
                PlatformColor.StatusColor(
                        ThemeColor.positive.c500.toColor(),
                        ThemeColor.negative.c500.toColor(),
                        ThemeColor.warning.c500.toColor(),
                        ThemeColor.informative.c500.toColor())
        )
        }

    /**
     * Each of the four platformManager reads resolves the manager again, so one read of component
     * performs four lookups.
     */
    override val component: ComponentColor
        get() {
            // Only the last argument is fixed here: a component colour built from warning C900 and
            // then positive C900.
            return ComponentColor(
                platformManager.component.badge,
                platformManager.component.bottomNavigationActiveItem,
                platformManager.component.bottomNavigationBackground,
                platformManager.component.leagueTitle,
                PlatformColor.ComponentColor(
                        ThemeColor.warning.c900.toColor(),
                        ThemeColor.positive.c900.toColor()))
        }

    /**
     * This is the only getter that never reads platformManager, so its four colours stay the same
     * whichever platform manager theme resolves to.
     */
    override val fixed: FixedColor
        get() {
            return FixedColor(
                ThemeColor.neutral.c0.toColor(),
                ThemeColor.neutral.c900.toColor(),
                ThemeColor.tertiary.c800.toColor(),
                ThemeColor.neutral.c100.toColor())
        }

    /**
     * Follows border's argument layout with darker neutral steps: the second and fourth neutral
     * entries are transparent, and entries six and seven are both neutral C900.
     */
    override val icon: IconColor
        get() {
            // The inverted slot steps from neutral C0 to C200 and then C400, instead of border's
            // translucent whites.
            return IconColor(
                PlatformColor.NeutralInvertColor(
                        ThemeColor.neutral.c0.toColor(),
                        ThemeColor.neutral.c200.toColor(),
                        ThemeColor.neutral.c400.toColor()),
                PlatformColor.NeutralColor(
                        ThemeColor.neutral.c300.toColor(),
                        Color.Transparent,
                        ThemeColor.neutral.c400.toColor(),
                        Color.Transparent,
                        ThemeColor.neutral.c600.toColor(),
                        ThemeColor.neutral.c900.toColor(),
                        ThemeColor.neutral.c900.toColor(),
                        ThemeColor.neutral.c700.toColor()),
                platformManager.icon.secondary,
                platformManager.icon.primary,
                PlatformColor.StatusColor(
                        ThemeColor.positive.c500.toColor(),
                        ThemeColor.negative.c500.toColor(),
                        ThemeColor.warning.c500.toColor(),
                        ThemeColor.informative.c500.toColor())
        )
        }

    /**
     * The last three neutral entries are transparent. In the status slot, positive and warning use
     * C600 while negative and informative use C500.
     */
    override val text: TextColor
        get() {
            // The inverted slot pairs neutral C0 with white C60 and then C40, which are stronger
            // than border's white C20 and C10.
            return TextColor(
                PlatformColor.NeutralInvertColor(
                        ThemeColor.neutral.c0.toColor(),
                        ThemeColor.white.c60.toColor(),
                        ThemeColor.white.c40.toColor()),
                PlatformColor.NeutralColor(
                        ThemeColor.neutral.c400.toColor(),
                        ThemeColor.neutral.c600.toColor(),
                        ThemeColor.neutral.c700.toColor(),
                        ThemeColor.neutral.c500.toColor(),
                        ThemeColor.neutral.c900.toColor(),
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent),
                platformManager.text.secondary,
                platformManager.text.primary,
                PlatformColor.StatusColor(
                        ThemeColor.positive.c600.toColor(),
                        ThemeColor.negative.c500.toColor(),
                        ThemeColor.warning.c600.toColor(),
                        ThemeColor.informative.c500.toColor())
        )
        }

    /**
     * Because platformManager is resolved from this value, changing it changes which platform
     * manager supplies every shared slot above.
     */
    override val theme: ThemeMode get() = ThemeMode.LIGHT

}

