/*
 * Packs the captured values of two animation callbacks into one Function1 object; invoke casts the
 * four untyped fields back to the types the chosen body expects.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Shared callback class for two animation lambdas; caseIndex selects which body runs.
class AnimationRunLambda(val first: Any?,
val second: Any?,
val third: Any?,
val fourth: Any?,
val caseIndex : Int) : Function1<Any?, Any?> {
final override fun invoke(`object` : Any?): Any?  {
    // Case 0 treats the argument as an AnimationScope. Every other caseIndex falls to the else
    // branch, which treats it as a nullable Long, so a mismatched index or field type fails with a
    // ClassCastException only when the callback is invoked.
    return when(caseIndex) {
	    0 -> `Animatable$runAnimation$2`.f(first as Animatable<*, *>, second as AnimationState<*, *>, third as Function1<*, *>, fourth as Ref.BooleanRef, `object` as AnimationScope<*, *>)
	    else -> `InfiniteTransition$run$1$1`.f(first as MutableState<*>, second as InfiniteTransition, third as Ref.FloatRef, fourth as CoroutineScope, `object` as Long?)
	}
}
}
