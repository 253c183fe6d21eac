package com.component.lodemd5.presenter.ui.common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The look of the scrollbar drawn by [verticalScrollWithScrollbar]. */
data class ScrollbarConfig(
    val width: Dp,
    val color: Color,
    val cornerRadius: Dp,
    val padding: PaddingValues,
    val showScrollbar: Boolean,
)

/**
 * Scrolls the content vertically and, when [ScrollbarConfig.showScrollbar] holds, draws a thumb at the end edge
 * whose length and place follow the visible part of the content.
 */
fun Modifier.verticalScrollWithScrollbar(scrollState: ScrollState, scrollbarConfig: ScrollbarConfig): Modifier =
    drawWithContent {
        drawContent()
        if (scrollbarConfig.showScrollbar) {
            val viewport = size.height
            val content = viewport + scrollState.maxValue
            val width = scrollbarConfig.width.toPx()
            drawRoundRect(
                color = scrollbarConfig.color,
                topLeft = Offset(size.width - width, scrollState.value / content * viewport),
                size = Size(width, viewport / content * viewport),
                cornerRadius = CornerRadius(scrollbarConfig.cornerRadius.toPx()),
            )
        }
    }.padding(scrollbarConfig.padding).verticalScroll(scrollState)
