package com.component.mega655.theme

/**
 * The game's palette: one group of shades each, built with the groups' default values (the
 * Java form of this object calls the compiler-made default-argument constructors, which no
 * source can call).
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
    val background = BackgroundColor()
    val text = TextColor()
    val border = BorderColor()
    val icon = IconColor()
}
