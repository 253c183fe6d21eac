/*
 * Renders two variants of a 48dp-high top bar: a back icon, a title and, when requested, a money
 * widget pushed to the right edge. CommonMainAppTopBar paints the title with a fixed orange
 * gradient and can show one extra leading icon. FBMainAppTopBar colours the title from the theme
 * and passes an 8dp radius to the money widget. Both take a ThemeManager, which defaults to
 * LocalColorsManager.current, and hand it to the back-icon tint and the money widget.
 */
package com.component.sb.presenter.components.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.modifiers.debounceClickable
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import palette.ColorPalette as Palette
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.views.MoneyInfoTopBar
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * Stacks both bars once for each theme that ThemeUtils iterates. Each theme is passed explicitly
 * as manager, so every pair uses that theme rather than the composition-local one.
 */
@Preview
@Composable
private fun AuthCommonTopAppBar_preview() {
    Column(
        modifier = Modifier
            .background(Palette.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ThemeUtils.getThemesIterator().forEach {
            CommonMainAppTopBar(
                title = "K-SPORTS",
                moneyValue = 999999999.0,
                showMoneyInfo = true,
                onBackClick = {},
                manager = it
            )
            FBMainAppTopBar(
                title = "K-SPORTS",
                moneyValue = 999999999.0,
                showMoneyInfo = true,
                onBackClick = {},
                manager = it
            )
        }
    }
}

/**
 * When startIcon is null, no second icon is drawn. moneyValue and onMoneyClick only matter when
 * showMoneyInfo is true.
 */
@Composable
fun CommonMainAppTopBar(
    title: String,
    moneyValue: Double = 0.0,
    showMoneyInfo: Boolean = false,
    startIcon: String? = null,
    onBackClick: () -> Unit = {},
    onMoneyClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back icon is loaded from a relative asset path and tinted from the theme, and its
        // click goes through debounceClickable.
        ImageLoader(
            url = "common/ic_back.svg",
            modifier = Modifier
                .size(24.dp)
                .debounceClickable(
                    onClick = { onBackClick() },
                ),
            contentScale = ContentScale.FillHeight,
            tint = ThemeUtils.normalIconColor(manager)
        )

        // This icon has no tint and no click handler, so it keeps the colours of the loaded image.
        if (startIcon != null) {
            ImageLoader(
                url = startIcon,
                modifier = Modifier
                    .size(24.dp),
                contentScale = ContentScale.FillHeight,
            )
        }

        // The gradient uses two hard-coded colours, so the title looks the same in every theme,
        // unlike the FB variant.
        Text(
            text = title,
            style = AppTypography.headingH3().copy(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFFFBC03),
                        Color(0xFFFF9B00)
                    )
                )
            )
        )
        // The weight takes up all leftover width, which keeps the money widget at the right end
        // and the title next to the icons.
        Spacer(modifier = Modifier.weight(1f))
        if (showMoneyInfo) {
            // The 8dp start padding adds to the Row's 8dp spacing, giving a gap of at least 16dp
            // after the spacer.
            MoneyInfoTopBar(
                modifier = Modifier.padding(start = 8.dp),
                amount = moneyValue,
                onClick = onMoneyClick,
                manager = manager
            )
        }
    }
}

/**
 * Same layout as CommonMainAppTopBar, but with no startIcon parameter.
 */
@Composable
fun FBMainAppTopBar(
    title: String,
    moneyValue: Double = 0.0,
    showMoneyInfo: Boolean = false,
    onBackClick: () -> Unit = {},
    onMoneyClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageLoader(
            url = "common/ic_back.svg",
            modifier = Modifier
                .size(24.dp)
                .debounceClickable(
                    onClick = { onBackClick() }
                ),
            contentScale = ContentScale.FillHeight,
            tint = ThemeUtils.normalIconColor(manager)
        )

        // The title colour comes from ComposeNodeHelper.textColor(manager), so it changes with the
        // theme.
        Text(
            text = title,
            style = AppTypography.headingH3().copy(
                color = ComposeNodeHelper.textColor(manager)
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        if (showMoneyInfo) {
            // The only difference from the common bar's money widget is the explicit 8dp radius.
            MoneyInfoTopBar(
                modifier = Modifier.padding(start = 8.dp),
                radius = 8.dp,
                amount = moneyValue,
                onClick = onMoneyClick,
                manager = manager
            )
        }
    }
}
