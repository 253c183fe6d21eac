package androidx.compose.foundation.text.selection

import android.view.View
import androidx.compose.material3.carousel.CarouselStateKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.component.sb.presenter.components.match.statistic.setSelectedTabIndex
import com.component.sb.theme.applySystemBarsColors
import kotlin.jvm.internal.Ref

// Several no-argument lambda bodies capturing a value and an int; caseIndex picks the body.
class SelectionIndexedSupplier(val objectValue: Any?, val intValue: Int, val caseIndex: Int) : Function0<Any?> {
    /**
     * Takes the int first and always selects case 1, whose body casts objectValue to Function0,
     * so the supplier lands where that cast expects it.
     */
    constructor(intValue: Int, supplier: Function0<*>) : this(supplier, intValue, 1)

    /**
     * Cases 1 and 4 pass intValue first. Any caseIndex outside 0 to 3 runs the last body.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> SelectionAdjustmentKt.a(objectValue as SelectableInfo, intValue)
            1 -> CarouselStateKt.b(intValue, objectValue as Function0<*>)
            2 -> applySystemBarsColors(objectValue as View, intValue)
            3 -> LoremIpsum.a(objectValue as Ref.IntRef, intValue)
            else -> setSelectedTabIndex(intValue, objectValue as MutableIntState)
        }
    }
}
