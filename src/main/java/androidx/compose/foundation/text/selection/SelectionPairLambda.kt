/*
 * Acts as either of two two-argument callbacks that share one captured value. caseIndex 0 picks
 * the first and every other value picks the second. invoke casts captured, p1 and p2 before
 * forwarding them, then returns the result.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

// Two two-argument lambda bodies merged into one class; caseIndex picks the body.
class SelectionPairLambda(val captured: Any?, val caseIndex: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Offset is a value class, so p2 arrives boxed and the cast unwraps it.
            0 -> `SelectionGesturesKt$touchSelectionSubsequentPress$downResolution$1`.f(captured as Ref.LongRef, p1 as PointerInputChange, p2 as Offset)
            else -> SelectionRegistrarImpl.a(captured as LayoutCoordinates, p1 as Selectable, p2 as Selectable)
        }
    }
}
