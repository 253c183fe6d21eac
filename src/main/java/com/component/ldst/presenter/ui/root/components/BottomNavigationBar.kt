/*
 * Draws a bottom navigation row in Jetpack Compose, where each action in the caller's list becomes
 * an equal-width tab with an icon, a one-line label and a short underline. BottomNavigationBar
 * keeps no selection state of its own. It passes the caller's selected action and click callback
 * to BottomNavBarItem for each entry. Each item compares itself with the selected action to pick
 * its colors and reports taps through onItemClick, so the caller must update selectedItem for the
 * highlight to move. A 20 dp strip styled through clipShapeModifier sits behind the top of the
 * row.
 */
package com.component.ldst.presenter.ui.root.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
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

import app.theme.neutralC0ColorLdst
import app.drawing.clipShapeModifier

import com.component.ldst.R
import com.component.ldst.presenter.ui.root.model.LDSTBottomBarAction
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor

@Composable
private fun BottomNavBarItem(
    modifier: Modifier,
    selectedItem: LDSTBottomBarAction,
    item: LDSTBottomBarAction,
    onItemClick: (LDSTBottomBarAction) -> Unit = {},
) {
    // Selection is decided by equality with the caller's selected action, so if the list holds the
    // same action twice, every copy lights up together.
    val isSelected = selectedItem == item
    // The icon and label share this animated color. When selection changes, it fades over 800 ms
    // between the unselected neutral color and the secondary c500 shade.
    val tabColor by animateColorAsState(
        targetValue = if (isSelected) ThemeColor.secondary.c500.toColor() else ThemeColor.neutralC0ColorLdst(),
        label = "tabColor",
        animationSpec = tween(800),
    )
    // The underline fades to transparent instead of being removed, so the divider keeps its space
    // and the item's height stays the same whichever tab is selected.
    val lineColor by animateColorAsState(
        targetValue = if (isSelected) ThemeColor.secondary.c500.toColor() else Color.Transparent,
        label = "tabColor",
        animationSpec = tween(800),
    )

    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only this inner column takes taps, so the outer padding and the underline do not
        // respond. The remembered interaction source survives recompositions, and the unbounded 30
        // dp ripple may draw past the column's bounds.
        Column(
            modifier = Modifier
                .heightIn(min = 40.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 30.dp),
                    onClick = { onItemClick(item) }
                ),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Three actions have their own drawable. Any other action, Home included, falls to the
            // else branch and gets ic_ldst_lo_de.
            Icon(
                painter = painterResource(
                    if (item == LDSTBottomBarAction.History) {
                        R.drawable.ic_ldst_history
                    } else if (item == LDSTBottomBarAction.Result) {
                        R.drawable.ic_ldst_result
                    } else if (item == LDSTBottomBarAction.Statistic) {
                        R.drawable.ic_ldst_statistic
                    } else {
                        R.drawable.ic_ldst_lo_de
                    }),
                contentDescription = null,
                tint = tabColor,
            )
            // Labels follow the same branch order as the icon, so Home shows label_danh_de. With
            // maxLines 1 and basicMarquee, a label too wide for its weighted slot scrolls sideways
            // instead of wrapping.
            Text(
                text = if (item == LDSTBottomBarAction.History) {
                    stringResource(R.string.label_ldst_history)
                } else if (item == LDSTBottomBarAction.Result) {
                    stringResource(R.string.label_result)
                } else if (item == LDSTBottomBarAction.Statistic) {
                    stringResource(R.string.label_statistic)
                } else {
                    stringResource(R.string.label_danh_de)
                },
                modifier = Modifier.basicMarquee(),
                maxLines = 1,
                style = AppTypography.bodyXSmallRegular().copy(color = tabColor)
            )
        }

        // The 14 dp underline is centered under the tap area by the outer column's horizontal
        // alignment.
        HorizontalDivider(
            modifier = Modifier.width(14.dp),
            thickness = 1.dp,
            color = lineColor,
        )
    }
}

/**
 * selectedItem defaults to Home, and the order of navItems sets the left-to-right tab order. An
 * empty list still draws the background row and the top strip.
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    selectedItem: LDSTBottomBarAction = LDSTBottomBarAction.Home,
    navItems: List<LDSTBottomBarAction>,
    onItemClick: (LDSTBottomBarAction) -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // This strip is composed before the Row, so the Row is drawn over it in the Box's stacking
        // order.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .clipShapeModifier(
                    shape = RoundedCornerShape(0.dp),
                    backgroundColor = ThemeColor.neutral.c800.toColor(),
                    blurRadius = 8.dp,
                    offsetY = (-2).dp,
                    offsetX = 0.dp,
                ).align(Alignment.TopCenter)
        )
        // navigationBarsPadding comes after background, so the c900 color also fills the system
        // navigation-bar inset while the items sit above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColor.neutral.c900.toColor())
                .navigationBarsPadding()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1F) gives every tab an equal share of the width. For example, four items on a
            // 360 dp row lose 24 dp to horizontal padding and 24 dp to three 8 dp gaps, leaving
            // 312 dp, which is 78 dp per tab.
            navItems.forEach {
                BottomNavBarItem(
                    modifier = Modifier.weight(1F),
                    selectedItem = selectedItem,
                    item = it,
                    onItemClick = onItemClick,
                )
            }
        }
    }
}

@Composable
@Preview
private fun BottomNavigationBarPreview() {
    // The preview passes four actions with Home selected and keeps the default empty click
    // handler, so taps there change nothing.
    BottomNavigationBar(
        selectedItem = LDSTBottomBarAction.Home,
        navItems = listOf(
            LDSTBottomBarAction.Home,
            LDSTBottomBarAction.History,
            LDSTBottomBarAction.Result,
            LDSTBottomBarAction.Statistic,
        )
    )
}
