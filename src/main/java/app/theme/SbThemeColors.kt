/*
 * Gives Kotlin and Java callers the sportsbook colours and backgrounds of a ThemeManager, mostly
 * by delegating to a ThemeUtils rule. Most colours appear twice, as an extension property and as a
 * function whose JVM name ends in Of. Each background helper also comes in two forms, with the
 * ThemeManager or the Modifier as receiver. A few composable readers take the theme from
 * LocalColorsManager.current instead of a parameter, and the odd, score and date colours read the
 * theme's text and background fields directly.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.TextColor
import com.component.sb.theme.ThemeManager

// The sportsbook's theme colours read from a ThemeManager, as a property or a call on the theme
// (manager.normalTextColor, manager.normalTextColor()); ThemeUtils holds each rule.

val ThemeManager.normalTextColor: Color get() = ThemeUtils.normalTextColor(this)

/**
 * From Java the property reads as SbThemeColorsKt.getNormalTextColor(manager) and this function as
 * SbThemeColorsKt.normalTextColorOf(manager), and both return the same ThemeUtils.normalTextColor
 * result.
 */
@JvmName("normalTextColorOf")
fun ThemeManager.normalTextColor(): Color = ThemeUtils.normalTextColor(this)

/**
 * Each property getter runs its ThemeUtils call on every read and keeps nothing, so a manager
 * whose colours change gives the new colour on the next read.
 */
val ThemeManager.subduedTextColor: Color get() = ThemeUtils.subduedTextColor(this)

@JvmName("subduedTextColorOf")
fun ThemeManager.subduedTextColor(): Color = ThemeUtils.subduedTextColor(this)

val ThemeManager.mutedTextColor: Color get() = ThemeUtils.mutedTextColor(this)

@JvmName("mutedTextColorOf")
fun ThemeManager.mutedTextColor(): Color = ThemeUtils.mutedTextColor(this)

val ThemeManager.placeholderTextColor: Color get() = ThemeUtils.placeholderTextColor(this)

@JvmName("placeholderTextColorOf")
fun ThemeManager.placeholderTextColor(): Color = ThemeUtils.placeholderTextColor(this)

val ThemeManager.disabledTextColor: Color get() = ThemeUtils.disabledTextColor(this)

@JvmName("disabledTextColorOf")
fun ThemeManager.disabledTextColor(): Color = ThemeUtils.disabledTextColor(this)

val ThemeManager.highlightTextColor: Color get() = ThemeUtils.highlightTextColor(this)

@JvmName("highlightTextColorOf")
fun ThemeManager.highlightTextColor(): Color = ThemeUtils.highlightTextColor(this)

val ThemeManager.badgeTextColor: Color get() = ThemeUtils.badgeTextColor(this)

@JvmName("badgeTextColorOf")
fun ThemeManager.badgeTextColor(): Color = ThemeUtils.badgeTextColor(this)

val ThemeManager.negativeStatusTextColor: Color get() = ThemeUtils.negativeStatusTextColor(this)

@JvmName("negativeStatusTextColorOf")
fun ThemeManager.negativeStatusTextColor(): Color = ThemeUtils.negativeStatusTextColor(this)

val ThemeManager.positiveStatusTextColor: Color get() = ThemeUtils.positiveStatusTextColor(this)

@JvmName("positiveStatusTextColorOf")
fun ThemeManager.positiveStatusTextColor(): Color = ThemeUtils.positiveStatusTextColor(this)

val ThemeManager.drawStatusTextColor: Color get() = ThemeUtils.drawStatusTextColor(this)

@JvmName("drawStatusTextColorOf")
fun ThemeManager.drawStatusTextColor(): Color = ThemeUtils.drawStatusTextColor(this)

val ThemeManager.normalIconColor: Color get() = ThemeUtils.normalIconColor(this)

@JvmName("normalIconColorOf")
fun ThemeManager.normalIconColor(): Color = ThemeUtils.normalIconColor(this)

val ThemeManager.disabledIconColor: Color get() = ThemeUtils.disabledIconColor(this)

@JvmName("disabledIconColorOf")
fun ThemeManager.disabledIconColor(): Color = ThemeUtils.disabledIconColor(this)

val ThemeManager.selectedIconColor: Color get() = ThemeUtils.selectedIconColor(this)

@JvmName("selectedIconColorOf")
fun ThemeManager.selectedIconColor(): Color = ThemeUtils.selectedIconColor(this)

val ThemeManager.subduedBorderColor: Color get() = ThemeUtils.subduedBorderColor(this)

@JvmName("subduedBorderColorOf")
fun ThemeManager.subduedBorderColor(): Color = ThemeUtils.subduedBorderColor(this)

val ThemeManager.borderColor: Color get() = ThemeUtils.borderColor(this)

@JvmName("borderColorOf")
fun ThemeManager.borderColor(): Color = ThemeUtils.borderColor(this)

/**
 * ThemeUtils.subduedBackgroundColor is also what the composable subduedBackgroundColor() below
 * reads, with the manager taken from LocalColorsManager.
 */
val ThemeManager.subduedBackgroundColor: Color get() = ThemeUtils.subduedBackgroundColor(this)

@JvmName("subduedBackgroundColorOf")
fun ThemeManager.subduedBackgroundColor(): Color = ThemeUtils.subduedBackgroundColor(this)

/**
 * ThemeUtils.normalBackgroundColor also feeds defaultBackgroundColor below and
 * ThemeManager.backgroundRoundedCorner, so changing that rule changes those backgrounds too.
 */
val ThemeManager.normalBackgroundColor: Color get() = ThemeUtils.normalBackgroundColor(this)

@JvmName("normalBackgroundColorOf")
fun ThemeManager.normalBackgroundColor(): Color = ThemeUtils.normalBackgroundColor(this)

val ThemeManager.highlightBackgroundColor: Color get() = ThemeUtils.highlightBackgroundColor(this)

@JvmName("highlightBackgroundColorOf")
fun ThemeManager.highlightBackgroundColor(): Color = ThemeUtils.highlightBackgroundColor(this)

val ThemeManager.iconBackgroundColor: Color get() = ThemeUtils.iconBackgroundColor(this)

@JvmName("iconBackgroundColorOf")
fun ThemeManager.iconBackgroundColor(): Color = ThemeUtils.iconBackgroundColor(this)

val ThemeManager.headerBackgroundColor: Color get() = ThemeUtils.headerBackgroundColor(this)

@JvmName("headerBackgroundColorOf")
fun ThemeManager.headerBackgroundColor(): Color = ThemeUtils.headerBackgroundColor(this)

val ThemeManager.badgeColor: Color get() = ThemeUtils.badgeColor(this)

@JvmName("badgeColorOf")
fun ThemeManager.badgeColor(): Color = ThemeUtils.badgeColor(this)

/** The normal text colour read from the theme's text colours. */
val TextColor.normalTextColor: Color get() = neutral.normal

/**
 * Shares the JVM name normalTextColorOf with the ThemeManager function above, and Java picks
 * between them by argument type. This one reads neutral.normal straight from the TextColor,
 * without ThemeUtils.
 */
@JvmName("normalTextColorOf")
fun TextColor.normalTextColor(): Color = neutral.normal

/**
 * Both receiver forms build the same call: manager.backgroundNormalWithDefaults(Modifier) and
 * Modifier.backgroundNormalWithDefaults(manager) each end in
 * ThemeUtils.backgroundNormalWithDefaults(manager, Modifier, RectangleShape) when no shape is
 * passed.
 */
fun ThemeManager.backgroundNormalWithDefaults(modifier: Modifier, shape: Shape = RectangleShape): Modifier =
    ThemeUtils.backgroundNormalWithDefaults(this, modifier, shape)

fun Modifier.backgroundNormalWithDefaults(manager: ThemeManager, shape: Shape = RectangleShape): Modifier =
    ThemeUtils.backgroundNormalWithDefaults(manager, this, shape)

/**
 * This uses the same pairing as above for the subdued background. The argument order to ThemeUtils
 * is always manager, modifier, shape, whichever receiver the caller used.
 */
fun ThemeManager.backgroundSubduedWithDefaults(modifier: Modifier, shape: Shape = RectangleShape): Modifier =
    ThemeUtils.backgroundSubduedWithDefaults(this, modifier, shape)

fun Modifier.backgroundSubduedWithDefaults(manager: ThemeManager, shape: Shape = RectangleShape): Modifier =
    ThemeUtils.backgroundSubduedWithDefaults(manager, this, shape)

/**
 * headerBackground uses the same pairing, and the Modifier receiver form lets it sit in a modifier
 * chain, as in Modifier.padding(8.dp).headerBackground(manager).
 */
fun ThemeManager.headerBackground(modifier: Modifier, shape: Shape = RectangleShape): Modifier =
    ThemeUtils.headerBackground(this, modifier, shape)

fun Modifier.headerBackground(manager: ThemeManager, shape: Shape = RectangleShape): Modifier =
    ThemeUtils.headerBackground(manager, this, shape)

/** The background of the theme in use where it is read. */
val defaultBackgroundColor: Color
    @Composable get() = ThemeUtils.normalBackgroundColor(LocalColorsManager.current)

/** The normal text colour of the theme in use where it is read. */
@Composable
fun normalTextColor(): Color = ThemeUtils.normalTextColor(LocalColorsManager.current)

/** The subdued background colour of the theme in use where it is read. */
@Composable
fun subduedBackgroundColor(): Color = ThemeUtils.subduedBackgroundColor(LocalColorsManager.current)

/** An odd's title text: the subdued text. */
val ThemeManager.oddTitleTextColor: Color get() = text.neutral.subdued

/** An odd's container: the normal background. */
val ThemeManager.oddContainerColor: Color get() = background.neutral.normal

/**
 * This colour is given only as a function here, which Java calls as
 * neutralNormalTextColorOf(manager). It delegates to ThemeUtils.neutralNormalTextColor like the
 * other colours.
 */
@JvmName("neutralNormalTextColorOf")
fun ThemeManager.neutralNormalTextColor(): Color = ThemeUtils.neutralNormalTextColor(this)

/** A score's text: the primary text. */
fun ThemeManager.scoreTextColor(): Color = text.primary.normal

/** A date's text: the subdued text. */
fun ThemeManager.dateTextColor(): Color = text.neutral.subdued
