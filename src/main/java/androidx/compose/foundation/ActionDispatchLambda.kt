/*
 * Routes a no-argument invocation to one of three node helpers and hands each one the two values
 * captured at construction.
 */
package androidx.compose.foundation

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Ref

// Shared no-argument callback class; caseIndex selects which body runs.
class ActionDispatchLambda(val caseIndex : Int, val first: Any?,
val second: Any?) : Function0<Any?> {
final override fun invoke():Any?
{
    // Index 2, and any value other than 0 and 1, reaches the FocusableNode branch; the casts fail
    // if the stored fields don't fit the chosen branch.
    return when(caseIndex) {
    0 -> BackgroundNode.a(first as BackgroundNode, second as ContentDrawScope)
    1 -> MarqueeModifierNode.c(first as MarqueeSpacing ,  second  as MarqueeModifierNode)
    else -> FocusableNode.b(first as Ref.ObjectRef<*>,second as FocusableNode)
}
}
}
