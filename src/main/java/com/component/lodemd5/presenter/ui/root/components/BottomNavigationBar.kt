/*
 * Draws a bottom navigation bar: a row of equally weighted tabs, one per entry in navItems, over a
 * dark translucent blurred strip placed at its top edge. The caller owns the selection. Each tab
 * compares itself with selected, and a tap only reports its item through onAction, so the
 * highlight moves only when the caller passes a new selected value. Each tab maps its action to a
 * label and an icon, and animates its tint and a small underline toward the highlight colour.
 */
package com.component.lodemd5.presenter.ui.root.components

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.drawing.clipRoundedBackground
import app.theme.neutralC0ColorLodemd5

import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.root.model.LDMD5BottomBarAction
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor

@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    selected: LDMD5BottomBarAction = LDMD5BottomBarAction.Home,
    navItems: List<LDMD5BottomBarAction>,
    onAction: (LDMD5BottomBarAction) -> Unit = {},
) {
    // Both children are aligned to the top, so the 20dp strip overlaps the top of the row instead
    // of sitting above it; the row is declared second, so it is drawn over the strip.
    Box(contentAlignment = Alignment.TopStart) {
        // The caller's modifier is applied here and again on the row below.
        Box(
            modifier
                .fillMaxWidth()
                .height(20.dp)
                .clipRoundedBackground(
                    RoundedCornerShape(0.dp),
                    Color(0xCC063184),
                    blur = 8.dp,
                    placeHolder = (-2).dp,
                )
                .align(Alignment.TopCenter)
        )
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(Color(0xFF01102D))
                .navigationBarsPadding()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every tab gets weight 1f, so the tabs share the width left after 12dp side padding
            // and 8dp gaps equally. For example, four tabs on a 360dp screen get (360 - 24 - 24) /
            // 4 = 78dp each.
            navItems.forEach {
                BottomNavBarItem(
                    modifier = Modifier
                        .weight(1f),
                    selected = selected,
                    item = it,
                    onAction = onAction
                )
            }
        }
    }

}

@Composable
private fun BottomNavBarItem(
    modifier: Modifier,
    selected: LDMD5BottomBarAction,
    item: LDMD5BottomBarAction,
    onAction: (LDMD5BottomBarAction) -> Unit = {},
) {
    // Selection is plain equality, so if selected is not among navItems, no tab is highlighted.
    val isSelected = selected == item
    // When selection changes, the tint fades over 800ms between the green highlight and the
    // theme's neutral colour, and it drives both the icon and the label.
    val tabColor = animateColorAsState(
        if (isSelected) Color(0xFF97CF24) else ThemeColor.neutralC0ColorLodemd5(),
        animationSpec = tween(800), label = "tabColor"
    )
    // Unselected tabs fade the underline to transparent rather than removing it, so their height
    // stays the same and the row does not shift when selection moves.
    val dividerColor = animateColorAsState(
        if (isSelected) Color(0xFF97CF24) else Color.Transparent,
        animationSpec = tween(800), label = "tabColor"
    )
    // The else branch covers Home and any action not listed here, so all of them share one label;
    // the icon mapping below falls back the same way.
    val label = when (item) {
        LDMD5BottomBarAction.History -> stringResource(R.string.label_ldmd5_history)
        LDMD5BottomBarAction.Result -> stringResource(R.string.label_result)
        LDMD5BottomBarAction.Statistic -> stringResource(R.string.label_statistic)
        else -> stringResource(R.string.label_danh_de)
    }

    val icon = when (item) {
        LDMD5BottomBarAction.History -> R.drawable.ic_ldmd5_history
        LDMD5BottomBarAction.Result -> R.drawable.ic_ldmd5_result
        LDMD5BottomBarAction.Statistic -> R.drawable.ic_ldmd5_statistic
        else -> R.drawable.ic_ldmd5_lo_de
    }
    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The interaction source is remembered so it survives recomposition.
        val source = remember { MutableInteractionSource() }
        // Only the icon and label are clickable, with at least 40dp of height; the ripple is
        // unbounded with a 30dp radius, so it spreads past this column.
        Column(
            modifier = Modifier
                .heightIn(min = 40.dp)
                .clickable(
                    interactionSource = source,
                    indication = ripple(bounded = false, radius = 30.dp),
                    onClick = {
                        onAction.invoke(item)
                    }
                ),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = tabColor.value
            )
            // Long labels stay on one line and scroll horizontally through basicMarquee instead of
            // wrapping.
            Text(
                text = label,
                style = AppTypography.bodyMediumBold().copy(color = tabColor.value),
                maxLines = 1,
                modifier = Modifier.basicMarquee()
            )
        }
        // A 1dp by 14dp underline, centred under the label.
        HorizontalDivider(
            thickness = 1.dp,
            color = dividerColor.value,
            modifier = Modifier.width(14.dp),
        )
    }
}

/**
 * Renders four tabs with Home selected and no action handler.
 */
@Preview
@Composable
private fun BottomNavigationBarPreview() {
    BottomNavigationBar(
        selected = LDMD5BottomBarAction.Home,
        navItems = listOf(
            LDMD5BottomBarAction.Home,
            LDMD5BottomBarAction.History,
            LDMD5BottomBarAction.Result,
            LDMD5BottomBarAction.Statistic,
        )
    )
}
