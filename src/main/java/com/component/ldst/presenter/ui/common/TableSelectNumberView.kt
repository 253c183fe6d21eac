/*
 * Draws a panel whose top padding animates between a collapsed and an expanded value, so the panel
 * slides up over the screen and back. One remembered boolean drives the padding, the arrow
 * rotation and a touch-blocking overlay. Vertical drags or taps on the arrow change that boolean.
 * Caller content is placed below an optional title row.
 */
package com.component.ldst.presenter.ui.common

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.ldst.R
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor

/**
 * The width parameter is the collapsed top padding, and offset is how far the panel rises when
 * expanded; content fills the column under the title.
 */
@Composable
fun TableSelectNumberView(modifier: Modifier = Modifier, width: Dp, offset: Dp? = null, expandable: Boolean = true, showTitle: Boolean = true, content: @Composable () -> Unit = {}) {
    // Top padding while expanded: the given width minus the offset when one is set, otherwise 6dp
    val expandedPadding = if (expandable) {
        if (offset != null) width - offset else 6.dp
    } else {
        6.dp
    }
    // Expansion state is local to this call and starts collapsed; callers cannot read or set it.
    val expanded = remember { mutableStateOf(false) }
    // Animates the top padding over 400 ms; with width 300dp and offset 100dp it moves from 300dp
    // when collapsed to 200dp when expanded.
    val animatedWidth by animateDpAsState(
        if (expanded.value) expandedPadding else width,
        animationSpec = tween(400)
    )
    // The arrow turns 180 degrees while expanded, using the same 400 ms duration as the padding.
    val animatedRotation by animateFloatAsState(
        targetValue =  if (expanded.value) 180f else 0f,
        animationSpec = tween(400)
    )
    // While expanded, a full-size transparent box with an empty, indication-free click handler
    // sits under the panel's top edge and consumes taps there.
    if (expanded.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = animatedWidth)
                .background(Color.Transparent)
                .clickable(
                    remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
        )
    }
    // Padding is applied before clip, drag and background, so the top gap stays outside the
    // rounded, draggable, coloured area; the result becomes the column's modifier.
    val value = withBorder(
        4f,
        modifier.padding(top = animatedWidth).clip(RoundedCornerShape(4.dp)).then(
            if (expandable) {
                // Each drag delta overwrites the state, so the sign of the latest reported
                // movement decides, and a zero delta collapses.
                Modifier.draggable(
                    // Dragging upwards expands the view, dragging downwards collapses it
                    state = rememberDraggableState { delta ->
                        expanded.value = delta < 0
                    },
                    orientation = Orientation.Vertical
                )
            } else {
                Modifier
            }
        ).background(ThemeColor.background.primary.toColor()),
        1.dp,
        ThemeColor.neutral.c800.toColor()
    )
    Column(
        modifier = value.padding(horizontal = 8.dp).padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With showTitle false the arrow is hidden too, so dragging is the only way to expand.
        if( showTitle ) {
            Row(
                modifier = Modifier.heightIn(min = 32.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.table_select_number),
                    style = AppTypography.bodySmallBold().copy(color = ThemeUtils.textNeutralNormalColorLdst(ThemeColor))
                )
                if (expandable) {
                    Image(
                        modifier = Modifier.clickable(
                            remember { MutableInteractionSource() },
                            ripple(bounded = false, radius = 20.dp),
                        ) {
                            // Tapping the arrow flips the state, and it can be used in either
                            // direction regardless of any drag.
                            expanded.value = !expanded.value
                        }.rotate(animatedRotation),
                        painter = painterResource(id = R.drawable.ic_ldst_expand),
                        contentDescription = null
                    )
                }
            }
        }
        // Content sits below the title inside the same horizontal and bottom padding.
        content()
    }
}

@Preview()
@Composable
private fun TableSelectNumberViewPreview() {
    // Zero width gives no collapsed padding and an empty body.
    TableSelectNumberView(width = 0.dp) {

    }
}
