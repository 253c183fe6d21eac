/*
 * Renders the "Next Period" countdown chip: a centered label above a pill-shaped box with a dark
 * vertical gradient, a faint radial glow behind the text, and the countdown itself. The countdown
 * is animated when the remaining value in the shared MutableLongState reaches zero or rises back
 * above it.
 */
package android.component.lode3m.presenter.ui.home.components

import unnamed.VerticalSpacer
import android.component.lode3m.R
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.clipRounded as roundedCorners
import app.theme.neutralC0ColorLode3m as textPrimary

/**
 * The days, hours, minutes and seconds are fixed at construction, so showing new figures takes a
 * new instance; only the state is read on each recomposition.
 */
class NextPeriodViewContent(private val state: MutableLongState, private val days: Int, private val hours: Int, private val minutes: Int, private val seconds: Int) {

    /**
     * Main content of the "Next Period" countdown.
     */
    @Composable
    fun AnimatedVisibilityScope.NextPeriodContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Label: Next Period
            Text(
                text = stringResource(R.string.next_period), style = AppTypography.bodySmallRegular().copy(color = ThemeColor.textPrimary),
            )
            // Leaves a 2-unit gap between the label and the card.
            VerticalSpacer(2, Modifier)
            // Main card with gradient
            Box(
                modifier = Modifier.heightIn(min = 24.dp).roundedCorners(100)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFF414141), // Dark grey
                                Color(0xFF000000), // Black
                            ),
                        ),
                    ).padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Subtle radial glow effect
                Canvas(
                    modifier = Modifier.matchParentSize(),
                ) {
                    // The Canvas comes before the AnimatedContent, so the Box draws the glow
                    // underneath the countdown. Because it uses matchParentSize, the glow takes
                    // the Box's size without changing it.
                    drawRadialGlow(this)
                }
                // The target only flips when the state goes from positive to zero or below, or
                // back; for example, going from 5 to 4 leaves it false and runs no transition.
                AnimatedContent(
                    targetState = state.longValue <= 0,
                    label = "remainingTime",
                ) {
                    // The target boolean is not read here, so both targets render the stored time
                    // values.
                    NextPeriodCountdown(days, hours, minutes, seconds)
                }
            }
        }
    }
    companion object {

        /**
         * The glow is centered at the top middle with a radius of twice the width. For a 200 px
         * wide canvas, that is center (100, 0) and radius 400. The gradient fades from light grey
         * to transparent, drawn at 20% alpha.
         */
        private fun drawRadialGlow(canvas: DrawScope) {
            val canvasWidth = canvas.size.width
            canvas.drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(Color(0xFFDFDFDF), Color.Transparent),
                    center = Offset(x = canvasWidth / 2, y = 0f),
                    radius = 2f * canvasWidth,
                ),
                radius = 2f * canvasWidth,
                center = Offset(x = canvasWidth / 2, y = 0f),
                alpha = 0.2f,
            )
        }
    }
}
