/*
 * Defers one of three two-value calls until a single argument arrives: the constructor stores a
 * case number and two values, and invoke forwards both plus its argument to the chosen target.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString

import kotlin.jvm.internal.Ref

// Shared one-argument lambda; [a] selects which call runs with the captured values.
class j : Function1<Any?, Any?> {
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
     * A value of 0 or 1 in a picks those cases; any other value runs the else branch, where o must
     * be an AnnotatedString.
     */
    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> HandwritingGestureApi34.a(h as Ref.IntRef, i as Ref.IntRef, o as td.j)
            1 -> HandwritingGestureApi34.b(h as Ref.IntRef, i as Ref.IntRef, o as td.j)
            else -> CoreTextFieldSemanticsModifierNode.b(
                h as CoreTextFieldSemanticsModifierNode,
                i as SemanticsPropertyReceiver, o as AnnotatedString
            )
        }
    }
}
