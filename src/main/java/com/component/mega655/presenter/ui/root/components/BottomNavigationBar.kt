/*
 * Draws a bottom navigation bar that lays out one equal-width tab per action in the given list.
 * Each tab picks its icon, label and colours by comparing its own action with the selected one,
 * and the text colour animates when that changes. A tap only reports the tapped action through the
 * callback. The caller must pass the new selection back in for the highlight to move, because the
 * bar keeps no selection state of its own.
 */
package com.component.mega655.presenter.ui.root.components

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

import app.theme.neutralNormalTextColorMega655
import app.theme.textPrimaryNormalColorMega655
import com.component.mega655.R
import com.component.mega655.presenter.ui.root.model.Mega655BottomBarAction
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import app.drawing.dropShadow as shadowModifier

@Composable
private fun BottomNavBarItem(
    modifier: Modifier,
    selectedAction: Mega655BottomBarAction,
    item: Mega655BottomBarAction,
    onItemClick: (Mega655BottomBarAction) -> Unit = { },
) {
    // Selection is plain equality, so exactly one tab is highlighted when selectedAction appears
    // once in the list, and none when it is absent.
    val isSelected = selectedAction == item
    val iconColor by animateColorAsState(
        targetValue = if (isSelected) {
            ThemeColor.icon.primaryNormal
        } else {
            ThemeColor.icon.neutralNormal
        }.toColor(),
        animationSpec = tween(800),
        label = "tabColor",
    )
    // Animates the label colour over 300 ms toward the primary or neutral text colour, so a change
    // of selection fades in rather than snapping.
    val textColor by animateColorAsState(
        targetValue = if (isSelected) {
            ThemeColor.textPrimaryNormalColorMega655()
        } else {
            ThemeColor.neutralNormalTextColorMega655()
        },
        animationSpec = tween(300),
        label = "tabColor",
    )

    // The outer column takes the weight modifier from the bar, so it fills the tab's full width.
    // Only the inner column below is clickable.
    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
            val interactionSource = remember { MutableInteractionSource() }
        // An unbounded ripple with a 30 dp radius spreads past the inner column's own bounds, so
        // the touch feedback stays round even over a small icon and label.
        val ripple = ripple(bounded = false, radius = 30.dp)
        // A minimum height of 40 dp keeps the tap target at least that tall even when the icon and
        // text are shorter.
        Column(
            modifier = Modifier
                .heightIn(min = 40.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple,
                    onClick = remember(onItemClick, item) {
                        {
                            onItemClick.invoke(item)
                        }
                    },
                ),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Home and any other action not listed here fall to the else branch, so they get the
            // home icons.
            val iconRes = when (item) {
                Mega655BottomBarAction.MyTicket -> {
                    if (isSelected)R.drawable.ic_mega655_ticket_active else R.drawable.ic_mega655_ticket
                }
                Mega655BottomBarAction.Statistical -> {
                    if (isSelected) R.drawable.ic_mega655_chart_active else R.drawable.ic_mega655_chart
                }

                Mega655BottomBarAction.Information -> {
                    if (isSelected) R.drawable.ic_mega655_about_active else R.drawable.ic_mega655_about
                }

                else -> {
                    if (isSelected) R.drawable.ic_mega655_home_active else R.drawable.ic_mega655_home
                }
            }

            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = Color.Unspecified,
            )

            // Uses the same mapping as the icon choice, so an action not named here is labelled
            // with the buy-ticket string.
            val title = when (item) {
                Mega655BottomBarAction.MyTicket -> {
                    stringResource(R.string.label_history_ticket)
                }
                Mega655BottomBarAction.Statistical -> {
                    stringResource(R.string.label_chart_ticket)
                }

                Mega655BottomBarAction.Information -> {
                    stringResource(R.string.label_about)
                }

                else -> {
                    stringResource(R.string.label_buy_ticket)
                }
            }

            Text(
                text = title,
                style = AppTypography.bodyXSmallRegular().copy(color = textColor),
            )

        }
    }
}

@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    selectedAction: Mega655BottomBarAction = Mega655BottomBarAction.Home,
    navItems: List<Mega655BottomBarAction>,
    onItemClick: (Mega655BottomBarAction) -> Unit = { },
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // This 20 dp strip is placed first and aligned to the top, so the row drawn after it
        // covers it and only its shadow shows above the bar's top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .shadowModifier(
                    RoundedCornerShape(0.dp),
                    ThemeColor.black.c10.toColor(),
                    8.dp,
                    (-2).dp,
                    0.dp,
                )
                .align(Alignment.TopCenter),
        )

        // The fixed 62 dp height comes before navigationBarsPadding, so the system inset is taken
        // out of those 62 dp rather than added to them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(62.dp)
                .background(color = ThemeColor.background.neutralNormal.toColor())
                .navigationBarsPadding()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each item gets weight 1. For example, with four items on a 360 dp width, 24 dp of
            // padding and three 8 dp gaps leave 312 dp, so each tab is 78 dp wide.
            navItems.forEach { item ->
                BottomNavBarItem(
                    modifier = Modifier.weight(1f),
                    selectedAction = selectedAction,
                    item = item,
                    onItemClick = onItemClick,
                )
            }
        }
    }
}

@Preview
@Composable
private fun BottomNavigationBarPreview() {
    BottomNavigationBar(
        selectedAction = Mega655BottomBarAction.Home,
        navItems = listOf(
            Mega655BottomBarAction.Home,
            Mega655BottomBarAction.MyTicket,
            Mega655BottomBarAction.Statistical,
            Mega655BottomBarAction.Information,
        ),
    )
}
