// Stand-in for the Spine runtime's controller under the name SpineState, and SpineHost that makes one: the state hands itself to the host's callback when its view is attached.
package spine

import com.esotericsoftware.spine.android.AnimationState
import com.esotericsoftware.spine.android.SpineController

class SpineState internal constructor(onInitialized: (SpineState) -> Unit) {
    internal val controller = SpineController { onInitialized(this) }

    fun animationState(): AnimationState = controller.animationState
}

class SpineHost(private val onInitialized: (SpineState) -> Unit) {
    fun obtainState(): SpineState = SpineState(onInitialized)
}

class AtlasController(onInitialized: (SpineController) -> Unit) {
    val holder = SpineController(onInitialized)
}
