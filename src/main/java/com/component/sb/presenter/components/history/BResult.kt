/*
 * Renders a result badge for a BState, picking a background and a text colour from the
 * ThemeManager for each state and drawing them in a rounded box. BResult shows a separate
 * localized state label next to a badge holding the value. For win and lose states that value gets
 * a sign in front. BResultV2 draws only the localized state label inside the badge. Both default
 * the manager to LocalColorsManager.current, and the preview draws every state under the light and
 * the dark theme managers.
 */
package com.component.sb.presenter.components.history

import palette.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp


import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

import app.theme.ThemeUtils

@Composable
fun BResult(
    state: BState = BState.WIN,
    value: String,
    manager: ThemeManager = LocalColorsManager.current,
) {
    // These vals have no initial values, so Kotlin requires each branch of the exhaustive when
    // below to assign every one of them exactly once. Adding a BState entry without a branch fails
    // to compile.
    val backgroundColor: Color
    val textColor: Color

    val sign: String
    when (state) {
        BState.DRAW -> {
            backgroundColor = ComposeNodeHelper.drawStatusBackgroundColor(manager)
            textColor = ThemeUtils.drawStatusTextColor(manager)
            sign = ""
        }

        BState.WIN,
        BState.HALF_WIN -> {
            backgroundColor = manager.background.status.positive.normal
            textColor = ThemeUtils.positiveStatusTextColor(manager)
            // Only the exact string "0 K" suppresses the sign. For example, "1.750.000 K" becomes
            // "+1.750.000 K", while "0K" or "0 k" would still get "+".
            sign = if (value != "0 K") "+" else ""
        }

        BState.LOSE,
        BState.HALF_LOSE -> {
            backgroundColor = manager.background.status.negative.normal
            textColor = ThemeUtils.negativeStatusTextColor(manager)
            // Same rule as the win branch but with "-". A value passed with its own minus sign
            // would render with two of them.
            sign = if (value != "0 K") "-" else ""
        }

        BState.RUNNING -> {
            backgroundColor = manager.background.status.informative.normal
            textColor = manager.text.status.informative
            sign = ""
        }

        BState.CASHOUT -> {
            backgroundColor = manager.background.status.warning.normal
            textColor = manager.text.status.warning
            sign = ""
        }
    }


    val paddingHorizontal = 4.dp
    Row(
        horizontalArrangement = Arrangement.spacedBy(paddingHorizontal),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The state label is shown separately except while running, where it replaces the value
        if (state != BState.RUNNING) {
            Text(
                text = state.text.localized(),
                style = AppTypography.bodySmallRegular().copy(
                    color = textColor
                ),
            )
        }
        // While running, the badge shows the localized state label instead of the value, so the
        // value argument is ignored. The running branch set the sign to empty, so no sign is added
        // either.
        val text = if (state != BState.RUNNING) value else state.text.localized()
        // The box is fixed at 16 dp tall, and its corner radius reuses the 4 dp spacing value.
        // Changing paddingHorizontal therefore also changes the row gap, the corner radius and the
        // inner horizontal padding.
        Box(
            modifier = ThemeUtils.backgroundRoundedCorner(
                radius = paddingHorizontal,
                modifier = Modifier
                    .height(16.dp),
                color = backgroundColor
            ).padding(horizontal = paddingHorizontal, vertical = 0.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "$sign$text",
                modifier = Modifier,
                style = AppTypography.bodySmallBold().copy(
                    color = textColor,
                    textAlign = TextAlign.Center,
                    lineHeightStyle = LineHeightStyle.Default,
                )
            )
        }
    }
}

@Composable
fun BResultV2(
    state: BState = BState.WIN,
    manager: ThemeManager = LocalColorsManager.current,
) {
    // This repeats the per-state colour mapping of BResult in its own when, so changing a status
    // colour in one composable does not change it in the other.
    val backgroundColor: Color
    val textColor: Color

    when (state) {
        BState.WIN, BState.HALF_WIN -> {
            backgroundColor = manager.background.status.positive.normal
            textColor = ThemeUtils.positiveStatusTextColor(manager)
        }

        BState.DRAW -> {
            backgroundColor = ComposeNodeHelper.drawStatusBackgroundColor(manager)
            textColor = ThemeUtils.drawStatusTextColor(manager)
        }

        BState.LOSE, BState.HALF_LOSE -> {
            backgroundColor = manager.background.status.negative.normal
            textColor = ThemeUtils.negativeStatusTextColor(manager)
        }

        BState.RUNNING -> {
            backgroundColor = manager.background.status.informative.normal
            textColor = manager.text.status.informative
        }

        BState.CASHOUT -> {
            backgroundColor = manager.background.status.warning.normal
            textColor = manager.text.status.warning
        }
    }

    val text = state.text.localized()

    val paddingHorizontal = 4.dp
    // Unlike BResult, the box applies Modifier.background with a RoundedCornerShape directly and
    // sets no fixed height, so its height follows the text's line height.
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(paddingHorizontal))
            .padding(horizontal = paddingHorizontal),
        contentAlignment = Alignment.Center,
    ) {
        // Concatenating the empty string leaves the label unchanged, and no sign is ever added in
        // this variant.
        Text(
            text = "" + text,
            style = AppTypography.bodySmallBold().copy(
                color = textColor,
                textAlign = TextAlign.Center
            ),
        )
    }
}

@Preview
@Composable
fun PreviewBResult() {
    Column(
        modifier = Modifier.background(ColorPalette.previewBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passing each theme object explicitly as the manager overrides the LocalColorsManager
        // default, so light and dark colours appear side by side in one preview.
        listOf(
            LightThemeColor,
            DarkThemeColor
        ).forEach { manager ->
            BState.entries.forEach { status ->
                val amount = "1.750.000 K"
                val list = listOf(
                    amount,
                    "5.005.000 K",
                    "Tr\u00e2\u0323n bi\u0323 hu\u0309y",
                    "400.000 K"
                )

                // list.random() picks a new value on each composition, so the preview may show a
                // different value each time it renders.
                BResult(status, list.random(), manager)
                BResultV2(status, manager)
            }
        }
    }
}
