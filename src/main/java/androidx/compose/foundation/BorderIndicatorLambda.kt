/*
 * Dispatches a one-argument callback to one of four drawing or layout helpers, passing three
 * captured objects and a captured long. The long is kept unboxed in its own field. A secondary
 * constructor builds the MultiParagraph case with its own argument order.
 */
package androidx.compose.foundation

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.c
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.f
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import kotlin.jvm.internal.Ref

// Shared callback class carrying one long value; caseIndex selects which body runs.
class BorderIndicatorLambda(
    val second: Any?,
    val third: Any?,
    val first: Long,
    val fourth: Any?,
    val caseIndex : Int) : Function1<Any?, Any?> {
    /**
     * Puts packed in first, array in second, intRef in third and floatRef in fourth, matching the
     * order the else branch reads them. Index 3 is not listed in the when, so it lands in else.
     */
    constructor(packed:Long, array:FloatArray, intRef:Ref.IntRef, floatRef:Ref.FloatRef) : this(array,intRef,packed,floatRef,3)
final override fun invoke(`object` : Any?):Any? {
    // Cases 0 to 2 all pass first as the third argument. Cases 1 and 2 have the same shape and
    // differ only in whether second is a PullRefreshState or a FloatProducer.
    return when (caseIndex) {
        0 -> BorderModifierNode.c(second as Rect, third as Ref.ObjectRef<*>, first, fourth as ColorFilter, `object` as ContentDrawScope)
        1 -> c(second as  PullRefreshState,third as State<*>,first,fourth as  Path,`object` as DrawScope)
        2 -> f(second as FloatProducer,third as State<*>,first,fourth as Path,`object` as DrawScope)
        else -> MultiParagraph.b(first,   second as FloatArray, third as  Ref.IntRef,  fourth as  Ref.FloatRef, `object` as ParagraphInfo)
    }
}
}
