/*
 * Draws a modal bottom sheet over a full-screen box. A fading black backdrop sits behind a Scrim,
 * and the Scrim hosts a column whose weighted spacer pushes the sheet to the bottom. The sheet
 * stacks headerBackground, with optional footerContent overlaid at its top end, above
 * bottomContent. Its height comes from fullHeight, heightTop and height. Taps on the outer column,
 * the spacer above the sheet and the overlaid footer content all call onDismiss.
 */
package bottomsheet

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.modifiers.debounceClickable

@Composable
fun DSBottomSheet(
    modifier: Modifier,
    visible: Boolean,
    fullHeight: Boolean,
    heightTop: Dp = 144.dp,
    height: Dp = 0.dp,
    footerContent: (@Composable () -> Unit)?,
    headerBackground: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    // Target alpha for the backdrop. It starts at 0, so the first frame is transparent and the
    // animation has a start value to run from.
    val firstState = remember { mutableStateOf(0f) }
    // This effect is keyed on Unit, so it runs only once, after the first composition. A later
    // change of visible does not update the target.
    LaunchedEffect(Unit) {
        // Fades the backdrop in once the sheet is shown
        firstState.value = if (visible) 1f else 0f
    }
    // Eases the backdrop alpha toward firstState over 200 ms. For example, if visible was true at
    // first composition, the alpha goes from 0 to 1.
    val animatedPercent: Float by
        animateFloatAsState(
            targetValue = firstState.value,
            animationSpec = tween(durationMillis = 200),
            label = "alphaAnim"
        )
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The backdrop stops 100 dp above the bottom edge, so that bottom strip gets no black tint
        // from it.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(bottom = 100.dp)
                    .background(Color.Black.copy(alpha = animatedPercent))
        )
        // Picks the sheet size. With fullHeight, a top padding of heightTop (144 dp by default) is
        // added. Otherwise a positive height fixes the sheet's height. With height at its 0 dp
        // default, neither applies and the sheet wraps its content.
        var fab: Modifier = Modifier
        if (fullHeight) {
            fab = fab
                .padding(top = heightTop)
        } else if (height > 0.dp) {
            fab = fab.height(height)
        }
        // The Scrim gets 80% black only while visible is true, and is transparent otherwise.
        Scrim(modifier = Modifier.fillMaxSize(), color = if (visible) Color.Black.copy(alpha = 0.8f) else Color.Transparent, onDismiss = onDismiss) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // The caller's modifier is applied here and filled to max size. noRipple shows no
                // tap feedback, and any tap handled by this column calls onDismiss.
                Column(debounceClickable(modifier = modifier.fillMaxSize(), noRipple = true) {
                    onDismiss()
                }
                ,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) takes all the height left above the sheet, which pushes the sheet
                    // to the bottom. Tapping this space also dismisses.
                    Spacer(modifier = debounceClickable(Modifier.fillMaxWidth().weight(1f)) {
                        onDismiss()
                    })
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            fab,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // headerBackground is drawn first in this box, so footerContent is
                            // layered on top of it.
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.TopStart
                            ) {
                                headerBackground()
                                footerContent?.let {
                                    // footerContent is aligned to the top-end corner with a 10 dp
                                    // inset, and tapping it calls onDismiss.
                                    Box(
                                        modifier = debounceClickable(Modifier.align(Alignment.TopEnd)) {
                                            onDismiss()
                                        }.padding(top = 10.dp, end = 10.dp),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        it()
                                    }
                                }
                            }
                            // The bottom content fills the remaining height only when fullHeight
                            // is true; otherwise it takes its own height.
                            Box(
                                modifier = Modifier.fillMaxWidth().then(if (fullHeight) Modifier.fillMaxHeight() else Modifier),
                                contentAlignment = Alignment.TopStart
                            ) {
                                bottomContent()
                            }
                        }
                    }
                }
            }
        }
    }
}
