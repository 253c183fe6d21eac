/*
 * Holds a Ref.FloatRef and a TransformScope and passes both, with the AnimationScope argument, to
 * the rotation or the zoom animation step.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

// Animation callback shared by rotation (caseIndex 0) and zoom transforms.
class TransformLambda(val first : Ref.FloatRef,
 val second:TransformScope , val caseIndex : Int) : Function1<Any?, Any?> {
    final override fun invoke(`object` : Any?):Any? {
        // Any caseIndex other than 0 selects zoom, and both branches receive the same arguments.
        return when(caseIndex) {
    0 -> `TransformableStateKt$animateRotateBy$2`.f(first , second,`object` as AnimationScope<*, *>)
   else -> `TransformableStateKt$animateZoomBy$3`.f(first ,second,`object` as AnimationScope<*, *>)
}
}
}
