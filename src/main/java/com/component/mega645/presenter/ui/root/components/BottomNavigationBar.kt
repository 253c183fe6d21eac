/*
 * Draws a bottom navigation bar for the Mega645 screens, with a shadow strip behind a fixed-height
 * row that has one equal-width tab per entry of navItems. The bar holds no selection state of its
 * own: the caller passes selectedAction and gets taps through onSelect, so the highlight only
 * moves when the caller recomposes the bar with a new selection. Each tab compares itself with
 * selectedAction to choose its active or plain icon and the colour its label animates towards. Any
 * action other than MyTicket, Statistical and Information is shown with the home icon and the
 * buy-ticket label.
 */
package com.component.mega645.presenter.ui.root.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.drawing.dropShadow

import com.component.mega645.R
import com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

/**
 * Tabs appear left to right in navItems order. An empty list leaves only the shadow strip and an
 * empty bar. A duplicated action gives two tabs, and both are highlighted when it is selected.
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    selectedAction: Mega645BottomBarAction = Mega645BottomBarAction.Home,
    navItems: List<Mega645BottomBarAction>,
    onSelect: (item: Mega645BottomBarAction) -> Unit = {},
) {
    Box(contentAlignment = Alignment.TopStart) {
        // The caller's modifier is applied to both this strip and the row below. The strip is
        // declared first, so the row paints over it, and with a -2 dp offset and 8 dp blur only
        // the shadow showing above the row's top edge stays visible.
        Box(
            modifier
                .fillMaxWidth()
                .height(20.dp)
                .dropShadow(
                    shape = RoundedCornerShape(0.dp),
                    color = ThemeColor.black.c10.toColor(),
                    blur = 8.dp,
                    offsetY = (-2).dp
                )
                .align(Alignment.TopCenter)
        )
        // The background comes before the insets padding, so it fills the whole 62 dp. The
        // navigation-bar inset and the 12 dp side padding are then taken out of that fixed height
        // and width.
        Row(
            modifier
                .fillMaxWidth()
                .height(62.dp)
                .background(ThemeColor.background.neutralNormal.toColor())
                .navigationBarsPadding()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (item in navItems) {
                // weight(1f) splits the width left after the 8 dp gaps equally; for example, four
                // tabs share the row width minus 24 dp.
                BottomNavBarItem(
                    Modifier.weight(1f),
                    selectedAction,
                    item,
                    onSelect
                )
            }
        }
    }
}

@Composable
private fun BottomNavBarItem(
    modifier: Modifier,
    selectedAction: Mega645BottomBarAction,
    item: Mega645BottomBarAction,
    onSelect: (item: Mega645BottomBarAction) -> Unit = {},
) {
    // If selectedAction is not in navItems, no tab is highlighted.
    val isSelected = selectedAction == item
    // Only the label uses this colour, animated over 800 ms. The icon switches at once because it
    // swaps drawables.
    val color by animateColorAsState(
        targetValue = if (isSelected) ThemeColor.text.primaryNormal.toColor()
        else ThemeColor.text.neutralInvertNormal.toColor(),
        animationSpec = tween(800),
        label = "tabColor",
    )
    // It is remembered so the press and ripple state of this tab survive recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier.padding(top = 8.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only this inner column takes taps, and it is at least 40 dp tall. The outer column's 8
        // dp top and 4 dp bottom padding lie outside the touch area. The ripple is unbounded with
        // a 30 dp radius, so it can spread past the column.
        Column(
            Modifier
                .heightIn(min = 40.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        radius = 30.dp
                    ),
                    onClick = remember(onSelect, item) { { onSelect(item) } },
                ),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unspecified tint keeps the drawable's own colours, so the selected look comes from
            // the separate active drawable.
            Icon(
                painter = painterResource(
                    when (item) {
                        Mega645BottomBarAction.MyTicket -> {
                            if (isSelected) R.drawable.ic_mega645_ticket_active else R.drawable.ic_mega645_ticket
                        }

                        Mega645BottomBarAction.Statistical -> {
                            if (isSelected) R.drawable.ic_mega645_chart_active else R.drawable.ic_mega645_chart
                        }

                        Mega645BottomBarAction.Information -> {
                            if (isSelected) R.drawable.ic_mega645_about_active else R.drawable.ic_mega645_about
                        }

                        else -> {
                            if (isSelected) R.drawable.ic_mega645_home_active else R.drawable.ic_mega645_home
                        }
                    }
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                text = when (item) {
                    // This mapping follows the icon mapping branch for branch, so each action's
                    // label matches its icon.
                    Mega645BottomBarAction.MyTicket -> stringResource(R.string.label_history_ticket)
                    Mega645BottomBarAction.Statistical -> stringResource(R.string.label_chart_ticket)
                    Mega645BottomBarAction.Information -> stringResource(R.string.label_about)
                    else -> stringResource(R.string.label_buy_ticket)
                },
                style = AppTypography.bodyXSmallRegular().copy(color = color),
            )
        }
    }
}

@Preview
@Composable
private fun BottomNavigationBarPreview() {
    // The preview shows all four actions with Home selected. onSelect keeps its empty default, so
    // taps do nothing here.
    BottomNavigationBar(
        selectedAction = Mega645BottomBarAction.Home,
        navItems = listOf(
            Mega645BottomBarAction.Home,
            Mega645BottomBarAction.MyTicket,
            Mega645BottomBarAction.Statistical,
            Mega645BottomBarAction.Information
        )
    )
}
