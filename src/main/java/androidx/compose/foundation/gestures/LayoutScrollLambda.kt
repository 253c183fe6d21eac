/*
 * Dispatches a one-argument callback to one of six helpers, each needing a captured Float next to
 * two captured objects. They cover animation state updates, lazy layout scrolling, image drawing,
 * bottom sheet anchors, lifecycle observer registration and loading progress drawing. The Float is
 * kept unboxed in its own field. Two constructors accept the Float in either the first or the
 * second position and store it the same way.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.b
import androidx.compose.foundation.text.a
import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.l
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.LifecycleOwner
import com.component.sb.presenter.components.hotevent.registerLifecycleObserver
import com.n.api.network.model.game.LobbyGameData
import kotlin.jvm.internal.Ref
import org.calmebex.cocos.drawLoadingProgress

// Shared callback class carrying one float value; caseIndex selects which body runs.
 class LayoutScrollLambda(val first: Float,
                           val second: Any?,
                            val third: Any?,
                            val  caseIndex  : Int): Function1<Any?, Any?> {
    /**
     * Lets callers put the object before the Float. It only swaps the first two arguments, so both
     * constructors give identical fields for the same values.
     */
    constructor(
        second: Any?, first: Float,
        third: Any?,
        caseIndex: Int
    ) : this(first, second, third, caseIndex)

    override  operator  fun  invoke(`object`  : Any?):Any? {
      // The Float goes first in cases 1 to 3, but second in case 0, case 4 and the else branch,
      // following each target's parameter order.
      return   when (caseIndex) {
           // Case 0 casts the argument to a non-null Long, so a null time value fails here; case 1
           // expects an AnimationScope.
           0 -> UpdatableAnimationState.b(second as UpdatableAnimationState, first,third as Function1<*, *>,`object`as Long)
           1 -> b(first  , second as Ref.FloatRef , third as LazyLayoutScrollScope , `object`  as AnimationScope<*, *>)
           2 ->a( first as Float, second as ImageBitmap,third as ColorFilter,`object`  as ContentDrawScope)
           3 ->l(first, second as ModalBottomSheetState, third as IntSize, `object`  as DraggableAnchorsConfig<*>)
           // Case 4 receives a DisposableEffectScope, and any caseIndex above 4 reaches
           // drawLoadingProgress with a DrawScope.
           4 ->registerLifecycleObserver(second as LifecycleOwner,first,third as MutableState<*>, `object`  as DisposableEffectScope)
                 else -> drawLoadingProgress(second as Brush , first        , third as LobbyGameData , `object`  as DrawScope)
              }
    }


}
