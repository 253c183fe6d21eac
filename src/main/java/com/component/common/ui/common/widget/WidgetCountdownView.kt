/*
 * Renders the status strip for a round from a RoundState. WidgetCountdownView chooses between a
 * circular betting countdown and a gradient status label. During Betting, BettingCountdownView
 * turns remaining/total into a fraction, animates that fraction and the colours, and passes it to
 * drawBettingArc, which paints the ring. The other handled states go to StatusView, which shows a
 * string resource over a gradient. Colour and progress animation state lives inside the
 * composables and is keyed only by the incoming remaining value.
 */
package com.component.common.ui.common.widget

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.common.R
import com.component.common.data.model.RoundState

import unnamed.clipRounded as statusStyle

/**
 * Shows one countdown at two widths plus one instance for each handled state, so every branch of
 * the state switch can be checked side by side.
 */
@Composable
@Preview
private fun CountdownAndViewerViewPreview() {
    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        WidgetCountdownView(remaining = 30, state = RoundState.Betting)
        WidgetCountdownView(modifier = Modifier.fillMaxWidth(), remaining = 24, state = RoundState.Betting)
        WidgetCountdownView(remaining = 10, state = RoundState.Betting)
        WidgetCountdownView(remaining = 10, state = RoundState.Locked)
        WidgetCountdownView(remaining = 10, state = RoundState.Waiting)
        WidgetCountdownView(remaining = 10, state = RoundState.ShowResults)
        WidgetCountdownView(remaining = 10, state = RoundState.BigWin)
        WidgetCountdownView(remaining = 10, state = RoundState.ChangeDecks)
    }
}

/**
 * Label pill used for every non-betting state; the caller supplies both the text resource and the
 * gradient stops.
 */
@Composable
private fun StatusView(
    @StringRes resId: Int,
    colors: List<Color>
) {
    // The bottom padding is applied before the styling and background, so it stays outside the
    // painted pill.
    Box(
        modifier = Modifier
            .padding(bottom = 4.dp)
            .statusStyle(24)
            .background(brush = Brush.linearGradient(colors)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(resId),
            modifier = Modifier,
            color = Color.White,
            fontSize = 10.sp
        )
    }

}

/**
 * Stateless: the caller owns the countdown and must pass a fresh remaining value for each tick.
 * The default total of 30 sets how full the ring is, so a round of any other length must pass its
 * own total.
 */
@Composable
fun WidgetCountdownView(
    modifier: Modifier = Modifier,
    remaining: Int,
    state: RoundState?,
    total: Int = 30
) {
    val verticalAlignment = Alignment.CenterVertically

    Row(
        modifier = modifier
            .heightIn(28.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {
        // A null state, or any state without a branch, falls to the empty else branch and leaves
        // the row blank at its minimum height.
        when (state) {
            RoundState.Betting -> {
                BettingCountdownView(remaining = remaining, total = total)
            }

            RoundState.Locked -> {
                // Each status gradient fades from transparent to one solid colour and back, so
                // only the middle of the pill is tinted.
                StatusView(R.string.text_livestream_stop_be, listOf(Color.Transparent, Color(0xE5A20004), Color(0xE5A20004), Color.Transparent))
            }

            RoundState.Waiting -> {
                StatusView(R.string.text_livestream_wait_result, listOf(Color.Transparent, Color(0xE57D3098), Color(0xE57D3098), Color.Transparent))
            }

            RoundState.ShowResults -> {
                StatusView(R.string.text_livestream_show_result, listOf(Color.Transparent, Color(0xE5AC3408), Color(0xE5AC3408), Color.Transparent))
            }

            RoundState.ChangeDecks -> {
                StatusView(R.string.text_livestream_change_decks, listOf(Color.Transparent, Color(0xFFBE065F), Color(0xFFBE065F), Color.Transparent))
            }

            RoundState.BigWin -> {
                StatusView(R.string.text_livestream_big_win, listOf(Color.Transparent, Color(0xE5D16900), Color(0xE5D16900), Color.Transparent))
            }

            else -> {}
        }
    }
}

@Composable
private fun BettingCountdownView(remaining: Int, total: Int) {
    // Float division gives the ring's fill fraction; for example, 24 of 30 gives 0.8.
    val progress = remaining.toFloat() / total
    Box(contentAlignment = Alignment.TopStart) {
        AnimatedVisibility(
            visible = remaining >= total - 5,
            modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterStart),
            enter = slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500)),
            exit = shrinkHorizontally(animationSpec = tween(300)) + fadeOut(animationSpec = tween(300)),
        ) {

        }

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.Center
            ) {

                // Ring and inner circle turn red in the last 10 seconds
                val ringColor by animateColorAsState(if (remaining > 10) Color(0xFF19EB4A) else Color(0xFFCF1B1B))
                // The test is strict, so the red styling already applies at exactly 10 remaining.
                // animateColorAsState fades between the two colours rather than switching at once.
                val backgroundColor by animateColorAsState(if (remaining > 10) Color(0xD91B814D) else Color(0xB2B50000))

                // Clamping keeps the sweep within one full turn, so 40 of 30 draws a full ring and
                // a negative value draws nothing. The 1000 ms tween slides the ring to each new
                // value rather than jumping.
                val animatedProgress = animateFloatAsState(
                    targetValue = progress.coerceIn(0f, 1f),
                    animationSpec = tween(1000)
                ).value

                // The canvas fills the 32 dp box, so the ring is drawn at that size around the 24
                // dp centre circle.
                Canvas(modifier = Modifier.fillMaxSize()) {
                    drawBettingArc(ringColor, animatedProgress)
                }

                // The 24 dp circle leaves a 4 dp gap on each side inside the 32 dp box, keeping
                // the number disc clear of the ring.
                Box(modifier = Modifier.size(24.dp).clip(CircleShape).background(backgroundColor), contentAlignment = Alignment.Center) {


                    // 🔥 Number
                    Text(
                        text = "$remaining", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold
                    )
                }

            }
        }
    }

}

/**
 * Draws only the remaining part of the ring, never the spent track.
 */
private fun DrawScope.drawBettingArc(
    ringColor: Color,
    progress: Float
) {
    // The stroke width is used twice: its half sets the inset, and the whole is taken off each
    // side of the arc's bounds.
    val strokeWidth = 2.dp.toPx()
    val inset = strokeWidth / 2f

    // Inset the arc by half the stroke so it stays inside the canvas
    val arcRect = Rect(
        offset = Offset(inset, inset),
        size = Size(size.width - strokeWidth, size.height - strokeWidth)
    )

    // The arc starts at -90 degrees, which is the top, and grows clockwise. A progress of 0.8
    // sweeps 288 degrees, and 0 sweeps nothing. The butt cap adds no length to the ends of the
    // stroke.
    drawArc(
        color = ringColor,
        startAngle = -90f,
        sweepAngle = 360f * progress,
        useCenter = false,
        topLeft = arcRect.topLeft,
        size = arcRect.size,
        style = Stroke(
            width = strokeWidth,
            cap = StrokeCap.Butt
        )
    )
}
