/*
 * Draws a number-selection panel that slides vertically by animating its top padding, with a
 * header row of a label and a rotating arrow above caller-supplied content. One remembered Boolean
 * drives everything: it picks the padding target and the arrow angle, and decides whether a
 * transparent click-catching layer is shown. Tapping the arrow flips that Boolean, and a vertical
 * drag sets it from the drag direction, both through small private helpers, so the animations
 * follow on recomposition. With showHandle false there is no arrow or drag, so the Boolean stays
 * false and the panel keeps the full height offset.
 */
package com.component.lodemd5.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import app.theme.ThemeUtils.textNeutralNormalColorLodemd5 as textNeutralNormalColor

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TableSelectNumberView(
    modifier: Modifier = Modifier,
    height: Dp,
    flowHeightPx: Dp? = null,
    showHandle: Boolean = true,
    content: @Composable () -> Unit = {}
) {
    val color = ThemeColor
    // Held with remember only, so it starts at false again whenever the composable re-enters
    // composition.
    val isExpanded = remember { mutableStateOf(false) }

    // Top offset used while isExpanded is true; with height 300.dp and flowHeightPx 200.dp it is
    // 100.dp, and without flowHeightPx or without the handle it is a fixed 6.dp.
    val collapsedHeight = if (showHandle) {
        flowHeightPx?.let { height - it } ?: 6.dp
    } else {
        6.dp
    }

    // True animates the top padding down to collapsedHeight and false animates it back to the full
    // height, so true moves the panel upward; each change runs over 400 ms.
    val animatedHeight = animateDpAsState(
        targetValue = if (isExpanded.value) collapsedHeight else height,
        animationSpec = tween(durationMillis = 400)
    )

    // The arrow turns half a turn while isExpanded is true, on the same 400 ms timing as the
    // offset, so both move together.
    val arrowRotation = animateFloatAsState(
        targetValue = if (isExpanded.value) 180f else 0f,
        animationSpec = tween(durationMillis = 400)
    )

    // Transparent area below the panel that swallows clicks while expanded
    if (isExpanded.value) Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = animatedHeight.value)
            .background(Color.Transparent)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = ::onEmptyAction
            )
    )

    // The animated value is applied as top padding, so the column's position changes rather than
    // its own height; the border gradient fades from opaque at the top to transparent at the
    // bottom.
    Column(
        modifier = modifier
            .padding(top = animatedHeight.value)
            .clip(RoundedCornerShape(4.dp))
            .then(
                if (showHandle) {
                    // Dragging is attached only when the handle is shown, and each drag event
                    // overwrites the state instead of adding up distance.
                    Modifier.draggable(
                        state = rememberDraggableState { delta ->
                            onDragDelta(isExpanded, delta)
                        },
                        orientation = Orientation.Vertical
                    )
                } else Modifier
            )
            .background(color.background.primary.toColor())
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(listOf(Color(0xFF05B6FB), Color(0xFF05B6FB).copy(alpha = 0f))),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Label + arrow header
        Row(
            modifier = Modifier
                .heightIn(min = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.table_select_number),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodySmallBold().copy(
                    color = textNeutralNormalColor(color)
                )
            )

            // Arrow icon
            if (showHandle) {
                // Remembered so the same interaction source and its ripple survive recompositions.
                val interactionSrc = remember { MutableInteractionSource() }
                Image(
                    painter = painterResource(R.drawable.ic_ldmd5_expand),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSrc,
                            indication = ripple(bounded = false, radius = 20.dp),
                            onClick = {
                                toggleExpanded(isExpanded)
                            }
                        )
                        .rotate(arrowRotation.value)
                )
            }
        }
        // Caller content sits below the header inside the same clipped, bordered and padded
        // column.
        content()
    }
}

/**
 * Does nothing; it exists only so the transparent layer consumes clicks instead of passing them
 * on.
 */
private fun onEmptyAction() {}

/**
 * An upward drag (negative delta in Compose's downward y axis) sets true, and a downward or zero
 * delta sets false; for example -3f gives true and 0f gives false.
 */
private fun onDragDelta(isExpanded: MutableState<Boolean>, delta: Float) {
    isExpanded.value = delta < 0f
}

/**
 * Flips the state, which retargets both animations at once.
 */
private fun toggleExpanded(isExpanded: MutableState<Boolean>) {
    isExpanded.value = !isExpanded.value
}

@Composable
@Preview
private fun TableSelectNumberViewPreview() {
    // With height 0.dp and no flowHeightPx, the offset moves between 0.dp when collapsed and 6.dp
    // when expanded.
    TableSelectNumberView(
        height = 0.dp,
        content = {}
    )
}
