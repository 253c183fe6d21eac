/*
 * Sends a two-argument callback to one of two targets. One is the drag gesture node's pointer
 * handler, which gets a pointer change and an Offset. The other is the scroll semantics step,
 * which gets two nullable Floats.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref

// Shared two-argument callback class; caseIndex selects which body runs.
class PointerDragLambda( val first: Any?,val second: Any?,val third: Any?,val caseIndex : Int) : Function2<Any?, Any?, Any?> {

     /**
      * Both branches use three captured values. first holds a DragGestureNode for case 0 and a
      * Ref.FloatRef otherwise, so caseIndex must match what was stored.
      */
     final override fun invoke(`object` : Any?, delta : Any?):Any?{
        return when (caseIndex) {
             0 -> `DragGestureNode$initializePointerInputNode$1`.c(first as DragGestureNode, second as Ref.LongRef, third as VelocityTracker, `object` as PointerInputChange, delta as Offset)
             else -> `ScrollableKt$semanticsScrollBy$2`.f(first as Ref.FloatRef, second as ScrollingLogic, third as NestedScrollScope, `object` as Float?, delta as Float?)
         }
     }

}
