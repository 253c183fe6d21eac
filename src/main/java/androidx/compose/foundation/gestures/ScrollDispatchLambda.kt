/*
 * Forwards a one-argument callback to one of three scroll steps, the content-in-view animation, a
 * fling and a mouse wheel animation, each receiving four captured values.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

// Shared scroll callback class; caseIndex selects which body runs.
class ScrollDispatchLambda(val first: Any?,
val second: Any?,
val third: Any?, val fourth: Any?, val  caseIndex: Int) :Function1<Any?, Any?> {
    /**
     * Stores block in third and scrollScope in fourth with caseIndex 2. The else branch reads
     * fourth before third, so the callee gets the scope and then the block.
     */
    constructor(first:Ref.FloatRef,scrollLogic:MouseWheelScrollingLogic,scrollScope:NestedScrollScope,block:Function1<*, *>) : this(first,scrollLogic,block,scrollScope,2)
    final override fun invoke(`object` : Any?):Any?  {
        // Case 0 takes a nullable Float, while case 1 and the else branch take an AnimationScope.
        return when (caseIndex) {
            0 -> `ContentInViewNode$launchAnimation$2$1`.k(first as ContentInViewNode, second as UpdatableAnimationState, third as Job, fourth as NestedScrollScope, `object` as Float?)
            1 -> `DefaultFlingBehavior$performFling$2`.f(first as Ref.FloatRef, second as ScrollScope, third as Ref.FloatRef, fourth as DefaultFlingBehavior, `object` as AnimationScope<*, *>)
            else ->  MouseWheelScrollingLogic.a(first as Ref.FloatRef,second as MouseWheelScrollingLogic, fourth as NestedScrollScope,third as Function1<*, *>, `object` as AnimationScope<*, *>)
        }
    }
}
