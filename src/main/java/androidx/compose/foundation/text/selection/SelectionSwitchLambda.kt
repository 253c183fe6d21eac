/*
 * Acts as one of five one-argument callbacks that each capture a single value. caseIndex picks the
 * body: indexes 0 to 3 match exactly and any other value runs the last one. invoke casts captured
 * and p to that body's types and returns its result.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import java.util.ArrayList
import kotlin.jvm.internal.Ref

// Several one-argument lambda bodies merged into one class; caseIndex picks the body.
class SelectionSwitchLambda(val captured: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> `SimpleLayoutKt$SimpleLayout$1$1`.a(captured as ArrayList<*>, p as Placeable.PlacementScope)
            // p may be null here because the cast targets Selection?.
            1 -> SelectionContainerKt.f(captured as MutableState<*>, p as Selection?)
            2 -> SelectionGesturesKt.a(captured as MouseSelectionObserver, p as PointerInputChange)
            3 -> SelectionLayoutKt.a(captured as Ref.BooleanRef, p as SelectableInfo)
            else -> TextFieldSelectionManager.b(captured as TextFieldSelectionManager, p as LayoutCoordinates)
        }
    }
}
