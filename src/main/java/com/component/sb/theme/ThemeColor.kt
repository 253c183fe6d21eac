package com.component.sb.theme

/**
 * Shared palettes read by the theme classes. Each palette is built once when this object
 * initializes, and every read returns that same object.
 */
object ThemeColor {
    val primary = PrimaryColor()
    val secondary = SecondaryColor()
    val tertiary = TertiaryColor()
    val fbPrimary = FBPrimaryColor()
    val fbSecondary = FBSecondaryColor()
    val neutral = Neutral()
    val positive = Positive()
    val negative = Negative()
    val warning = Warning()
    val informative = Informative()
    val white = White()
    val black = Black()
    val alphaNegative = AlphaNegative()
    val alphaPositive = AlphaPositive()
}
