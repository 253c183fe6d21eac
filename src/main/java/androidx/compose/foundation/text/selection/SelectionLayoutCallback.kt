/*
 * Stands in for many one-argument callbacks that capture the same density and state pair, running
 * one of twenty-five bodies chosen by caseIndex. All three fields are vals, so an instance keeps
 * one body for its whole life. invoke casts its untyped argument to the type that body expects,
 * hands it on with the captured pair and returns that body's result. Only case 22 does its work
 * inline: it turns a measured width into dp and writes it into the captured state.
 */
package androidx.compose.foundation.text.selection

import unnamed.ComposeUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.component.baccarat.presenter.home.component.onAmountPositioned
import com.component.baccarat.presenter.home.component.storeFullWidth
import com.component.baccarat.presenter.home.component.storeWidthMinusPadding
import com.component.baucua.presenter.ui.home.components.onWinningAmountPositioned
import com.component.baucua.presenter.ui.home.components.trackDetailSize
import com.component.baucua.presenter.ui.home.components.updateDpFromLayout
import com.component.mega645.presenter.ui.statistical.component.updateRoundItemContent
import com.component.mega655.presenter.ui.statistical.component.updateBarWidth
import com.component.rongho.presenter.home.component.updateWidth
import com.component.rongho.presenter.home.component.updateWidthMinusPadding
import com.component.sicbo.presenter.ui.home.component.storeHeightDp
import com.component.sicbo.presenter.ui.home.component.storeWidthDp
import com.component.taixiujp.presenter.home.component.storeReducedWidth
import com.component.taixiujp.presenter.home.component.storeSizeDp
import com.component.xocdia.presenter.ui.home.component.forwardWinningAmountSize
import com.component.xocdia.presenter.ui.home.expandable_view.updateFirstSize
import com.component.xocdia.presenter.ui.home.expandable_view.updateSecondSize
import com.component.xocdiajp.presenter.ui.home.component.updateAmountWidth
import com.component.xocdiajp.presenter.ui.home.expandable_view.recordLeftWidth
import com.component.xocdiajp.presenter.ui.home.expandable_view.recordRightWidth
import timber.log.Timber

// One-argument lambda bodies capturing a state and a density; caseIndex picks the body.
class SelectionLayoutCallback(val density: Density, val state: MutableState<Any>, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Takes state before density for callers that hold them in that order, and sets the same
     * fields as the primary constructor would.
     */
    constructor(state: MutableState<Any>, density: Density, caseIndex: Int) : this(density, state, caseIndex)

    /**
     * Cases 0 to 3 pass density first and take a DpSize or Function0 p. From case 4 on, state
     * goes first and p must be LayoutCoordinates. Any caseIndex below 0 or above 23 runs the last
     * body.
     */
    override fun invoke(p: Any?): Any? {
        // Each branch casts p with a plain as, so a null p, or a p of another type, throws here
        // rather than reaching the body.
        return when (caseIndex) {
            0 -> SelectionManager_androidKt.b(density, state, p as DpSize)
            1 -> SelectionManager_androidKt.j(density, state, p as Function0<*>)
            2 -> TextFieldSelectionManager_androidKt.j(density, state, p as Function0<*>)
            3 -> TextFieldSelectionManager_androidKt.f(density, state, p as DpSize)
            // Cases 4 to 21 all use the same call shape of state, density and coordinates, and
            // differ only in the function they call.
            4 -> storeWidthMinusPadding(state, density, p as LayoutCoordinates)
            5 -> storeFullWidth(state, density, p as LayoutCoordinates)
            6 -> onAmountPositioned(state, density, p as LayoutCoordinates)
            7 -> updateDpFromLayout(state, density, p as LayoutCoordinates)
            8 -> trackDetailSize(state, density, p as LayoutCoordinates)
            9 -> onWinningAmountPositioned(state, density, p as LayoutCoordinates)
            10 -> updateWidthMinusPadding(state, density, p as LayoutCoordinates)
            11 -> updateWidth(state, density, p as LayoutCoordinates)
            12 -> storeHeightDp(state, density, p as LayoutCoordinates)
            13 -> storeWidthDp(state, density, p as LayoutCoordinates)
            14 -> storeReducedWidth(state, density, p as LayoutCoordinates)
            15 -> storeSizeDp(state, density, p as LayoutCoordinates)
            16 -> forwardWinningAmountSize(state, density, p as LayoutCoordinates)
            17 -> updateSecondSize(state, density, p as LayoutCoordinates)
            18 -> updateFirstSize(state, density, p as LayoutCoordinates)
            19 -> updateAmountWidth(state, density, p as LayoutCoordinates)
            20 -> recordRightWidth(state, density, p as LayoutCoordinates)
            21 -> recordLeftWidth(state, density, p as LayoutCoordinates)
            22 -> {
                // Stores the laid-out width in dp and logs it.
                val coordinates = p as LayoutCoordinates
                // size is an IntSize in pixels, so width is a whole number of pixels.
                val width = coordinates.size.width
                // toDp is an extension available only inside a Density scope, which is why
                // with(density) is needed. For example, at a density of 2.0 a width of 300 px
                // becomes 150 dp.
                val dp = with(density) { width.toDp() }
                // Composition that reads this state picks up the new Dp through Compose snapshot
                // tracking.
                state.value = dp
                // The cast to Dp holds because the previous step stored a Dp in this same state.
                Timber.i(ComposeUtils.concat("viewWidth: ", (state.value as Dp).toString()))
                // Returns Unit as the lambda's result, just as a body with no value would.
                Unit
            }
            23 -> updateRoundItemContent(state, density, p as LayoutCoordinates)
            else -> updateBarWidth(state, density, p as LayoutCoordinates)
        }
    }
}
