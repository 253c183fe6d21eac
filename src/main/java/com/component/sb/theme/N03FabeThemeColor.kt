/*
 * Resolves a ThemeMode into concrete colors for the background, text, icon and border groups, each
 * offering a primary and a secondary CommonColor, plus a ComponentColor for badge, navigation and
 * league title styling. Every getter checks theme with a when in which DARK has its own branch and
 * any other mode falls to else. It then picks steps from the ThemeColor palettes inside
 * with(ThemeColor) and converts them with toColor. Nothing is cached: each read of a group
 * allocates a new anonymous ColorProvider, and each read of its primary or secondary builds a new
 * CommonColor. Only theme is stored, so properties can be read in any order.
 */
package com.component.sb.theme

import theme.ThemeMode

/**
 * As a data class with theme as its sole constructor property, equals, hashCode and copy depend
 * only on theme. Two instances for the same mode therefore compare equal, even though the
 * ColorProvider objects they return do not, because each anonymous object keeps identity equality.
 */
data class N03FabeThemeColor(
    val theme: ThemeMode
) : PlatformManager {

    /**
     * The getter runs on every access, and primary and secondary re-check theme on each read
     * instead of storing colors; since theme is a val, the colors returned for one instance never
     * change.
     */
    override val background: ColorProvider
        get() = object : ColorProvider {
            override val primary: PlatformColor.CommonColor
                get() {
                    // The when is a statement whose branches each return, so any ThemeMode other
                    // than DARK lands in else; with else present, the compiler does not ask for a
                    // branch per mode.
                    when (theme) {
                        ThemeMode.DARK -> {
                            // with(ThemeColor) lets fbPrimary resolve against ThemeColor, and the
                            // lambda's last expression, the CommonColor, becomes the value that
                            // return hands back.
                            return with(ThemeColor) {
                                // Both branches fill all three slots; the theme only picks the
                                // steps, e.g. accent is c400 here but c600 in the else branch.
                                PlatformColor.CommonColor(
                                    normal = fbPrimary.c600.toColor(),
                                    subdued = fbPrimary.c500.toColor(),
                                    accent = fbPrimary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            // In this branch the steps run the other way from DARK: normal c300 is
                            // the lowest step and accent c600 the highest, while subdued keeps
                            // c500.
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbPrimary.c300.toColor(),
                                    subdued = fbPrimary.c500.toColor(),
                                    accent = fbPrimary.c600.toColor()
                                )
                            }
                        }
                    }
                }

            // Same shape as primary but drawn from fbSecondary; subdued is c500 in both branches, so
            // only normal and accent follow the theme.
            override val secondary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbSecondary.c600.toColor(),
                                    subdued = fbSecondary.c500.toColor(),
                                    accent = fbSecondary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            // These steps (c300/c500/c600) are exactly those of background
                            // primary's else branch, so in non-DARK modes the two background
                            // entries differ only in which palette they read.
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbSecondary.c300.toColor(),
                                    subdued = fbSecondary.c500.toColor(),
                                    accent = fbSecondary.c600.toColor()
                                )
                            }
                        }
                    }
                }
        }

    /**
     * Text primary uses the same steps as icon primary in both branches (DARK c700/c600/c400, else
     * c300/c600/c700); they are written out separately, so changing one leaves the other as is.
     */
    override val text: ColorProvider
        get() = object : ColorProvider {
            override val primary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbPrimary.c700.toColor(),
                                    subdued = fbPrimary.c600.toColor(),
                                    accent = fbPrimary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbPrimary.c300.toColor(),
                                    subdued = fbPrimary.c600.toColor(),
                                    accent = fbPrimary.c700.toColor()
                                )
                            }
                        }
                    }
                }

            override val secondary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        // Unlike the other dark secondary entries, subdued here is c300 rather than
                        // c500, and accent is c700.
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbSecondary.c500.toColor(),
                                    subdued = fbSecondary.c300.toColor(),
                                    accent = fbSecondary.c700.toColor()
                                )
                            }
                        }

                        else -> {
                            // This else branch matches the else branches of icon and border
                            // secondary step for step: c300, c500, c700.
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbSecondary.c300.toColor(),
                                    subdued = fbSecondary.c500.toColor(),
                                    accent = fbSecondary.c700.toColor()
                                )
                            }
                        }
                    }
                }
        }

    /**
     * Icon secondary in DARK (c700/c500/c400) is the same as border secondary in DARK, and icon
     * primary copies text primary, so icon shares no full set of steps with background in either
     * mode.
     */
    override val icon: ColorProvider
        get() = object : ColorProvider {
            override val primary: PlatformColor.CommonColor
                get() {
                    when (theme) {
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbPrimary.c700.toColor(),
                                    subdued = fbPrimary.c600.toColor(),
                                    accent = fbPrimary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbPrimary.c300.toColor(),
                                    subdued = fbPrimary.c600.toColor(),
                                    accent = fbPrimary.c700.toColor()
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
                                    normal = fbSecondary.c700.toColor(),
                                    subdued = fbSecondary.c500.toColor(),
                                    accent = fbSecondary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbSecondary.c300.toColor(),
                                    subdued = fbSecondary.c500.toColor(),
                                    accent = fbSecondary.c700.toColor()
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
                        // Accent steps to c300 here, where the other dark primary entries use
                        // c400.
                        ThemeMode.DARK -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbPrimary.c700.toColor(),
                                    subdued = fbPrimary.c500.toColor(),
                                    accent = fbPrimary.c300.toColor()
                                )
                            }
                        }

                        else -> {
                            // Border primary in DARK is this branch reversed, c700/c500/c300
                            // against c300/c500/c700, so normal and accent swap between themes
                            // while subdued stays at c500.
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbPrimary.c300.toColor(),
                                    subdued = fbPrimary.c500.toColor(),
                                    accent = fbPrimary.c700.toColor()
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
                                    normal = fbSecondary.c700.toColor(),
                                    subdued = fbSecondary.c500.toColor(),
                                    accent = fbSecondary.c400.toColor()
                                )
                            }
                        }

                        else -> {
                            return with(ThemeColor) {
                                PlatformColor.CommonColor(
                                    normal = fbSecondary.c300.toColor(),
                                    subdued = fbSecondary.c500.toColor(),
                                    accent = fbSecondary.c700.toColor()
                                )
                            }
                        }
                    }
                }
        }

    /**
     * Returns one ComponentColor per branch. The badge is identical in both branches, so only
     * the active item's background, the navigation background and the league title differ by theme.
     */
    override val component: ComponentColor
        get() {
            // Unlike the color groups, this when is an expression returned once; each branch's
            // with(ThemeColor) yields the ComponentColor, and every read builds a new one instead
            // of reusing it.
            return when (theme) {
                ThemeMode.DARK -> {
                    // Inside with(ThemeColor), tertiary, black and white resolve against
                    // ThemeColor just as fbPrimary does, and the string literals call toColor
                    // directly, the same conversion the palette steps go through.
                    with(ThemeColor) {
                        // The active item and the league title take literal strings instead of palette entries, so
                        // editing ThemeColor leaves them unchanged. The badge, navigation background and league
                        // title omit their background and get whatever the ComponentColor constructor defaults to.
                        ComponentColor(
                            badge = PlatformColor.ComponentColor(
                                start = fbPrimary.c500.toColor(),
                                end = fbPrimary.c600.toColor(),
                            ),
                            bottomNavigationActiveItem = PlatformColor.ComponentColor(
                                start = "ffffe2ab".toColor(),
                                end = "ffffb700".toColor(),
                                background = "ffdbeef9".toColor()
                            ),
                            bottomNavigationBackground = PlatformColor.ComponentColor(
                                start = tertiary.c700.toColor(),
                                end = black.c0.toColor(),
                            ),
                            leagueTitle = PlatformColor.ComponentColor(
                                start = "ff252937".toColor(),
                                end = "ff212530".toColor()
                            )
                        )
                    }
                }

                else -> {
                    // The navigation background uses white steps here, against tertiary and black in the dark branch;
                    // the active item's start and end match the dark branch.
                    with(ThemeColor) {
                        // Every entry sets start and end as a pair, so both ends need changing
                        // together; the badge's fbPrimary c500/c600 pair matches the subdued and
                        // normal steps of background primary in DARK.
                        ComponentColor(
                            badge = PlatformColor.ComponentColor(
                                start = fbPrimary.c500.toColor(),
                                end = fbPrimary.c600.toColor(),
                            ),
                            bottomNavigationActiveItem = PlatformColor.ComponentColor(
                                start = "ffffe2ab".toColor(),
                                end = "ffffb700".toColor(),
                                background = "fffff0d5".toColor()
                            ),
                            bottomNavigationBackground = PlatformColor.ComponentColor(
                                start = white.c90.toColor(),
                                end = white.c0.toColor(),
                            ),
                            leagueTitle = PlatformColor.ComponentColor(
                                start = "ffebebeb".toColor(),
                                end = "fffafafa".toColor()
                            )
                        )
                    }
                }
            }
        }
}
