/*
 * Renders a rounded, pill-shaped bar with one equal-width segment for each GameType, and reports a
 * tap on an unselected segment through onSelectGameType. The caller owns the selection:
 * SelectPeriodView reads each type's isSelected and passes it to PeriodView, which only draws the
 * highlight fill, icon and text weight. While isGestureSliderMoving is true, the whole bar is
 * drawn at half opacity and every segment's click is disabled through flag.
 */
package com.component.ldst.presenter.ui.root.components

import unnamed.clipRounded
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.component.ldst.R
import com.component.ldst.data.model.GameType
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import app.theme.textNeutralNormalColorLdst

/**
 * 描述：时长类型选择视图
 */

@Composable
fun SelectPeriodView(
    isGestureSliderMoving: Boolean,
    games: List<GameType>,
    onSelectGameType: (GameType) -> Unit
) {
    // Clipping comes before background so the neutral fill stays inside the rounded shape, and the
    // alpha also dims every child segment.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .clipRounded(100)
            .alpha(if (isGestureSliderMoving) 0.5f else 1f)
            .background(ThemeColor.background.neutralSubdued.toColor())
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Segments follow list order, and an empty list leaves only the padded background. Tapping
        // a segment that is already selected does nothing, so the callback fires only when the
        // selection would change.
        games.forEach { type ->
            PeriodView(
                modifier = Modifier.weight(1f), // 在 Row 内容器下利于平分宽度 铺满
                flag = isGestureSliderMoving,
                label = type.name,
                isSelected = type.isSelected,
                onClick = {
                    if (!type.isSelected)
                        onSelectGameType(type)
                },
            )
        }
    }
}

/**
 * Draws one segment: flag set to true disables clicks, and isSelected switches the highlight fill,
 * the icon and bold text on or off.
 */
@Composable
private fun PeriodView(
    modifier: Modifier,
    flag:Boolean,
    label : String,
    isSelected : Boolean,
    onClick: () -> Unit
) {
    // 点击水波纹效果处理
    val interactionSource = remember { MutableInteractionSource() }

    // The clip comes before both background and clickable, so the selected fill and the ripple
    // stay inside the rounded shape. The 32dp minimum height still lets the segment grow for
    // larger text.
    Box(
        modifier = modifier
            .heightIn(min = 32.dp)
            .clipRounded(100)
            .background(
                color = if (isSelected) ThemeColor.third.c600.toColor() else Color.Transparent
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary
                ),
                enabled = !flag,
                onClick = onClick
            ) ,
        contentAlignment = Alignment.Center
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When isSelected flips, the icon widens or narrows over 500 ms, so the label slides
            // sideways instead of jumping.
            AnimatedVisibility(
                visible = isSelected,
                enter = expandHorizontally(animationSpec = tween(500)),
                exit = shrinkHorizontally(animationSpec = tween(500))
            ) {
                // The tint turns transparent as soon as isSelected is false, so the icon is
                // already invisible during the shrink and only its width collapses.
                Icon(
                    painter = painterResource(R.drawable.ic_ldst_period),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp), // 间隔文本
                    tint = if (isSelected)
                        ThemeColor.textNeutralNormalColorLdst()
                    else Color.Transparent
                )
            }
            // The label keeps the same color in both states, and only its weight changes with
            // selection.
            Text(
                text = label,
                color = ThemeColor.textNeutralNormalColorLdst(),
                style = if (isSelected) AppTypography.bodySmallBold() else AppTypography.bodySmallRegular()
            )
        }

    }
}
