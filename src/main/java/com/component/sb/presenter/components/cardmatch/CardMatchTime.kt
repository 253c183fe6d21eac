/*
 * Shows a match time as a 20dp-high row of up to two localized texts in one bold extra-small
 * style. A localized dash goes between them only when both are non-empty. The second overload
 * takes the parameter names the cards use and forwards them to the first. The preview draws two
 * sample labels under each of the light and dark theme managers.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.theme.normalTextColor

@Composable
fun CardMatchTime(
    modifier: Modifier = Modifier,
    firstText: String,
    secondText: String,
    color: Color = normalTextColor(),
    manager: ThemeManager = LocalColorsManager.current,
) {
    // The style is copied with the caller's colour, so both texts and the dash are drawn in the
    // same colour.
    val textStyle = AppTypography.bodyXSmallBold().copy(
        color = color
    )
    Row(
        modifier = modifier.height(20.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = firstText.localized(),
            style = textStyle
        )
        // With "20h30’" and "12/04" this shows "20h30’ - 12/04". If either text is empty, the dash
        // is left out.
        if(firstText.isNotEmpty() && secondText.isNotEmpty()) {
            Text(
                text = "-".localized(),
                style = textStyle
            )
        }
        Text(
            text = secondText.localized(),
            style = textStyle
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCardMatchTime() {
    val managers = listOf(LightThemeColor, DarkThemeColor)
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        managers.forEach {
                CardMatchTime(
                    firstText = "22p44’",
                    secondText = AppStringKey.SecondHaft.key,
                    manager = it
                )
            CardMatchTime(
                firstText = "20h30’",
                secondText = "12/04",
                manager = it
            )
        }
    }
}

/**
 * CardMatchTime as the cards call it: the two texts as displayTime and displayTimeSecond (or mc
 * and mcSecond), the colour as color, mcColor or textColor, the theme as colorsManager or manager.
 */
@Composable
fun CardMatchTime(
    displayTime: String = "",
    displayTimeSecond: String = "",
    modifier: Modifier = Modifier,
    mc: String = displayTime,
    mcSecond: String = displayTimeSecond,
    color: Color = normalTextColor(),
    mcColor: Color = color,
    textColor: Color = mcColor,
    colorsManager: ThemeManager = LocalColorsManager.current,
    manager: ThemeManager = colorsManager,
) {
    // Each default in the overload takes the value of the one before it, so the last name given
    // wins. For example, passing only color=Red makes mcColor and textColor Red, and passing
    // displayTime="a" with mc="b" shows "b".
    CardMatchTime(
        modifier = modifier,
        firstText = mc,
        secondText = mcSecond,
        color = textColor,
        manager = manager,
    )
}
