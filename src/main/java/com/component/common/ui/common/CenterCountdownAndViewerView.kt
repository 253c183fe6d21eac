/*
 * Draws a full-width strip with a round-status widget in the center and a viewer-count pill at the
 * right edge. CenterCountdownAndViewerView passes the round state to AnimatedContent, which uses
 * createContentTransform to animate between states. Betting shows BettingCountdownView, a bar that
 * shrinks as timeLeft falls toward zero out of maxTime; the other states go to RoundStateView,
 * which shows a colored label. Each time the viewer icon is laid out, recordViewerPosition reports
 * its window position to positionCallback. The caller supplies every value, and the only state
 * kept here is the animated progress fraction.
 */
package com.component.common.ui.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.R
import com.component.common.data.model.RoundState
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.utils.remote_resources.AssetImage
import app.theme.neutralC0ColorDefault

/**
 * maxTime is the length the bar is measured against, and it also sets the five-second window in
 * which the hint text shows; it defaults to 30.
 */
@Composable
fun CenterCountdownAndViewerView(
    timeLeft: Int,
    viewerCount: Int,
    maxTime: Int = 30,
    state: RoundState,
    positionCallback: (Offset) -> Unit = {}
) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The transition runs only when state changes; a new timeLeft under the same state
        // recomposes the content in place without animating.
        AnimatedContent(
            state,
            modifier = Modifier.align(Alignment.Center),
            transitionSpec = {
                createContentTransform(this)
            }
        ) {
            Box(
                modifier = Modifier.align(Alignment.Center),
                contentAlignment = Alignment.TopStart,
            ) {
                // This uses the lambda's own state, not the outer state, so the outgoing content
                // keeps drawing its old state while it animates out.
                if(it == RoundState.Betting) BettingCountdownView(timeLeft, maxTime) else RoundStateView(it)
            }

        }

        // Keyed on positionCallback, so the same function instance is reused across
        // recompositions; passing a new callback builds a new one.
        val onViewerCoordinatesChange = remember(positionCallback) {
            fun(coordinates: LayoutCoordinates) {
                recordViewerPosition(positionCallback, coordinates)
            }
        }

        // RoundedCornerShape(100) is in percent, which rounds the ends fully into a pill;
        // CenterEnd pins it to the right inside the 12dp padding.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(100))
                .background(Color.White.copy(alpha = 0.1f))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top
        ){
            // onGloballyPositioned sits before size, so the reported coordinates belong to the
            // 16dp icon box.
            AssetImage(
                "ic_livestream_viewer",
                modifier = Modifier.onGloballyPositioned(onViewerCoordinatesChange).size(16.dp),
            )
            Text(
               text = viewerCount.toString(),
                style = AppTypography.bodySmallBold().copy(
                    color = ThemeColor.neutralC0ColorDefault()
                )
            )
        }
    }
}

// Reports the icon's left edge at its vertical center, in window coordinates.
private fun recordViewerPosition(
    positionCallback: (Offset) -> Unit,
    coordinates: LayoutCoordinates
) {
    val position = coordinates.positionInWindow()
    // Example: an icon at window (300, 40) that is 48px tall gives centerY = 24 + 40 = 64, so the
    // callback gets Offset(300, 64).
    val centerY = coordinates.size.height / 2f + position.y

    positionCallback(Offset(position.x, centerY))
}

@Composable
private fun BettingCountdownView(
    timeLeft: Int,
    maxTime: Int
) {
    // Negative time is clamped to 0 and the ratio is capped at 1. For example, timeLeft 24 with
    // maxTime 30 gives 0.8, and timeLeft 40 gives 1. The one-second linear tween lets each
    // per-second tick glide into the next.
    val progress by animateFloatAsState(
        targetValue = (timeLeft.coerceAtLeast(0).toFloat() / maxTime).coerceIn(0f, 1f),
        animationSpec = tween(
            durationMillis = 1000,
            easing = LinearEasing
        ),
        label = "CountdownProgress"
    )
    // Ten seconds or less switches the fill and outline to red, so timeLeft 10 is already a
    // warning.
    val warning = timeLeft <= 10
    // IntrinsicSize.Max makes the height of the bar follow the tallest child, the countdown text,
    // and fillMaxHeight on the layers below stretches them to that height.
    Box(
        modifier = Modifier.width(220.dp)
            .height(IntrinsicSize.Max)
            .background(Color.Transparent, RoundedCornerShape(100.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The fill takes a fraction of the 220dp width. At progress 0.8 it is 176dp wide, inset
        // 2dp on each side by the padding that follows, so it sits inside the outline.
        Box(
            Modifier.fillMaxHeight()
                .fillMaxWidth(progress)
                .padding(2.dp).background(
                    brush = Brush.linearGradient(
                        colors = if(warning) listOf(
                            Color(0xFF870000),
                            Color(0xFFAC2B2B)
                        ) else  listOf(
                            Color(0xFF008D00),
                            Color(0xFF009576)
                        )
                    ),
                    shape = RoundedCornerShape(100.dp)
                )
        )
        // The outline covers the whole box. In the warning case both gradient colors are the same,
        // so the border is solid red.
        Box(
            modifier = Modifier.fillMaxSize()
                .border(
                    width = 0.5.dp,
                    brush = Brush.linearGradient(
                        colors = if(warning) listOf(
                            Color(0xFFFF3235),
                            Color(0xFFFF3235)
                        ) else  listOf(
                            Color(0xFF008D00),
                            Color(0xFF009576)
                        )
                    ),
                    shape = RoundedCornerShape(100.dp)
                )
                .padding(2.dp)
        )

        // The number is drawn at the start edge over the fill, and negative values show as 0.
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = timeLeft.coerceAtLeast(0).toString(),
            style = AppTypography.bodyMediumBold().copy(color = Color.White),
        )
        // The hint appears only near the start of the round. With maxTime 30 it shows for timeLeft
        // 25 and up, and it is gone at 24.
        if(timeLeft >= maxTime - 5) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.text_livestream_please_be),
                style = AppTypography.bodyXSmallBold().copy(color = Color.White),
            )
        }
    }
}

@Composable
private fun RoundStateView(
    state: RoundState,
) {
    // else returns from the composable at once, so any state outside these four, Betting included,
    // draws nothing here.
    val color = when(state) {
        RoundState.ShowResults -> Color(0xFFF7FA15)
        RoundState.Waiting -> Color(0xFFCF8AFF)
        RoundState.Locked -> Color(0xFFFF3235)
        RoundState.ChangeDecks -> Color(0xFFFF00FB)
        else -> return
    }
    Box(
        modifier = Modifier.width(220.dp)
            .height(IntrinsicSize.Max)
            .background(Color.Transparent, RoundedCornerShape(100.dp))
            .border(
                width = 0.5.dp,
                color = color,
                shape = RoundedCornerShape(100.dp)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The label text is chosen by the same four states as the color, so each label is drawn in
        // its own border color.
        val text = when(state) {
            RoundState.Waiting -> stringResource(R.string.text_livestream_wait_result)
            RoundState.Locked -> stringResource(R.string.text_livestream_stop_be)
            RoundState.ShowResults -> stringResource(R.string.text_livestream_show_result)
            RoundState.ChangeDecks -> stringResource(R.string.text_livestream_change_decks)
            else -> return
        }

        Text(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            style = AppTypography.bodySmallBold().copy(
                color = color
            ),
        )
    }
}

/**
 * The entering content slides and fades in over 500ms while the outgoing content shrinks and fades
 * over 300ms, so the old widget is gone before the new one settles.
 */
private fun createContentTransform(
    scope: AnimatedContentTransitionScope<RoundState>
): ContentTransform {
    return scope.run {
        slideInHorizontally(animationSpec = tween(durationMillis = 500)) +
        fadeIn(animationSpec = tween(durationMillis = 500)) togetherWith
        shrinkHorizontally(animationSpec = tween(durationMillis = 300)) +
        fadeOut(animationSpec = tween(durationMillis = 300))
    }
}

/**
 * Covers both countdown thresholds and every label: 30 shows the hint, 24 is green without it, 10
 * turns red, and the last four show the non-betting states.
 */
@Preview
@Composable
private fun CountdownAndViewerViewPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CenterCountdownAndViewerView(
            timeLeft = 30,
            viewerCount = 100,
            state = RoundState.Betting,
        )
        CenterCountdownAndViewerView(
            timeLeft = 24,
            viewerCount = 100,
            state = RoundState.Betting,
        )
        CenterCountdownAndViewerView(
            timeLeft = 10,
            viewerCount = 100,
            state = RoundState.Betting,
        )
        CenterCountdownAndViewerView(
            timeLeft = 10,
            viewerCount = 100,
            state = RoundState.Locked,
        )
        CenterCountdownAndViewerView(
            timeLeft = 10,
            viewerCount = 100,
            state = RoundState.Waiting,
        )
        CenterCountdownAndViewerView(
            timeLeft = 10,
            viewerCount = 100,
            state = RoundState.ShowResults,
        )
        CenterCountdownAndViewerView(
            timeLeft = 10,
            viewerCount = 100,
            state = RoundState.ChangeDecks,
        )
    }
}
