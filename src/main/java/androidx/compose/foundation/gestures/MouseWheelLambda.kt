package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import kotlin.jvm.internal.e0
import kotlin.jvm.internal.g0_2
import kotlin.jvm.internal.j0

// Shared five-value callback class; caseIndex selects which body runs.
 class MouseWheelLambda(val first :Any?,
                        val second  : Any?,
                        val third : Any?,
                        val fourth  :  Any?,
                        val fifth: Any?,
                        val  caseIndex  : Int): Function1<Any?, Any?> {
    /**
     * The five fields carry no types of their own; only the casts tie each to a branch, so
     * construction order must match the branch being built.
     */
    override   fun invoke(`object`  : Any?):Any? {
      return   when (caseIndex) {
           // Index 0 casts the argument to Float?; any other index forwards it uncast.
           0 -> `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.f(first as MouseWheelScrollingLogic, second as j0, third as g0_2,
               fourth  as ScrollingLogic  , fifth as e0, `object`   as Float?)
                 else -> AnchoredDraggableState.Companion.h(first as Function1<*, *>, second as Function0<*>, third as AnimationSpec<*>,
               fourth  as DecayAnimationSpec<*> ,  fifth as  Function1<*, *>,`object`)
              }
    }


}
