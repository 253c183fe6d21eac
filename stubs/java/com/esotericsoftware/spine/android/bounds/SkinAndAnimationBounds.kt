// Stand-in for the Spine runtime's skin-and-animation bounds: it only keeps the animation name.
package com.esotericsoftware.spine.android.bounds

class SkinAndAnimationBounds(val animationName: String?) : BoundsProvider
