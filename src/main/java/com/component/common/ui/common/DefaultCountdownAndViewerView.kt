/*
 * Draws a one-row round status bar: the left part depends on `roundState` and the right part is a
 * pill with a viewer icon and the `watching` count. `Betting` shows a circular countdown whose
 * arc, colours and number follow `remainingTime` against `maxTime`. `Locked`, `Waiting`,
 * `ShowResults`, `ChangeDecks` and `BigWin` each show a `StatusView`, which is an icon and label
 * over the gradient strip from `RadialBackground`. Any other state, including null, leaves the
 * left part empty. After layout, the viewer icon reports its window position through
 * `onCenterPositionChanged`.
 */
package com.component.common.ui.common

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.common.R
import com.component.common.data.model.RoundState
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.utils.remote_resources.AssetImage
import app.theme.neutralC0ColorDefault

/**
 * `maxTime` is the value that `remainingTime` is measured against to get the fraction of the arc.
 * `module` is passed to `AssetImage` as the root folder for the viewer icon only; status icons use
 * `AssetImage`'s own default.
 */
@Composable
fun DefaultCountdownAndViewerView(
    remainingTime: Int,
    watching: Int,
    module: String = "livestream_common",
    roundState: RoundState?,
    maxTime: Int = 30,
    iconName: String? = null,
    onCenterPositionChanged: (Offset) -> Unit = {},
) {
    // The minimum height of 28dp matches the fixed height of `StatusView`, so the row keeps the
    // same height when switching between Betting and the status states.
    Row(modifier = Modifier.heightIn(min = 28.dp).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // `roundState` is nullable, so the `else` branch covers null and any unlisted state. In
        // those cases only the spacer and the viewer pill are drawn.
        when (roundState){
            RoundState.Betting -> BettingCountdownView(remainingTime, maxTime)
            RoundState.Locked ->
                StatusView("ic_livestream_stop_be", R.string.text_livestream_stop_be,
                    startColor = listOf(Color(0xFFBE1506), Color(0x00BE1506)),
                    endColor = listOf(Color(0xFFFF2A21), Color(0x00BE1506)), bgPadding = 12.dp)
            RoundState.Waiting ->
                StatusView("ic_livestream_wait_result", R.string.text_livestream_wait_result,
                    startColor = listOf(Color(0xFF882DC5), Color(0x00882DC5)),
                    endColor = listOf(Color(0xFFA526FF), Color(0x00A526FF)), bgPadding = 12.dp)
            RoundState.ShowResults ->
                StatusView("ic_livestream_show_result", R.string.text_livestream_show_result,
                    startColor = listOf(Color(0xFFBE6B06), Color(0x00BE6B06)),
                    endColor = listOf(Color(0xFFFF9221), Color(0x00FF9221)), bgPadding = 14.dp)
            RoundState.ChangeDecks ->
                StatusView("ic_livestream_change_decks", R.string.text_livestream_change_decks,
                    startColor = listOf(Color(0xFFBE065F), Color(0x00BE065F)),
                    endColor = listOf(Color(0xFFFF2195), Color(0x00FF2196)), bgPadding = 14.dp)
            // `startIconPadding` is used as the icon width inside `StatusView`, so `BigWin` gets a
            // 60x32dp icon instead of the default 32x32dp. Its start gradient has three stops and
            // fades to transparent orange.
            RoundState.BigWin ->
                StatusView(
                    "ic_livestream_big_win", R.string.text_livestream_big_win,
                    startIconPadding = 60.dp,
                    startColor = listOf(Color(0xFFFA1500), Color(0xFFE66F00), Color(0xFFE66F00).copy(alpha = 0f)),
                    endColor = listOf(Color(0xFFEEC961), Color(0x00FCD9B7)),
                    bgPadding = 14.dp
                )
            else -> {}
        }
        // The weighted spacer takes all leftover width, which pushes the viewer pill to the end of
        // the row whatever the left part shows.
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(100.dp))
                .background(Color.White.copy(alpha = 0.1f))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // When `iconName` is null, the built-in viewer icon name is used. The third positional
            // argument is null and the modifier follows it.
            AssetImage(
                iconName ?: "ic_livestream_viewer",
                rootFolder = module, null, Modifier
                    .onGloballyPositioned { coordinates ->
                        val position = coordinates.positionInWindow()
                        // The x reported is the icon's left edge in window coordinates, while y is
                        // its vertical midpoint. For example, an icon placed at (200, 40) with a
                        // height of 48px reports (200, 64).
                        val centerX = position.x
                        val centerY = position.y + coordinates.size.height / 2f
                        // This callback runs whenever the icon's global position is recomputed, so
                        // callers may receive the same offset more than once.
                        onCenterPositionChanged(Offset(centerX, centerY))
                    }
                    .size(16.dp)
            )
            // The count is shown as a raw integer with no formatting or abbreviation.
            Text(
                text = watching.toString(),
                style = AppTypography.bodySmallBold().copy(color = ThemeColor.neutralC0ColorDefault())
            )
        }
    }
}

/**
 * This is a `BoxScope` extension so that `matchParentSize` can size the strip to the enclosing
 * `Box` of `StatusView`. The start padding shifts the strip right, so the icon overlaps the
 * strip's left end. It draws a horizontal gradient fill with a 1dp line of `endColor` along the
 * top and the bottom edges.
 */
@Composable
private fun BoxScope.RadialBackground(
    startColor: List<Color>,
    endColor: List<Color>,
    padding: Dp = 12.dp,
) {
    Box(
        Modifier
            .height(26.dp)
            .matchParentSize()
            .padding(start = padding),
        contentAlignment = Alignment.TopStart
    ) {
        // This is the body fill, covering the whole strip area.
        Box(Modifier.matchParentSize().background(Brush.horizontalGradient(startColor)))
        // This is the top highlight line. The parent's `TopStart` content alignment places it at
        // the top edge.
        Box(Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(Brush.horizontalGradient(endColor)))
        // The bottom line overrides the alignment with `BottomCenter` so that it sits on the lower
        // edge.
        Box(Modifier
            .height(1.dp)
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .background(Brush.horizontalGradient(endColor)))
    }
}

/**
 * `startIconPadding` and `endIconPadding` are passed to `size` as the icon's width and height.
 * `bgPadding` is forwarded as the strip's start inset.
 */
@Composable
private fun StatusView(icon :String,@StringRes textResId: Int, startIconPadding :Dp = 32.dp, endIconPadding:Dp = 32.dp, startColor: List<Color>, endColor: List<Color>, bgPadding: Dp = 12.dp) {
    // `RadialBackground` is emitted before the `Row`, so the `Box` draws it underneath the icon
    // and text.
    Box(Modifier.height(28.dp), contentAlignment = Alignment.CenterStart){
        RadialBackground(startColor, endColor, bgPadding)
        // The 16dp end padding leaves gradient visible past the end of the label.
        Row(modifier = Modifier.padding(end = 16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            AssetImage(icon, contentDescription = null, modifier = Modifier.size(startIconPadding, endIconPadding), contentScale = ContentScale.Fit)
            Text(
                text = stringResource(textResId),
                style = AppTypography.bodyXSmallBold().copy(color = ThemeColor.secondary.c400.toColor()),
            )
        }
    }
}
@Composable
private fun BettingCountdownView(remainingTime: Int, maxTime: Int) {
    Box(modifier = Modifier) {
        // The block is visible while `remainingTime >= maxTime - 5`; with `maxTime` 30 that means
        // from 30 down to 25. It enters with a 500ms slide and fade and leaves with a 300ms shrink
        // and fade.
        AnimatedVisibility(
            visible = remainingTime >= maxTime - 5,
            modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterStart),
            enter = slideInHorizontally(
                animationSpec = tween(500)
            ) + fadeIn(
                animationSpec = tween(500)
            ),
            exit = shrinkHorizontally(
                animationSpec = tween(300)
            ) + fadeOut(
                animationSpec = tween(300)
            )
        ) {
        }

        // Both colours switch from the primary to the negative palette once `remainingTime`
        // reaches 10 or less, and `animateColorAsState` crossfades between them. For example, 11
        // is still primary and 10 is negative.
        val borderColor by animateColorAsState(if (remainingTime > 10) ThemeColor.primary.c200.toColor() else ThemeColor.negative.c500.toColor())
        val fillColor by animateColorAsState(if (remainingTime > 10) ThemeColor.primary.c600.toColor() else ThemeColor.negative.c600.toColor())

        // The 32dp box holds both the arc canvas and a 28dp circle centred inside it, which leaves
        // a 2dp ring where the arc stays visible.
        Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
            // Draw the progress circle
            val animatedProgress = animateFloatAsState(
                targetValue = (remainingTime.toFloat() / maxTime.toFloat()).coerceIn(0f, 1f),
                animationSpec = tween(1000),
            ).value
            Canvas(modifier = Modifier.fillMaxSize()) {
                val strokeWidthPx = 2.dp.toPx()
                // The rect is inset by half the stroke so that the stroke stays inside the canvas.
                // For a 32dp canvas with a 2dp stroke, the arc rect is 30dp square and starts at
                // 1dp.
                val inset = strokeWidthPx / 2
                val arcRect = Rect(Offset(inset, inset), Size(size.width - strokeWidthPx, size.height - strokeWidthPx))
                val startAngle = -90f // Start from the top
                // A positive sweep in `drawArc` runs clockwise, so the arc grows clockwise from
                // the top and shrinks back as time runs out.
                val sweepAngle = animatedProgress * 360f

                // `useCenter = false` draws only the outline arc, not a pie wedge. Butt caps keep
                // the arc ends flat, so a progress of 0 draws nothing.
                drawArc(
                    color = borderColor,
                    startAngle = startAngle,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    topLeft = arcRect.topLeft,
                    size = arcRect.size,
                    style = Stroke(width = strokeWidthPx, cap = StrokeCap.Butt)
                )
            }
            // Draw the filled circle
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .border(2.dp, ThemeColor.neutral.c800.toColor(), CircleShape)
                    .background(fillColor),
                contentAlignment = Alignment.Center
            ) {
                // The number shown is the raw `remainingTime`, not the animated progress, so it
                // changes immediately while the arc catches up.
                Text(
                    style = AppTypography.headingH5().copy(color = ThemeColor.neutralC0ColorDefault()),
                    text = remainingTime.toString()
                )
            }
        }
    }
}

/**
 * The three Betting samples cover the cases: 30 is inside the `maxTime - 5` window, 24 is just
 * outside it, and 10 uses the negative colours. The remaining samples show one of each status
 * state.
 */
@Composable
@Preview
private fun CountdownAndViewerViewPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        DefaultCountdownAndViewerView(30, 100, roundState = RoundState.Betting)
        DefaultCountdownAndViewerView(24, 100, roundState = RoundState.Betting)
        DefaultCountdownAndViewerView(10, 100, roundState = RoundState.Betting)
        DefaultCountdownAndViewerView(10, 100, roundState = RoundState.Locked)
        DefaultCountdownAndViewerView(10, 100, roundState = RoundState.Waiting)
        DefaultCountdownAndViewerView(10, 100, roundState = RoundState.ShowResults)
        DefaultCountdownAndViewerView(10, 100, roundState = RoundState.BigWin)
        DefaultCountdownAndViewerView(10, 100, roundState = RoundState.ChangeDecks)
    }
}
