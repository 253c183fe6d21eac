/*
 * Acts as any of four one-argument callbacks that each capture three values, with caseIndex fixing
 * which one at construction. invoke casts first, second and third to the types the chosen call
 * needs, casts p and passes it last, and returns that call's result. A mismatch between caseIndex
 * and the captured values therefore shows up only when invoke runs.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Several one-argument lambda bodies with three captured values; caseIndex picks the body.
class SelectionMultiLambda(val first: Any?, val second: Any?, val third: Any?, val caseIndex: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        // Values 0, 1 and 2 match exactly; any other index, negative ones included, runs the last
        // body.
        return when (caseIndex) {
            // third may be null here because its cast targets Selection?, while the other casts
            // throw on null.
            0 -> MultiSelectionLayout.a(
                first as MultiSelectionLayout,
                second as MutableLongObjectMap<*>,
                third as Selection?,
                p as SelectableInfo
            )
            1 -> SelectionGesturesKt.c(
                first as MouseSelectionObserver,
                second as SelectionAdjustment,
                third as Ref.BooleanRef,
                p as PointerInputChange
            )
            2 -> TextFieldSelectionManagerKt.g(
                first as State<*>,
                second as TextFieldSelectionManager,
                third as ContextMenuState,
                p as ContextMenuScope
            )
            else -> TextFieldSelectionManager_androidKt.i(
                first as TextFieldSelectionManager,
                second as CoroutineScope,
                third as Context,
                p as TextContextMenuBuilderScope
            )
        }
    }
}
