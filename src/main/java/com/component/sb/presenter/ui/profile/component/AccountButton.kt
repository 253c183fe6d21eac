/*
 * Draws two profile buttons that must sit inside a Row and share its width equally through
 * weight(1f). The first is an outlined, tappable icon-and-label button built on labeledButton. The
 * second is a white card showing a label, a value and a 40 dp icon. Both take their colours from a
 * ThemeManager that defaults to LocalColorsManager.current.
 */
package com.component.sb.presenter.ui.profile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.negativeStatusTextColor
import app.theme.normalTextColor
import app.theme.subduedBorderColor
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import widget.labeledButton

/**
 * As a RowScope extension it can only be called inside a Row; with no other children, three of
 * these in a 300 dp row get 100 dp each.
 */
@Composable
fun RowScope.AccountButton(
    manager: ThemeManager = LocalColorsManager.current,
    iconPath: String,
    text: String,
    onClick: () -> Unit,
) {
    // Modifier order matters: the border is drawn first, and clickable follows so the hit area
    // covers the whole bordered box. Padding comes last, so it insets the label inside the outline
    // rather than shrinking the outline.
    labeledButton(
        modifier = Modifier
            .weight(1f)
            .border(
                1.dp,
                color = manager.subduedBorderColor(),
                shape = RoundedCornerShape(Radius.button)
            )
            .clickable { onClick() }
            .padding(horizontal = 10.dp, vertical = 8.dp),
        iconPath = iconPath,
        text = text,
        textStyle = AppTypography.bodyXSmallMedium().copy(color = manager.normalTextColor()),
        contentAlignment = Alignment.CenterStart,
        contentHeight = 28.dp,
        contentPaddingValues = PaddingValues(vertical = 8.dp),
        false
    )
}

@Composable
fun RowScope.AccountStatisticButton(
    modifier: Modifier = Modifier,
    text: String,
    value: String,
    iconPath: String,
    manager: ThemeManager = LocalColorsManager.current,
) {
    // The caller's modifier is applied before weight, background and padding, so anything it adds
    // sits outside the white rounded card; SpaceBetween pushes the text to the start and the icon
    // to the end.
    Row(
        modifier = modifier
            .weight(1f)
            .background(manager.fixed.white, RoundedCornerShape(Radius.card))
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                style = AppTypography.bodyXSmallRegular().copy(
                    color = manager.fixed.dark, fontWeight = FontWeight.W500
                )
            )
            // The value always uses the theme's negative status colour, whatever the number is.
            Text(
                text = value,
                style = AppTypography.bodyLargeBold().copy(color = manager.negativeStatusTextColor())
            )
        }
        ImageLoader(modifier = Modifier.size(40.dp), path = iconPath)
    }
}

@Preview
@Composable
private fun PreviewAccountStatisticButton() {
    // The Row supplies the RowScope these functions require, and LightThemeColor is passed
    // explicitly so the preview does not rely on the composition local.
    Row {
        AccountStatisticButton(
            text = "Xếp hạng",
            value = "12",
            iconPath = "profile/ic_chart_big.png",
            manager = LightThemeColor
        )
        AccountStatisticButton(
            text = "Xếp hạng",
            value = "12",
            iconPath = "profile/ic_status_big.png",
            manager = LightThemeColor
        )
    }
}
