// Stand-in for the Spine runtime's view and its composables under the name SpineView: they read no skeleton, draw a placeholder shape (a solid violet circle) and, for each animation that does not loop, tell the listener it has ended.
package spine

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.esotericsoftware.spine.android.AnimationState
import kotlinx.coroutines.delay
import java.io.File

class SpineView(context: Context, state: SpineState) :
    com.esotericsoftware.spine.android.SpineView(context, state.controller) {
    companion object {
        fun fromFiles(atlasFile: File, skeletonFile: File, context: Context, state: SpineState): SpineView =
            SpineView(context, state)

        @Composable
        fun show(
            modifier: Modifier,
            source: String,
            option: Map<String, Boolean>,
            onAnimationEnd: ((String) -> Unit)?,
        ) = SpineAnimation(modifier, source, option, onAnimationEnd)
    }
}

/**
 * path names the skeleton (an asset path, or a file path when fromAssets is false); animations pairs
 * each animation with whether it loops.
 */
@Composable
fun SpineView(
    modifier: Modifier,
    path: String,
    animations: Map<String, Boolean>,
    onAnimationEnd: ((String) -> Unit)?,
    fromAssets: Boolean = true,
) = SpineAnimation(modifier, path, animations, onAnimationEnd)

@Composable
fun SpineView(
    modifier: Modifier,
    path: String,
    animations: List<Pair<String, Boolean>>,
    onAnimationEnd: ((String) -> Unit)?,
    fromAssets: Boolean = true,
) = SpineAnimation(modifier, path, animations.toMap(), onAnimationEnd)

@Composable
fun SpineAnimation(
    modifier: Modifier,
    path: String,
    animations: List<Pair<String, Boolean>>,
    onAnimationEnd: ((String) -> Unit)?,
) = SpineAnimation(modifier, path, animations.toMap(), onAnimationEnd)

@Composable
fun SpineAnimation(
    modifier: Modifier,
    path: String,
    animations: Map<String, Boolean>,
    onAnimationEnd: ((String) -> Unit)?,
) {
    Canvas(modifier = modifier) {
        drawCircle(Color(com.esotericsoftware.spine.android.SpineView.PLACEHOLDER_COLOR), radius = size.minDimension / 2f)
    }
    LaunchedEffect(animations) {
        animations.filterValues { loop -> !loop }.keys.forEach { name ->
            delay(AnimationState.ANIMATION_MILLIS)
            onAnimationEnd?.invoke(name)
        }
    }
}
