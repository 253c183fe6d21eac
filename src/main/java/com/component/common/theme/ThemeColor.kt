package com.component.common.theme

/**
 * A single shared palette: every group below is built once, so each property always returns the
 * same object, with every shade at its default.
 */
object ThemeColor {
    val primary = PrimaryColor()
    val color = CommonColor()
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
    val status = StatusColor()
}
