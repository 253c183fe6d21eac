// Stand-in for the Spine runtime's controller: it holds the animation state and hands itself to onInitialized when its view is attached.
package com.esotericsoftware.spine.android

class SpineController(private val onInitialized: (SpineController) -> Unit) {
    val animationState = AnimationState()
    private var initialized = false

    internal fun initialize() {
        if (initialized) return
        initialized = true
        onInitialized(this)
    }

    class Builder(private val onInitialized: (SpineController) -> Unit) {
        fun build(): SpineController = SpineController(onInitialized)
    }
}
