/*
 * Forwards a two-value callback, a previous value and a target value, to one of four scroll
 * helpers along with a captured Ref and a captured scope. Every case stores a kotlin.jvm.internal
 * Ref in first, and those classes are Serializable, which fits the field's type.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Shared two-argument scroll callback class; caseIndex selects which body runs.
class AnchoredScrollLambda( val first: Serializable?,val second:Any?,val caseIndex  : Int) : Function2<Any?, Any?, Any?>  {
   /**
    * Stores draggedBy in first and scope in second with caseIndex 3; the else branch reads them
    * back in the reverse order.
    */
   constructor(scope:AnchoredDragScope,draggedBy:Ref.FloatRef) : this(draggedBy,scope,3)
  final override fun invoke(prev :Any?,targetValue:Any?):Any? {
    // Cases 0 and 3 take Float values that may be null, while cases 1 and 2 take Offset values.
    return when (caseIndex) {
        0 ->{ `ScrollExtensionsKt$animateScrollBy$2`.f(first as Ref.FloatRef, second as ScrollScope, prev as Float?, targetValue as Float?) }
        1 -> `ScrollExtensionsKt$animateScrollBy$4`.f(first as Ref.LongRef, second as Scroll2DScope, prev as Offset, targetValue as Offset)
        2 ->`Scrollable2DKt$semanticsScrollBy$2`.f(first as Ref.LongRef, second as NestedScrollScope,prev as Offset, targetValue as Offset)
        else ->  f(second as AnchoredDragScope, first as Ref.FloatRef,prev as Float?, targetValue as Float?)
    }
  }


}
