package com.component.sb.theme

import theme.ThemeMode

/**
 * Colour table for one ThemeMode; a caller switches modes by copying with another theme. Every
 * getter below builds new provider and colour objects on each read, so nothing is cached and two
 * reads never return the same instance.
 */
data class N03FabeThemeColor(
    val theme: ThemeMode
) : PlatformManager {

    override val background: ColorProvider
        get() = object : ColorProvider {
            override val primary: PlatformColor.CommonColor
                get() {
                    // Only DARK has its own table; every other ThemeMode value falls through to
                    // the else branch.
                    when (theme) {
                        ThemeMode.DARK -> {
                            // with(ThemeColor) brings palette names such as fbPrimary into scope;
                            // toColor converts each stored string.
                            return with(ThemeColor) {
                                // Both branches fill all three slots; the theme only picks the
                                // steps, e.g. pressed is c400 here but c600 in the else branch.
                                PlatformColor.CommonColor(
                                    light = fbPrimary.c600.toColor(),
                                    dark = fbPrimary.c500.toColor(),
                                    pressed = fbPrimary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbPrimary.c300.toColor(),
                                    dark = fbPrimary.c500.toColor(),
                                    pressed = fbPrimary.c600.toColor()
                                )
                            }
                        }
                    }
                }

            // Same shape as primary but drawn from fbSecondary; dark is c500 in both branches, so
            // only light and pressed follow the theme.
            override val secondary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbSecondary.c600.toColor(),
                                    dark = fbSecondary.c500.toColor(),
                                    pressed = fbSecondary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbSecondary.c300.toColor(),
                                    dark = fbSecondary.c500.toColor(),
                                    pressed = fbSecondary.c600.toColor()
                                )
                            }
                        }
                    }
                }
        }

    override val text: ColorProvider
        get() = object : ColorProvider {
            // text.primary and icon.primary hold the same steps in both branches; editing one
            // leaves the other unchanged.
            override val primary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbPrimary.c700.toColor(),
                                    dark = fbPrimary.c600.toColor(),
                                    pressed = fbPrimary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbPrimary.c300.toColor(),
                                    dark = fbPrimary.c600.toColor(),
                                    pressed = fbPrimary.c700.toColor()
                                )
                            }
                        }
                    }
                }

            override val secondary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        // Unlike the other dark secondary entries, dark here is c300 rather than
                        // c500, and pressed is c700.
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbSecondary.c500.toColor(),
                                    dark = fbSecondary.c300.toColor(),
                                    pressed = fbSecondary.c700.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbSecondary.c300.toColor(),
                                    dark = fbSecondary.c500.toColor(),
                                    pressed = fbSecondary.c700.toColor()
                                )
                            }
                        }
                    }
                }
        }

    override val icon: ColorProvider
        get() = object : ColorProvider {
            override val primary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbPrimary.c700.toColor(),
                                    dark = fbPrimary.c600.toColor(),
                                    pressed = fbPrimary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbPrimary.c300.toColor(),
                                    dark = fbPrimary.c600.toColor(),
                                    pressed = fbPrimary.c700.toColor()
                                )
                            }
                        }
                    }
                }

            override val secondary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbSecondary.c700.toColor(),
                                    dark = fbSecondary.c500.toColor(),
                                    pressed = fbSecondary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbSecondary.c300.toColor(),
                                    dark = fbSecondary.c500.toColor(),
                                    pressed = fbSecondary.c700.toColor()
                                )
                            }
                        }
                    }
                }
        }
    override val border: ColorProvider
        get() = object : ColorProvider {
            override val primary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        // Pressed steps to c300 here, where the other dark primary entries use
                        // c400.
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbPrimary.c700.toColor(),
                                    dark = fbPrimary.c500.toColor(),
                                    pressed = fbPrimary.c300.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbPrimary.c300.toColor(),
                                    dark = fbPrimary.c500.toColor(),
                                    pressed = fbPrimary.c700.toColor()
                                )
                            }
                        }
                    }
                }

            override val secondary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbSecondary.c700.toColor(),
                                    dark = fbSecondary.c500.toColor(),
                                    pressed = fbSecondary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    light = fbSecondary.c300.toColor(),
                                    dark = fbSecondary.c500.toColor(),
                                    pressed = fbSecondary.c700.toColor()
                                )
                            }
                        }
                    }
                }
        }

    /**
     * Returns one ComponentColor per branch. Background is identical in both branches, so only
     * border pressed, icon and text differ by theme.
     */
    override val component: ComponentColor
        get() {
            return when (theme) {
                ThemeMode.DARK -> {
                    with(ThemeColor) {
                        // Border and text take literal strings instead of palette entries, so
                        // editing ThemeColor leaves them unchanged. Background, icon and text omit
                        // pressed and get whatever the ComponentColor constructor defaults to.
                        ComponentColor(
                            background = PlatformColor.ComponentColor(
                                primary = fbPrimary.c500.toColor(),
                                secondary = fbPrimary.c600.toColor(),
                            ),
                            border = PlatformColor.ComponentColor(
                                primary = "ffffe2ab".toColor(),
                                secondary = "ffffb700".toColor(),
                                pressed = "ffdbeef9".toColor()
                            ),
                            icon = PlatformColor.ComponentColor(
                                primary = tertiary.c700.toColor(),
                                secondary = black.c0.toColor(),
                            ),
                            text = PlatformColor.ComponentColor(
                                primary = "ff252937".toColor(),
                                secondary = "ff212530".toColor()
                            )
                        )
                    }
                }

                else -> {
                    // Icons use white steps here, against tertiary and black in the dark branch;
                    // border primary and secondary match the dark branch.
                    with(ThemeColor) {
                        ComponentColor(
                            background = PlatformColor.ComponentColor(
                                primary = fbPrimary.c500.toColor(),
                                secondary = fbPrimary.c600.toColor(),
                            ),
                            border = PlatformColor.ComponentColor(
                                primary = "ffffe2ab".toColor(),
                                secondary = "ffffb700".toColor(),
                                pressed = "fffff0d5".toColor()
                            ),
                            icon = PlatformColor.ComponentColor(
                                primary = white.c90.toColor(),
                                secondary = white.c0.toColor(),
                            ),
                            text = PlatformColor.ComponentColor(
                                primary = "ffebebeb".toColor(),
                                secondary = "fffafafa".toColor()
                            )
                        )
                    }
                }
            }
        }
}
