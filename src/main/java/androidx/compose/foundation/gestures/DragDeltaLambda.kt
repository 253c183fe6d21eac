/*
 * Holds one Ref.FloatRef and hands it, with the pointer change and the drag amount, to the
 * horizontal or the vertical drag callback.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

// Drag callback shared by horizontal (caseIndex 0) and vertical drag detection.
class DragDeltaLambda(val first :Ref.FloatRef,val caseIndex : Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, `object` : Any?): Any? {
        // Every caseIndex except 0 selects the vertical path. The amount is cast to a non-null
        // Float, so a null argument fails here.
        return when(caseIndex){
            0 ->`DragGestureDetectorKt$detectHorizontalDragGestures$5`.f(first,  obj as PointerInputChange, `object` as Float)
            else ->  `DragGestureDetectorKt$detectVerticalDragGestures$5`.f(first,  obj as PointerInputChange,`object` as Float)
        }
    }
}
