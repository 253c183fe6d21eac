/*
 * Maps each colour role a component asks for onto one ThemeUtils colour rule for the given
 * ThemeManager, so many roles share a colour. For example, all eight button, checked, selected and
 * primary backgrounds resolve to the highlight background. The object keeps no state, so each call
 * reads ThemeUtils again. Two Modifier overloads hand the caller's modifier to ThemeUtils instead
 * of returning a Color.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ThemeUtils
import com.component.sb.theme.ThemeManager

/** The sportsbook's colours by the role a component gives them; ThemeUtils holds each rule. */
object ComposeNodeHelper {
    /**
     * Same rule as getAccentNormal and selectedColor, so the three always match.
     */
    fun accentColor(manager: ThemeManager): Color = ThemeUtils.selectedIconColor(manager)

    /**
     * Highlight text, shared with indicatorColor and selectedTabColor.
     */
    fun actionTextColor(manager: ThemeManager): Color = ThemeUtils.highlightTextColor(manager)

    /**
     * One of six roles that resolve to the subdued background, with card, pill, neutral status,
     * unselected tab and subduedBackground.
     */
    fun alternateBackgroundColor(manager: ThemeManager): Color = ThemeUtils.subduedBackgroundColor(manager)

    /**
     * Normal background, shared with defaultBackgroundColor and surfaceColor.
     */
    fun backgroundColor(manager: ThemeManager): Color = ThemeUtils.normalBackgroundColor(manager)

    fun badgeColor(manager: ThemeManager): Color = ThemeUtils.badgeColor(manager)

    /**
     * Uses ThemeUtils' plain border, while uncheckedBorderColor takes the subdued border.
     */
    fun borderColor(manager: ThemeManager): Color = ThemeUtils.borderColor(manager)

    fun buttonBackgroundColor(manager: ThemeManager): Color = ThemeUtils.highlightBackgroundColor(manager)

    fun buttonColor(manager: ThemeManager): Color = ThemeUtils.highlightBackgroundColor(manager)

    fun buttonContainerColor(manager: ThemeManager): Color = ThemeUtils.highlightBackgroundColor(manager)

    fun cardBackgroundColor(manager: ThemeManager): Color = ThemeUtils.subduedBackgroundColor(manager)

    fun checkedBackgroundColor(manager: ThemeManager): Color = ThemeUtils.highlightBackgroundColor(manager)

    fun defaultBackgroundColor(manager: ThemeManager): Color = ThemeUtils.normalBackgroundColor(manager)

    fun drawStatusBackgroundColor(manager: ThemeManager): Color = ThemeUtils.drawStatusBackgroundColor(manager)

    fun getAccentNormal(manager: ThemeManager): Color = ThemeUtils.selectedIconColor(manager)

    fun headerBackgroundColor(manager: ThemeManager): Color = ThemeUtils.headerBackgroundColor(manager)

    /**
     * Normal text, not a header-specific colour, even though headerBackgroundColor has its own
     * rule; heading, text and title share this colour.
     */
    fun headerTextColor(manager: ThemeManager): Color = ThemeUtils.normalTextColor(manager)

    fun headingColor(manager: ThemeManager): Color = ThemeUtils.normalTextColor(manager)

    /**
     * Placeholder text, also returned by neutralFadedColor.
     */
    fun hintTextColor(manager: ThemeManager): Color = ThemeUtils.placeholderTextColor(manager)

    fun indicatorColor(manager: ThemeManager): Color = ThemeUtils.highlightTextColor(manager)

    fun neutralFadedColor(manager: ThemeManager): Color = ThemeUtils.placeholderTextColor(manager)

    fun neutralStatusBackgroundColor(manager: ThemeManager): Color = ThemeUtils.subduedBackgroundColor(manager)

    /**
     * One of seven roles on the subdued text colour, with reply, secondary, subtitle, unselected
     * tab, unselected text and subduedTextColor.
     */
    fun oddNameTextColor(manager: ThemeManager): Color = ThemeUtils.subduedTextColor(manager)

    /**
     * Also reached through the top-level pillBackgroundColor below, so both always give the same
     * colour.
     */
    fun pillBackgroundColor(manager: ThemeManager): Color = ThemeUtils.subduedBackgroundColor(manager)

    fun primaryBackground(manager: ThemeManager): Color = ThemeUtils.highlightBackgroundColor(manager)

    fun primaryButtonColor(manager: ThemeManager): Color = ThemeUtils.highlightBackgroundColor(manager)

    fun replyTextColor(manager: ThemeManager): Color = ThemeUtils.subduedTextColor(manager)

    fun secondaryTextColor(manager: ThemeManager): Color = ThemeUtils.subduedTextColor(manager)

    fun selectedBackgroundColor(manager: ThemeManager): Color = ThemeUtils.highlightBackgroundColor(manager)

    fun selectedColor(manager: ThemeManager): Color = ThemeUtils.selectedIconColor(manager)

    fun selectedTabBackgroundColor(manager: ThemeManager): Color = ThemeUtils.highlightBackgroundColor(manager)

    fun selectedTabColor(manager: ThemeManager): Color = ThemeUtils.highlightTextColor(manager)

    /**
     * This Color overload and the Modifier one below share a name, and Kotlin picks between them
     * by argument count.
     */
    fun subduedBackground(manager: ThemeManager): Color = ThemeUtils.subduedBackgroundColor(manager)

    fun subduedTextColor(manager: ThemeManager): Color = ThemeUtils.subduedTextColor(manager)

    fun subtitleColor(manager: ThemeManager): Color = ThemeUtils.subduedTextColor(manager)

    fun surfaceColor(manager: ThemeManager): Color = ThemeUtils.normalBackgroundColor(manager)

    fun textColor(manager: ThemeManager): Color = ThemeUtils.normalTextColor(manager)

    fun titleColor(manager: ThemeManager): Color = ThemeUtils.normalTextColor(manager)

    fun uncheckedBorderColor(manager: ThemeManager): Color = ThemeUtils.subduedBorderColor(manager)

    fun unselectedTabBackgroundColor(manager: ThemeManager): Color = ThemeUtils.subduedBackgroundColor(manager)

    fun unselectedTabColor(manager: ThemeManager): Color = ThemeUtils.subduedTextColor(manager)

    fun unselectedTextColor(manager: ThemeManager): Color = ThemeUtils.subduedTextColor(manager)

    /**
     * Returns whatever Modifier ThemeUtils builds from the caller's modifier; themedBackground
     * does the same with the normal background.
     */
    fun subduedBackground(manager: ThemeManager, modifier: Modifier): Modifier =
        ThemeUtils.backgroundSubduedWithDefaults(manager, modifier)

    fun themedBackground(manager: ThemeManager, modifier: Modifier): Modifier =
        ThemeUtils.backgroundNormalWithDefaults(manager, modifier)
}

/** The pill's background, as [ComposeNodeHelper.pillBackgroundColor] gives it. */
fun pillBackgroundColor(manager: ThemeManager): Color = ComposeNodeHelper.pillBackgroundColor(manager)
