/*
 * Carries five captured values into one of two callbacks. One is the mouse wheel scroll step,
 * which reads refs and a ScrollingLogic along with a nullable Float. The other is the
 * AnchoredDraggableState companion function h, which takes two functions and two animation specs.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import kotlin.jvm.internal.Ref

// Shared five-value callback class; caseIndex selects which body runs.
 class MouseWheelLambda(val first :Any?,
                        val second  : Any?,
                        val third : Any?,
                        val fourth  :  Any?,
                        val fifth: Any?,
                        val  caseIndex  : Int): Function1<Any?, Any?> {
    override   fun invoke(`object`  : Any?):Any? {
      return   when (caseIndex) {
           // Any caseIndex other than 0 reaches the companion branch. That branch passes the
           // argument on without a cast, so it never rejects the argument's type here.
           0 -> `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.f(first as MouseWheelScrollingLogic, second as Ref.ObjectRef<*>, third as Ref.FloatRef,
               fourth  as ScrollingLogic  , fifth as Ref.BooleanRef, `object`   as Float?)
                 else -> AnchoredDraggableState.Companion.h(first as Function1<*, *>, second as Function0<*>, third as AnimationSpec<*>,
               fourth  as DecayAnimationSpec<*> ,  fifth as  Function1<*, *>,`object`)
              }
    }


}
