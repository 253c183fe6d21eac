/*
 * Draws one odds row with two groups: the selection text with an optional label, and the price
 * with an optional up or down arrow. The row has a fixed height, and the caller-chosen arrangement
 * controls the space between the two groups. The preview renders four sample rows under both the
 * light and dark themes.
 */
package com.component.sb.presenter.components.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.normalTextColor

import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.becomponent.model.WssOddStateEnum
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

import app.image.ui.ImageLoader

/**
 * Colours come from themeManager, which defaults to the current LocalColorsManager value.
 * Arrangement.SpaceBetween only pushes the price to the far edge when the modifier gives the row
 * extra width.
 */
@Composable
fun OddSelection(
    modifier: Modifier = Modifier,
    oddText: String,
    oddValue: String,
    oddLabel: String? = null,
    oddState: WssOddStateEnum = WssOddStateEnum.NONE,
    arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(4.dp),
    themeManager: ThemeManager = LocalColorsManager.current
) {
    // The fixed 20dp height keeps rows aligned whether or not the label or icon is present.
    Row(
        modifier = modifier.height(20.dp),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this text overrides lineHeightStyle; the label and price keep their typography
            // defaults.
            Text(
                text = oddText,
                style = AppTypography.bodyMediumBold().copy(
                    color = themeManager.text.secondary.normal,
                    lineHeightStyle = LineHeightStyle.Default
                )
            )
            // The label is skipped only when null. An empty string still adds a Text and its 4dp
            // gap.
            oddLabel?.let {
                Text(
                    text = oddLabel,
                    style = AppTypography.bodyMediumBold().copy(
                        color = themeManager.text.secondary.normal
                    )
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This when has no else, so NONE, UP and DOWN are the enum's only entries. The NONE
            // branch keeps it exhaustive but cannot run behind this guard.
            if (oddState != WssOddStateEnum.NONE) {
                val pathSvg = when (oddState) {
                    WssOddStateEnum.NONE -> ""
                    WssOddStateEnum.UP -> "common/ic_odd_up.svg"
                    WssOddStateEnum.DOWN -> "common/ic_odd_down.svg"
                }

                // The icon is a 12dp image loaded from the chosen asset path.
                ImageLoader(
                    Modifier.size(12.dp),
                    pathSvg
                )
            }
            // The price gets an "@ " prefix, so "2.86" shows as "@ 2.86". A 20sp line height
            // matches the 20dp row at the default font scale.
            Text(
                text = "@ $oddValue",
                style = AppTypography.bodyMediumBold().copy(
                    color = themeManager.normalTextColor(),
                    lineHeight = 20.sp
                )
            )
        }
    }
}

@Composable
@Preview
fun PreviewOddSelection() {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each theme renders all four rows, giving eight rows in the column.
        listOf(
            LightThemeColor,
            DarkThemeColor
        ).forEach {
            OddSelection(
                oddText = "Liverpool +1.5",
                oddValue = "2.86",
                themeManager = it
            )
            OddSelection(
                oddText = "Thailand +1.5",
                oddValue = "2.86",
                oddState = WssOddStateEnum.DOWN,
                themeManager = it
            )
            OddSelection(
                oddText = "3 v\u00e9 c\u01b0\u1ee3c",
                oddValue = "28.12",
                oddState = WssOddStateEnum.UP,
                themeManager = it
            )
            // The state is picked at random on each composition, so this row may show either arrow
            // or no icon. It also uses SpaceBetween without setting a width.
            OddSelection(
                oddText = "X\u1ec9u 1.5",
                oddValue = "1.28",
                oddState = WssOddStateEnum.entries.random(),
                arrangement = Arrangement.SpaceBetween,
                themeManager = it
            )
        }
    }
}
