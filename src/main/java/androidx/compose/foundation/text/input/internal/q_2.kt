/*
 * Defers one of four two-value calls as a Function0. The constructor stores a case number and two
 * values, and invoke casts them, forwards them to the target that number selects and returns its
 * result.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.jvm.internal.Ref

// Shared no-argument lambda; [a] selects which call runs with the captured values.
class q_2 : Function0<Any?> {
    @JvmField
    val a: Int
    @JvmField
    val h: Any?
    @JvmField
    val i: Any?

    constructor(i1: Int, o: Any?, o1: Any?) {
        a = i1
        h = o
        i = o1
    }

    /**
     * Cases 0 to 2 are explicit; 3 and every other value fall to else. A field of the wrong type
     * throws only when invoke runs.
     */
    override fun invoke(): Any? {
        return when (a) {
            0 -> `TextFieldCoreModifierNode$startCursorJob$1`.f(h as TextFieldCoreModifierNode, i as Ref.IntRef)
            1 -> `TextFieldDecoratorModifierNode$pointerInputNode$1$1`.f(
                h as TextFieldSelectionState,
                i as TextFieldDecoratorModifierNode
            )
            2 -> TransformedTextFieldState.b(h as TransformedTextFieldState, i as OutputTransformation)
            else -> TransformedTextFieldState.a(h as TransformedTextFieldState, i as CodepointTransformation)
        }
    }
}
