/*
 * Wraps a numeric Compose State in one function object whose work is chosen by an integer kind.
 * Kinds 0 to 3 pass the state and argument to named graphics-layer or video-renderer helpers. Any
 * other kind scales a graphics layer evenly by the state's value.
 */
package com.component.common.ui.bottomdetails.chat

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import com.component.sb.presenter.components.cardmatch.applyDownTranslationY
import com.component.sb.presenter.components.cardmatch.applyUpTranslationY
import com.component.taixiujp.presenter.home.milllicast.configureVideoRenderer
import com.lorratec.video.TextureViewRenderer

/**
 * Shared block that dispatches on [kind] to one of several graphics-layer or renderer updates driven by [state].
 */
class GraphicsLayerBlock(
    private val state: State<Number>,
    private val kind: Int
) : (Any) -> Any {
    /**
     * The argument is cast to the type the chosen branch needs, so a mismatched object throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> applyPulseScale(state, p1 as GraphicsLayerScope)
        1 -> applyUpTranslationY(state, p1 as GraphicsLayerScope)
        2 -> applyDownTranslationY(state, p1 as GraphicsLayerScope)
        3 -> configureVideoRenderer(state, p1 as TextureViewRenderer)
        else -> {
            val scope = p1 as GraphicsLayerScope
            scope.scaleX = state.value.toFloat()
            scope.scaleY = state.value.toFloat()
            // A pivot of (0.5, 0) keeps the top edge fixed, so the layer grows or shrinks downward
            // from its top centre.
            scope.transformOrigin = TransformOrigin(0.5f, 0f)
            Unit
        }
    }
}
