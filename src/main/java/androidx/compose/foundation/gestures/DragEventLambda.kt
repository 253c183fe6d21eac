/*
 * Routes a one-argument callback to one of seven handlers for drag, transform animation,
 * bring-into-view and animation state. Each handler gets the two captured values in constructor
 * order, then the invocation argument.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

// Shared drag and animation callback class; caseIndex selects which body runs.
class  DragEventLambda(val caseIndex : Int, val first: Any?,
val second: Any?) : Function1<Any?, Any?> {
    final override fun invoke(`object` : Any?): Any? {
        // Cases 0 to 2 receive a DragEvent.DragDelta, and cases 3 and 4 receive an AnimationScope.
        return when (caseIndex) {
            0 -> `Draggable2DNode$drag$2`.f(first as Drag2DScope, second as Draggable2DNode, `object` as DragEvent.DragDelta)
            1 -> `DraggableNode$drag$2`.f(first as DragScope, second as DraggableNode, `object` as DragEvent.DragDelta)
            2 -> `ScrollableNode$drag$2$1`.f(first as NestedScrollScope, second as ScrollingLogic, `object` as DragEvent.DragDelta)
            3 -> `TransformableStateKt$animateBy$3`.f(first as Ref.ObjectRef<*>, second as TransformScope, `object` as AnimationScope<*, *>)
            4 -> `TransformableStateKt$animatePanBy$2`.f(first as Ref.LongRef, second as TransformScope, `object` as AnimationScope<*, *>)
            // Case 5 accepts a null Throwable. Any caseIndex above 5 reaches the
            // UpdatableAnimationState branch, which receives a nullable Long.
            5 -> BringIntoViewRequestPriorityQueue.a(first as BringIntoViewRequestPriorityQueue, second as ContentInViewNode.Request, `object` as Throwable?)
            else -> UpdatableAnimationState.a(first as UpdatableAnimationState, second as Function1<*, *>, `object` as Long?)
        }
    }


}
