/*
 * Draws a pill-shaped navigation bar with one rounded item per entry in a list of actions, and
 * highlights the item equal to the current action. BottomNavigationBar lays the items out in a row
 * and hands each one the selected action and the click callback. BottomNavBarItem compares the two
 * to decide whether it is selected, then animates its border colours, swaps a background glow and
 * expands a text label beside its icon. No selection state is held here: a click only reports the
 * item's action to onItemClick, and the caller must pass a new action for the highlight to move.
 */
package android.component.lode3m.presenter.ui.root.components

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.drawing.innerShadow

/**
 * The bar renders whatever action and navItems it is given, in list order. An empty list gives an
 * empty 52dp pill. If action matches no entry, no item is highlighted, and duplicate entries would
 * all show as selected.
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    action: LD3MBottomBarAction = LD3MBottomBarAction.Home,
    navItems: List<LD3MBottomBarAction>,
    onItemClick: (LD3MBottomBarAction) -> Unit = { },
) {
    // The 100dp corner radius is more than half of the 52dp height, so both ends come out fully
    // round. The clip runs before the background, so the gradient is cut to that shape.
    Row(
        modifier =
            modifier
                .height(52.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(
                    brush =
                        Brush.verticalGradient(
                            listOf(
                                Color.White.copy(alpha = 0.05f),
                                Color.White.copy(alpha = 0.15f)
                            )
                        )
                )
                .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every item receives the same selected action, so only items equal to it look selected.
        navItems.forEach { item ->
            BottomNavBarItem(action, item, onItemClick)
        }
    }
}

/**
 * Selection is recomputed by equality on each recomposition. When it flips, the border colours,
 * the glow and the label each animate on their own tweens.
 */
@Composable
private fun BottomNavBarItem(
    selectedAction: LD3MBottomBarAction,
    bottomBarAction: LD3MBottomBarAction,
    onItemClick: (LD3MBottomBarAction) -> Unit = { }
) {
    // This single flag drives every visual difference between a selected and an unselected item
    // below.
    val isSelected = (selectedAction == bottomBarAction)
    // Because it is a State delegate, the colour keeps animating from its current value toward a
    // new target. Rapid reselection therefore reverses smoothly instead of jumping.
    val borderFirstColor by animateColorAsState(
        targetValue = if (isSelected) Color(0xFF9378EF) else Color.White.copy(alpha = 0.1f),
        animationSpec = tween(durationMillis = 800),
        label = "borderFirstColor",
    )

    // When unselected, the target is transparent, so the border fades from the first colour to
    // nothing across the item.
    val borderSecondColor by animateColorAsState(
        targetValue = if (isSelected) Color(0x5E39E8) else Color.Transparent,
        animationSpec = tween(durationMillis = 800),
        label = "borderFirstColor",
    )

    // The brush is rebuilt from the animated colours on each recomposition, so the border gradient
    // follows the animation frame by frame.
    val borderBrush =
        Brush.linearGradient(
            listOf(
                borderFirstColor,
                borderSecondColor
            )
        )

    // Height is fixed at 40dp and width has only a minimum, so an unselected item is a 40dp circle
    // and a selected one widens to fit its label. Clipping before the background and clickable
    // keeps the fill and the ripple inside the pill. The click lambda is remembered per callback
    // and action, so it is only recreated when either one changes.
    Box(
        modifier = Modifier
            .height(40.dp)
            .widthIn(min = 40.dp)
            .clip(RoundedCornerShape(100.dp))
            .border(
                width = 1.dp,
                brush = borderBrush,
                shape = RoundedCornerShape(100.dp),
            )
            .then(
                if (isSelected) {
                    // Compose resolves the infinite offsets to the drawing bounds, so this
                    // gradient always runs from the top right corner to the bottom left, whatever
                    // the item's width.
                    Modifier.background(
                        brush =
                            Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFF7A59EC),
                                    Color(0xFF5E39E8),
                                    Color(0xFF5E39E8),
                                    Color(0xFF7A59EC),
                                ),
                                start = Offset(Float.POSITIVE_INFINITY, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY)
                            )
                    )
                } else {
                    // Unselected items get a lighter white gradient plus the inner shadow instead
                    // of the solid purple fill.
                    Modifier
                        .background(
                            brush =
                                Brush.linearGradient(
                                    listOf(
                                        Color.White.copy(alpha = 0.15f),
                                        Color.White.copy(alpha = 0.05f)
                                    )
                                )
                        )
                        .innerShadow(
                            Color.White.copy(alpha = 0.1f),
                            4.dp,
                            4.dp,
                            0.dp,
                        )
                }
            ).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication =
                    ripple(
                        color = MaterialTheme.colorScheme.primary
                    ),
                onClick = remember(onItemClick, bottomBarAction) {
                    { onItemClick(bottomBarAction) }
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Crossfades between two canvases keyed by isSelected, with both fades running for 800ms
        // at the same time. matchParentSize lets the canvases take the Box's size without
        // affecting its measurement, so the Row content alone decides the width.
        AnimatedContent(
            modifier = Modifier.matchParentSize(),
            targetState = isSelected,
            transitionSpec = {
                fadeIn(
                    animationSpec = tween(800),
                    initialAlpha = 0f,
                ) togetherWith fadeOut(
                    animationSpec = tween(800),
                    targetAlpha = 0f,
                )
            }
        ) { selected ->
            if (selected) {
                Canvas(
                    modifier = Modifier.matchParentSize(),
                ) {
                    // Glow rising from the bottom centre of the item
                    val centerOffSet =
                        Offset(
                            x = size.width / 2,
                            y = size.height,
                        )
                    // The gradient radius equals the drawn circle's radius, half the width, so the
                    // colours end exactly at the circle's edge. The circle is centred on the
                    // bottom edge, so only its upper half falls inside the clipped item. For
                    // example, a 100dp wide selected item gets a 50dp circle centred at (50, 40),
                    // which overshoots the top and is clipped there.
                    val radius =
                        Brush.radialGradient(
                            colors =
                                listOf(
                                    Color(0xFFA839E8),
                                    Color(0x5E39E8),
                                ),
                            center = centerOffSet,
                            radius = size.width / 2,
                        )

                    drawCircle(
                        brush = radius,
                        radius = size.width / 2,
                        center = centerOffSet,
                    )

                    // Xử lý khi trạng thái được chọn
                }
            } else {
                Canvas(
                    modifier = Modifier.matchParentSize(),
                ) {
                    // Faint highlight near the top left corner
                    val centerOffSet =
                        Offset(
                            x = size.width / 5,
                            y = size.height / 5,
                        )

                    // The centre sits at one fifth of the width and height. On a 40dp item that is
                    // (8, 8) with a 20dp radius, so the white fades out before it reaches the
                    // right and bottom edges, and alpha 0.1 on the draw keeps it faint.
                    val radius =
                        Brush.radialGradient(
                            colors =
                                listOf(
                                    Color.White,
                                    Color.White.copy(
                                        alpha = 0f,
                                    ),
                                ),
                            center = centerOffSet,
                            radius = size.width / 2,
                        )

                    drawCircle(
                        brush = radius,
                        radius = size.width / 2,
                        center = centerOffSet,
                        alpha = 0.1f,
                    )
                }
            }
        }
        // This Row is declared after AnimatedContent in the Box, so the icon and label are drawn
        // above the glow.
        Row(
            modifier = Modifier.padding(horizontal = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Any action other than History, Result and Statistic, Home included, falls back to
            // the same icon and label. A newly added action would therefore look like Home until
            // it gets its own branch.
            Image(
                painter = painterResource(
                    id = when (bottomBarAction) {
                        LD3MBottomBarAction.History -> R.drawable.ic_history
                        LD3MBottomBarAction.Result -> R.drawable.ic_result
                        LD3MBottomBarAction.Statistic -> R.drawable.ic_statistic
                        else -> R.drawable.ic_lo_de
                    }
                ),
                // Named by the tab's label, which shows only while the tab is selected.
                contentDescription = stringResource(
                    when (bottomBarAction) {
                        LD3MBottomBarAction.History -> R.string.label_history
                        LD3MBottomBarAction.Result -> R.string.label_result
                        LD3MBottomBarAction.Statistic -> R.string.label_statistic
                        else -> R.string.label_danh_de
                    }
                ),
                modifier = Modifier.size(28.dp),
            )
            // Expanding horizontally from zero width grows the Box past its 40dp minimum. The exit
            // runs 500ms against 800ms for the entry, so the label collapses faster than it
            // appears.
            AnimatedVisibility(
                visible = isSelected,
                enter =
                    fadeIn(
                        animationSpec =
                            tween(
                                durationMillis = 800,
                            ),
                    ) +
                        expandHorizontally(
                            animationSpec =
                                tween(
                                    durationMillis = 800,
                                ),
                        ),
                exit =
                    fadeOut(
                        animationSpec =
                            tween(
                                durationMillis = 500,
                            ),
                    ) +
                        shrinkHorizontally(
                            animationSpec =
                                tween(
                                    durationMillis = 500,
                                ),
                        ),
            ) {
                // This mapping repeats the one for contentDescription, so the two must change
                // together when an action is added.
                Text(
                    text = when (bottomBarAction) {
                        LD3MBottomBarAction.History -> stringResource(R.string.label_history)
                        LD3MBottomBarAction.Result -> stringResource(R.string.label_result)
                        LD3MBottomBarAction.Statistic -> stringResource(R.string.label_statistic)
                        else -> stringResource(R.string.label_danh_de)
                    },
                    modifier =
                        Modifier.padding(start = 12.dp, end = 6.dp),
                    style = AppTypography.bodyMediumBold().copy(color = ThemeColor.white.c90.toColor()),
                )
            }
        }
    }
}

/**
 * Shows Home selected among four tabs. onItemClick keeps its no-op default, so tapping in the
 * preview changes nothing.
 */
@Preview
@Composable
private fun BottomNavigationBarPreview() {
    BottomNavigationBar(
        action = LD3MBottomBarAction.Home,
        navItems = listOf(
            LD3MBottomBarAction.Home,
            LD3MBottomBarAction.History,
            LD3MBottomBarAction.Result,
            LD3MBottomBarAction.Statistic,
        )
    )
}
