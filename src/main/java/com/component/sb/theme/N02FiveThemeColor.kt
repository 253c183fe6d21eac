package com.component.sb.theme

import theme.ThemeMode

/**
 * Equality and hashing depend on theme alone, the only constructor property; every colour below is
 * derived from it when read.
 */
data class N02FiveThemeColor(
    val theme: ThemeMode
) : PlatformManager {
    /**
     * **Background**
     */
    override val background: ColorProvider
        get() = object : ColorProvider {
            // Every read of background, and of primary on it, constructs fresh objects; nothing is
            // cached between reads.
            override val primary: PlatformColor.CommonColor
                get() = when (theme) {
                    // Dark mode presses one step up the scale to c600 and disables one step down
                    // to c400; the light branch flips this, pressing to c300 and disabling to
                    // c600. Any ThemeMode other than DARK takes the else branch.
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.primary.c500),
                        pressed = toColor(ThemeColor.primary.c600),
                        disabled = toColor(ThemeColor.primary.c400)
                    )
                    else -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.primary.c500),
                        pressed = toColor(ThemeColor.primary.c300),
                        disabled = toColor(ThemeColor.primary.c600)
                    )
                }

            override val secondary: PlatformColor.CommonColor
                get() = when (theme) {
                    // Secondary follows the same step pattern as primary, on the secondary
                    // palette.
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.secondary.c500),
                        pressed = toColor(ThemeColor.secondary.c600),
                        disabled = toColor(ThemeColor.secondary.c400)
                    )
                    else -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.secondary.c500),
                        pressed = toColor(ThemeColor.secondary.c300),
                        disabled = toColor(ThemeColor.secondary.c600)
                    )
                }
        }

    /**
     * **Border**
     */
    override val border: ColorProvider
        get() = object : ColorProvider {
            override val primary: PlatformColor.CommonColor
                get() = when (theme) {
                    // Borders move two steps from c500 instead of one: pressed c700 in dark and
                    // c300 in light, with disabled at the opposite end.
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.primary.c500),
                        pressed = toColor(ThemeColor.primary.c700),
                        disabled = toColor(ThemeColor.primary.c300)
                    )
                    else -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.primary.c500),
                        pressed = toColor(ThemeColor.primary.c300),
                        disabled = toColor(ThemeColor.primary.c700)
                    )
                }

            override val secondary: PlatformColor.CommonColor
                get() = when (theme) {
                    // Dark secondary borders disable at c400, not c300 as primary borders do.
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.secondary.c500),
                        pressed = toColor(ThemeColor.secondary.c700),
                        disabled = toColor(ThemeColor.secondary.c400)
                    )
                    else -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.secondary.c500),
                        pressed = toColor(ThemeColor.secondary.c300),
                        disabled = toColor(ThemeColor.secondary.c700)
                    )
                }
        }

    /**
     * **Component Color**
     */
    override val component: ComponentColor
        get() {
            // Primary omits unFocused, so it takes the ComponentColor default.
            val primary = PlatformColor.ComponentColor(
                value = toColor(ThemeColor.primary.c500),
                focused = toColor(ThemeColor.primary.c600)
            )
            // unFocused uses fixed hex strings outside the secondary palette, so editing
            // ThemeColor leaves it unchanged.
            val secondary = PlatformColor.ComponentColor(
                value = toColor(ThemeColor.secondary.c500),
                focused = toColor(ThemeColor.secondary.c200),
                unFocused = toColor(if (theme == ThemeMode.DARK) "ffdbeef9" else "fffff0d5")
            )
            // Left uninitialised; both when branches must assign bg and shadow, or the return
            // below will not compile.
            val bg: PlatformColor.ComponentColor
            val shadow: PlatformColor.ComponentColor
            when (theme) {
                ThemeMode.DARK -> {
                    bg = PlatformColor.ComponentColor(
                        value = toColor(ThemeColor.tertiary.c800),
                        focused = toColor(ThemeColor.black.c0)
                    )
                    // Shadow shades are fixed strings per theme rather than ThemeColor entries.
                    shadow = PlatformColor.ComponentColor(
                        value = toColor("ff252937"),
                        focused = toColor("ff212530")
                    )
                }
                else -> {
                    bg = PlatformColor.ComponentColor(
                        value = toColor(ThemeColor.neutral.c0),
                        focused = toColor(ThemeColor.white.c0)
                    )
                    shadow = PlatformColor.ComponentColor(
                        value = toColor("ffebebeb"),
                        focused = toColor("fffafafa")
                    )
                }
            }
            return ComponentColor(
                primary = primary,
                secondary = secondary,
                bg = bg,
                shadow = shadow
            )
        }

    /**
     * **Icon**
     */
    override val icon: ColorProvider
        get() = object : ColorProvider {
            override val primary: PlatformColor.CommonColor
                get() = when (theme) {
                    // Icons and text rest at c600, one step above the c500 used by backgrounds and
                    // borders; secondary icons stay at c500.
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.primary.c600),
                        pressed = toColor(ThemeColor.primary.c700),
                        disabled = toColor(ThemeColor.primary.c400)
                    )
                    else -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.primary.c600),
                        pressed = toColor(ThemeColor.primary.c300),
                        disabled = toColor(ThemeColor.primary.c700)
                    )
                }

            override val secondary: PlatformColor.CommonColor
                get() = when (theme) {
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.secondary.c500),
                        pressed = toColor(ThemeColor.secondary.c700),
                        disabled = toColor(ThemeColor.secondary.c400)
                    )
                    else -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.secondary.c500),
                        pressed = toColor(ThemeColor.secondary.c300),
                        disabled = toColor(ThemeColor.secondary.c700)
                    )
                }
        }

    /**
     * **Text**
     */
    override val text: ColorProvider
        get() = object : ColorProvider {
            override val primary: PlatformColor.CommonColor
                get() = when (theme) {
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.primary.c600),
                        pressed = toColor(ThemeColor.primary.c700),
                        disabled = toColor(ThemeColor.primary.c400)
                    )
                    else -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.primary.c600),
                        pressed = toColor(ThemeColor.primary.c300),
                        disabled = toColor(ThemeColor.primary.c700)
                    )
                }

            override val secondary: PlatformColor.CommonColor
                get() = when (theme) {
                    // The only dark entry resting below c500: normal c300, pressed c500, disabled
                    // c700.
                    ThemeMode.DARK -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.secondary.c300),
                        pressed = toColor(ThemeColor.secondary.c500),
                        disabled = toColor(ThemeColor.secondary.c700)
                    )
                    else -> PlatformColor.CommonColor(
                        other = toColor(ThemeColor.secondary.c500),
                        pressed = toColor(ThemeColor.secondary.c300),
                        disabled = toColor(ThemeColor.secondary.c700)
                    )
                }
        }
}
