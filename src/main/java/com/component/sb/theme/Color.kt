@file:JvmName("ColorKt")

package com.component.sb.theme

import androidx.compose.ui.graphics.Color

// Primary, Secondary and Tertiary take the 500 shade of the ThemeColor palettes, read once when
// the file class loads. Later changes to ThemeColor do not reach them.
val Primary = ThemeColor.primary.c500.toColor()
val Secondary = ThemeColor.secondary.c500.toColor()
val Tertiary = ThemeColor.tertiary.c500.toColor()

/**
 * Every theme the sportsbook can draw in, light first: code that picks a theme by position in
 * this list depends on it.
 */
val themes: List<ThemeManager> = listOf(LightThemeColor, DarkThemeColor)

// Each value is a packed ARGB colour; to change a colour, edit the number.
val BottomText = Color(0xFF595959)
val BoxSearchLine = Color(0xFF999999)
val PrimaryText = Color(0xFF42454C)
val PrimaryTextTitle = Color(0xFF2F2F2F)
val PinkColor = Color(0xFFF2409F)
val SelectedText = Color(0xFFEC2222)
val MenuText = Color(0xFF333333)
val OrangeYellow = Color(0xFFFF9E03)
val LineConnerYellow = Color(0xFFFFB700)
val borderLine = Color(0xFFA2A2A2)
val Black24 = Color(0xFF1B1B1B)
val GradientPinkStart = Color(0xFFFEE6F5)
val GradientPinkEnd = Color(0xFFFFFAFD)
val SignUpBg = Color(0xFF3FE0E0)
val QuickPetFilter = Color(0xFFE9EFFA)
val DavyGrey = Color(0xFF545454)
val GameLiveGradientStart = Color(0xFFE42D2D)
val GameLiveGradientEnd = Color(0xFFED0F0F)
val GameGradientEnd = Color(0xFF22584D)
val BgGameQuickGame = Color(0xFFF8F8F8)
// Same value as MenuText. Changing one does not change the other.
val QuickGameTextTitle = Color(0xFF333333)
val ClubTextColor = Color(0xFF111111)
