/*
 * Wraps one captured value and forwards it, with the invocation argument, to one of seven node
 * callbacks: click offsets, marquee drawing and placement, tooltip disposal, border caching,
 * traversal and scroll.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

// Shared single-argument callback class; caseIndex selects which body runs.
class NodeDispatchLambda( val first: Any?,
 val caseIndex: Int):Function1<Any?, Any?> {
    final override fun invoke(`object` : Any?): Any? {
        // Any caseIndex outside 0 to 5 reaches the ScrollState branch, which accepts a null Float.
        return when(caseIndex){
        0 ->`ClickableNode$createPointerInputNodeIfNeeded$1`.a(first as ClickableNode,`object` as Offset)
        1 ->MarqueeModifierNode.b(first as ContentDrawScope ,`object` as DrawScope)
        2 ->MarqueeModifierNode.a(first as Placeable,`object` as Placeable.PlacementScope)
        // Cases 3 and 5 both call the package-level a. The argument types choose the overload:
        // BasicTooltipState with DisposableEffectScope, or Ref.BooleanRef with TraversableNode.
        3 ->a(first as BasicTooltipState, `object` as DisposableEffectScope)
        4 ->BorderModifierNode.b(first as BorderModifierNode, `object` as CacheDrawScope)
        5 ->a(first as Ref.BooleanRef, `object` as TraversableNode)
        else ->ScrollState.e(first as ScrollState, `object`as Float?)
    }
}
}
