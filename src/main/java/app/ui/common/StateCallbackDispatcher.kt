/*
 * Routes one-argument callbacks that all share a single MutableState. The index fixed at
 * construction picks a branch, which casts the argument to the type that branch expects. The
 * branch then either writes the state itself or forwards the state and the argument to a helper.
 * Branches 0 and 2 do their own work, and the other branches return their helper's result. An
 * index outside 0..28 uses the last branch, which expects LayoutCoordinates.
 */
package app.ui.common

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

class StateCallbackDispatcher(
    private val state: MutableState<Any?>,
    private val index: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (index) {
            0 -> {
                // Overwrites the state with each new TextLayoutResult. A null p0 fails the
                // non-null cast.
                state.value = p0 as TextLayoutResult
                Unit
            }
            // Receives the state and the LayoutCoordinates, and its result is returned unchanged.
            1 -> BasicTextContextMenuProviderKt.b(state, p0 as LayoutCoordinates)
            // The state must hold a Boolean here, and canFocus is set to it on each call. A null
            // or non-Boolean value fails the cast.
            2 -> {
                (p0 as FocusProperties).canFocus = state.value as Boolean
                Unit
            }
            // From here on, each branch passes the state first and the cast p0 second. p0 must
            // match that branch's cast, such as an Offset, a Map, a String, a FocusState, an Int
            // or LayoutCoordinates.
            3 -> com.component.baccarat.presenter.home.updateOffset(state, p0 as Offset)
            4 -> com.component.baccarat.presenter.home.component.storeBetOffset(state, p0 as Offset)
            5 -> com.component.baucua.presenter.ui.home.updateOffset(state, p0 as Offset)
            6 -> com.component.baucua.presenter.ui.home.components.storeBeOffset(state, p0 as Offset)
            // Map casts check only that p0 is a Map, not the types of its keys or values.
            7 -> com.component.baucua.presenter.ui.home.components.storeBeOffsetMap(state, p0 as Map<*, *>)
            8 -> com.component.baucua.presenter.ui.home.components.storeBeOffsetFromFirstRow(state, p0 as Offset)
            9 -> com.component.baucua.presenter.ui.home.components.storeBeOffsetFromSecondRow(state, p0 as Offset)
            10 -> com.component.common.ui.bottomdetails.chat.limitInputText(state, p0 as String)
            11 -> com.component.common.ui.common.onChipPositioned(state, p0 as LayoutCoordinates)
            12 -> com.component.ldst.presenter.ui.allhistories.onSearchFocusChanged(state, p0 as FocusState)
            13 -> com.component.lodemd5.presenter.ui.allhistories.onSearchFocusChanged(state, p0 as FocusState)
            14 -> com.component.rongho.presenter.home.updateChipOffset(state, p0 as Offset)
            15 -> com.component.rongho.presenter.home.fixed_view.setBeItemOffset(state, p0 as Offset)
            16 -> com.component.rongho.presenter.home.fixed_view.storeDragOffset(state, p0 as Offset)
            17 -> com.component.rongho.presenter.home.fixed_view.storeOffsetMap(state, p0 as Map<*, *>)
            18 -> com.component.sb.presenter.components.cardmatch.onOddCardPositioned(state, p0 as LayoutCoordinates)
            19 -> com.component.sb.presenter.ui.chat.components.onTextChanged(state, p0 as String)
            20 -> com.component.sb.presenter.ui.common.onFocusChanged(state, p0 as FocusState)
            21 -> com.component.sicbo.presenter.ui.home.updateOffset(state, p0 as Offset)
            22 -> com.component.sicbo.presenter.ui.home.component.updateBeOffset(state, p0 as Offset)
            23 -> com.component.sicbo.presenter.ui.home.component.storeBetOffsets(state, p0 as Map<*, *>)
            24 -> com.component.sicbo.presenter.ui.home.component.storeOffset(state, p0 as Offset)
            // p0 must be a non-null Int, so a null argument fails at the cast.
            25 -> com.component.sicbo.presenter.ui.home.component.storeSelection(state, p0 as Int)
            26 -> com.component.sicbo.presenter.ui.home.component.storeChipOffsets(state, p0 as Map<*, *>)
            27 -> com.component.sicbo.presenter.ui.home.component.captureSecondRowPosition(
                state,
                p0 as LayoutCoordinates,
            )

            28 -> com.component.sicbo.presenter.ui.home.component.captureThirdRowPosition(
                state,
                p0 as LayoutCoordinates,
            )

            else -> com.component.sicbo.presenter.ui.home.component.updateChipOffset(state, p0 as LayoutCoordinates)
        }
    }
}
