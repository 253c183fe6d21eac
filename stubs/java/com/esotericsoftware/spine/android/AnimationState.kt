// Stand-in for the Spine runtime's animation state (spine-android is served by no registry): it plays nothing; it keeps the animation asked for and, for one that does not loop, tells its end listeners once it has run.
package com.esotericsoftware.spine.android

import android.os.Handler
import android.os.Looper

class AnimationState {
    private val endListeners = mutableListOf<(String) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())

    /** The animation last set on any track. */
    var current: String? = null
        private set

    fun setAnimation(trackIndex: Int, animationName: String, loop: Boolean) {
        current = animationName
        if (!loop) {
            handler.postDelayed({ endListeners.toList().forEach { it(animationName) } }, ANIMATION_MILLIS)
        }
    }

    internal fun addEndListener(listener: (String) -> Unit) {
        endListeners += listener
    }

    companion object {
        /** How long a stand-in animation runs before it ends. */
        const val ANIMATION_MILLIS = 1_000L
    }
}
