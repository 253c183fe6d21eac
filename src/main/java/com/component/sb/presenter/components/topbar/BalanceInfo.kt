/*
 * Renders a balance for a top bar in two styles: a right-aligned column with a localized title
 * over the amount, and a rounded, clickable pill holding the amount and a plus icon. Both take
 * their default colors from a ThemeManager, which itself defaults to LocalColorsManager.current.
 * Because the colors default is built from the themeManager parameter, passing only a different
 * theme also changes the default colors. The preview draws both variants once per theme.
 */
package com.component.sb.presenter.components.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.ThemeUtils.subduedBackgroundColor as circleBackgroundColor
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * Title and amount are stacked with 4dp between them and aligned to the end edge; each style keeps
 * its font and only its color is replaced from colors.
 */
@Composable
fun BalanceInfo(
    modifier: Modifier = Modifier,
    amount: String,
    amountStyle: TextStyle = AppTypography.bodySmallBold(),
    titleStyle: TextStyle = AppTypography.captionSmallRegular(),
    themeManager: ThemeManager = LocalColorsManager.current,
    colors: BalanceInfoColors = BalanceInfoColors(
        titleColor = themeManager.border.neutral.accent,
        contentColor = themeManager.fixed.white
    )
) {
    // widthIn comes before padding, so the 50dp minimum includes the 4dp side padding, leaving at
    // least 42dp for the text.
    Column(
        modifier = modifier.widthIn(min = 50.dp)
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = AppStringKey.AvailableBalance.localized(),
            style = titleStyle.copy(color = colors.titleColor)
        )
        Text(
            text = amount,
            style = amountStyle.copy(color = colors.contentColor)
        )
    }
}

/**
 * Shows the amount without a title, and the same onClick is passed to both the whole row and the
 * icon circle.
 */
@Composable
fun BalanceInfoWithAction(
    modifier: Modifier = Modifier,
    amount: String,
    amountStyle: TextStyle = AppTypography.bodySmallBold(),
    themeManager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit = {},
    colors: BalanceInfoColors = BalanceInfoColors(
        titleColor = themeManager.border.neutral.accent,
        contentColor = themeManager.fixed.white
    )
) {
    // clickable and background come before padding, so the tap area and the rounded pill cover the
    // 4dp padding too.
    Row(
        modifier = modifier.widthIn(min = 32.dp).clickable(onClick = onClick)
            .background(
                color = themeManager.background.background.overlay,
                shape = RoundedCornerShape(24.dp)
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left inset of the text adds up to 4dp padding, plus this 4dp spacer, plus 8dp
        // spacing, which is 16dp; the icon sits only 4dp from the right edge.
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = amount,
            style = amountStyle.copy(color = colors.contentColor)
        )
        // The circle's fill comes from ThemeUtils.subduedBackgroundColor under a local alias, and
        // its tint is fixed white.
        IconCircle(
            iconPath = "common/ic_plus.svg",
            backgroundColor = circleBackgroundColor(themeManager),
            tint = themeManager.fixed.white,
            onClick = onClick,
            themeManager = themeManager
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BalanceInfoPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each theme returned by the iterator gets one of each variant, drawn with a nine-digit
        // amount.
        ThemeUtils.getThemesIterator().forEach {
            BalanceInfo(
                amount = "999999999 K",
                themeManager = it
            )
            BalanceInfoWithAction(
                amount = "999999999 K",
                themeManager = it
            )
        }
    }
}
