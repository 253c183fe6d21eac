// Stand-in for the Spine runtime's composable under the name w8.SpineView: the same placeholder as spine.SpineAnimation.
package w8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import spine.SpineAnimation

@Composable
fun SpineView(
    modifier: Modifier,
    asset: String,
    colorStops: Map<String, Boolean>,
    onAnimationEnd: ((String) -> Unit)?,
) = SpineAnimation(modifier, asset, colorStops, onAnimationEnd)
