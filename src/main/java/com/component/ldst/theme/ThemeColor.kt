package com.component.ldst.theme

/**
 * The game's palette: one group of shades each, built with the groups' default values. The
 * background, text, border and icon groups read the shade groups above them, so they come last.
 */
object ThemeColor {
    val primary = PrimaryColor()
    val secondary = SecondaryColor()
    val third = ThirdColor()
    val neutral = Neutral()
    val positive = Positive()
    val negative = Negative()
    val warning = Warning()
    val informative = Informative()
    val white = White()
    val black = Black()
    val alphaPrimary = AlphaPrimary()
    val alphaWhite = AlphaWhite()
    val alphaBlack = AlphaBlack()
    val background = BackgroundColor()
    val text = TextColor()
    val border = BorderColor()
    val icon = IconColor()
}
