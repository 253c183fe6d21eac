/*
 * Resolves a ThemeMode into the background, border, component, icon and text color groups a
 * PlatformManager exposes, picking shades from the ThemeColor palettes and converting each with
 * toColor. Every group getter builds a new ColorProvider or ComponentColor on each access, and
 * every inner getter reads theme again and reconverts its strings each time it is read, so nothing
 * is cached. Only ThemeMode.DARK is matched by name; any other mode gets the light values. Where
 * normal is c500, subdued and accent always sit on opposite sides of it and swap sides between
 * dark and light.
 */
package com.component.sb.theme

import theme.ThemeMode

/**
 * As a data class keyed only on theme, two instances built with the same ThemeMode compare equal
 * and hash alike, even though every color they return is built fresh on each read.
 */
data class N02FiveThemeColor(
    val theme: ThemeMode
) : PlatformManager {
    /**
     * **Background**
     */
    override val background: ColorProvider
        get() = object : ColorProvider {
            // Worked trace: with theme DARK, reading background.primary.accent runs the DARK
            // branch and yields ThemeColor.primary.c400.toColor(); with any other mode the same
            // read takes else and yields c600, two steps higher.
            override val primary: PlatformColor.CommonColor
                get() = when (theme) {
                    // Dark mode takes subdued one step up the scale to c600 and accent one step down
                    // to c400; the light branch flips this, subdued at c300 and accent at
                    // c600. Any ThemeMode other than DARK takes the else branch.
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        normal = ThemeColor.primary.c500.toColor(),
                        subdued = ThemeColor.primary.c600.toColor(),
                        accent = ThemeColor.primary.c400.toColor()
                    )
                    else -> PlatformColor.CommonColor(
                        normal = ThemeColor.primary.c500.toColor(),
                        subdued = ThemeColor.primary.c300.toColor(),
                        accent = ThemeColor.primary.c600.toColor()
                    )
                }

            // Mirrors the primary step pattern exactly on the secondary palette: c500, c600 and
            // c400 in dark, and c500, c300 and c600 otherwise.
            override val secondary: PlatformColor.CommonColor
                get() = when (theme) {
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        normal = ThemeColor.secondary.c500.toColor(),
                        subdued = ThemeColor.secondary.c600.toColor(),
                        accent = ThemeColor.secondary.c400.toColor()
                    )
                    else -> PlatformColor.CommonColor(
                        normal = ThemeColor.secondary.c500.toColor(),
                        subdued = ThemeColor.secondary.c300.toColor(),
                        accent = ThemeColor.secondary.c600.toColor()
                    )
                }
        }

    /**
     * **Border**
     */
    override val border: ColorProvider
        get() = object : ColorProvider {
            // Keeps normal at c500 as the background does, so a border and a fill in the normal
            // role resolve to the same primary shade.
            override val primary: PlatformColor.CommonColor
                get() = when (theme) {
                    // Borders move two steps from c500 instead of one: subdued c700 in dark and
                    // c300 in light, with accent at the opposite end.
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        normal = ThemeColor.primary.c500.toColor(),
                        subdued = ThemeColor.primary.c700.toColor(),
                        accent = ThemeColor.primary.c300.toColor()
                    )
                    else -> PlatformColor.CommonColor(
                        normal = ThemeColor.primary.c500.toColor(),
                        subdued = ThemeColor.primary.c300.toColor(),
                        accent = ThemeColor.primary.c700.toColor()
                    )
                }

            // Light secondary borders match light primary borders step for step: c500, c300, c700.
            override val secondary: PlatformColor.CommonColor
                get() = when (theme) {
                    // Dark secondary borders take accent c400, not c300 as primary borders do.
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        normal = ThemeColor.secondary.c500.toColor(),
                        subdued = ThemeColor.secondary.c700.toColor(),
                        accent = ThemeColor.secondary.c400.toColor()
                    )
                    else -> PlatformColor.CommonColor(
                        normal = ThemeColor.secondary.c500.toColor(),
                        subdued = ThemeColor.secondary.c300.toColor(),
                        accent = ThemeColor.secondary.c700.toColor()
                    )
                }
        }

    /**
     * **Component Color**
     */
    override val component: ComponentColor
        get() {
            // Primary omits its background, so it takes the ComponentColor default.
            val primary = PlatformColor.ComponentColor(
                start = ThemeColor.primary.c500.toColor(),
                end = ThemeColor.primary.c600.toColor()
            )
            // The background uses fixed hex strings outside the secondary palette, so editing
            // ThemeColor leaves it unchanged.
            val secondary = PlatformColor.ComponentColor(
                start = ThemeColor.secondary.c500.toColor(),
                end = ThemeColor.secondary.c200.toColor(),
                background = (if (theme == ThemeMode.DARK) "ffdbeef9" else "fffff0d5").toColor()
            )
            // Both locals are declared without values and assigned once in each branch of the when
            // below; because the when has an else branch, the compiler can prove both are set
            // before the return.
            val bg: PlatformColor.ComponentColor
            val shadow: PlatformColor.ComponentColor
            when (theme) {
                ThemeMode.DARK -> {
                    bg = PlatformColor.ComponentColor(
                        start = ThemeColor.tertiary.c800.toColor(),
                        end = ThemeColor.black.c0.toColor()
                    )
                    // The shadow pair uses literal hex strings in both modes, so no ThemeColor
                    // palette change reaches the league title colors.
                    shadow = PlatformColor.ComponentColor(
                        start = "ff252937".toColor(),
                        end = "ff212530".toColor()
                    )
                }
                else -> {
                    // The light gradient draws from the neutral and white palettes while the dark
                    // one draws from tertiary and black, so each mode depends on different
                    // palettes.
                    bg = PlatformColor.ComponentColor(
                        start = ThemeColor.neutral.c0.toColor(),
                        end = ThemeColor.white.c0.toColor()
                    )
                    shadow = PlatformColor.ComponentColor(
                        start = "ffebebeb".toColor(),
                        end = "fffafafa".toColor()
                    )
                }
            }
            // Fills four slots by name: badge takes the primary gradient, the active bottom
            // navigation item the secondary one, the navigation background bg, and league titles
            // the shadow pair.
            return ComponentColor(
                badge = primary,
                bottomNavigationActiveItem = secondary,
                bottomNavigationBackground = bg,
                leagueTitle = shadow
            )
        }

    /**
     * **Icon**
     */
    override val icon: ColorProvider
        get() = object : ColorProvider {
            // Icons raise normal to c600, so in dark mode subdued c700 sits one step above normal
            // and accent c400 two below, while in light mode accent c700 sits one step above and
            // subdued c300 three below.
            override val primary: PlatformColor.CommonColor
                get() = when (theme) {
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        normal = ThemeColor.primary.c600.toColor(),
                        subdued = ThemeColor.primary.c700.toColor(),
                        accent = ThemeColor.primary.c400.toColor()
                    )
                    else -> PlatformColor.CommonColor(
                        normal = ThemeColor.primary.c600.toColor(),
                        subdued = ThemeColor.primary.c300.toColor(),
                        accent = ThemeColor.primary.c700.toColor()
                    )
                }

            // Identical to border secondary in both modes, so changing one of these without the
            // other makes icons and borders diverge.
            override val secondary: PlatformColor.CommonColor
                get() = when (theme) {
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        normal = ThemeColor.secondary.c500.toColor(),
                        subdued = ThemeColor.secondary.c700.toColor(),
                        accent = ThemeColor.secondary.c400.toColor()
                    )
                    else -> PlatformColor.CommonColor(
                        normal = ThemeColor.secondary.c500.toColor(),
                        subdued = ThemeColor.secondary.c300.toColor(),
                        accent = ThemeColor.secondary.c700.toColor()
                    )
                }
        }

    /**
     * **Text**
     */
    override val text: ColorProvider
        get() = object : ColorProvider {
            // Shade for shade the same as icon primary: c600 normal, with c700 and c400 in dark
            // and c300 and c700 in light.
            override val primary: PlatformColor.CommonColor
                get() = when (theme) {
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        normal = ThemeColor.primary.c600.toColor(),
                        subdued = ThemeColor.primary.c700.toColor(),
                        accent = ThemeColor.primary.c400.toColor()
                    )
                    else -> PlatformColor.CommonColor(
                        normal = ThemeColor.primary.c600.toColor(),
                        subdued = ThemeColor.primary.c300.toColor(),
                        accent = ThemeColor.primary.c700.toColor()
                    )
                }

            // In light mode this matches icon secondary exactly: c500, c300, c700.
            override val secondary: PlatformColor.CommonColor
                get() = when (theme) {
                    // The only dark entry resting below c500: normal c300, subdued c500, accent
                    // c700.
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        normal = ThemeColor.secondary.c300.toColor(),
                        subdued = ThemeColor.secondary.c500.toColor(),
                        accent = ThemeColor.secondary.c700.toColor()
                    )
                    else -> PlatformColor.CommonColor(
                        normal = ThemeColor.secondary.c500.toColor(),
                        subdued = ThemeColor.secondary.c300.toColor(),
                        accent = ThemeColor.secondary.c700.toColor()
                    )
                }
        }
}
