/*
 * Wraps Spacer in composables that take a height or width as Dp, Int or Float. The Int and Float
 * overloads turn the number into dp with .dp and forward to the Dp version, which sets that size
 * on the caller's modifier, so all three overloads give the same result for the same number.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Empty space of the given height, in dp. */
@Composable
fun VerticalSpacer(height: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier.height(height))
}

@Composable
fun VerticalSpacer(height: Int, modifier: Modifier = Modifier) = VerticalSpacer(height.dp, modifier)

@Composable
fun VerticalSpacer(height: Float, modifier: Modifier = Modifier) = VerticalSpacer(height.dp, modifier)

/** Empty space of the given width, in dp. */
@Composable
fun WidthSpacer(width: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier.width(width))
}

@Composable
fun WidthSpacer(width: Int, modifier: Modifier = Modifier) = WidthSpacer(width.dp, modifier)

@Composable
fun WidthSpacer(width: Float, modifier: Modifier = Modifier) = WidthSpacer(width.dp, modifier)

/**
 * Lets a Dp value place itself as vertical space, for example 8.dp.verticalSpace() inside a
 * Column. It passes no modifier, so the plain default Modifier is used.
 */
@Composable
fun Dp.verticalSpace() = VerticalSpacer(this)
