/*
 * Composes the performer info bottom sheet from a State of PerformerInfoState. It shows a loading
 * placeholder while no performer is set and otherwise shows UserInfoContent with the current
 * state. Tab changes and copy-item clicks become PerformerInfoAction values, which the companion
 * helpers send to the view model.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay
import com.component.sb.theme.ThemeManager

internal class PerformUserInfoBottomSheetLambda(
    private val viewModel: PerformerInfoViewModel,
    private val onDismissRequest: () -> Unit,
    private val colorManager: ThemeManager,
    private val state: State<PerformerInfoState>
) {
    @Composable
    operator fun invoke() {
        // Reading state.value during composition makes the sheet recompose when the state changes,
        // so it switches from the loader to the content once performer becomes non-null.
        if (state.value.performer == null) {
            SBLoadingView(Modifier.fillMaxWidth().height(100.dp))
        } else {
            // Both callbacks are remembered per viewModel, so UserInfoContent receives the same
            // instances across recompositions while the view model stays the same.
            val onTabIndexChanged = remember(viewModel) {
                { index: Int -> Companion.onTabIndexChanged(viewModel, index) }
            }
            val onItemClick = remember(viewModel) {
                { item: CopyTradeItemDisplay -> Companion.onItemClick(viewModel, item) }
            }
            UserInfoContent(
                state.value,
                onTabIndexChanged,
                onItemClick,
                onDismissRequest,
                colorManager,
            )
        }
    }

    companion object {
        internal fun onTabIndexChanged(viewModel: PerformerInfoViewModel, it: Int) {
            viewModel.trySendAction(PerformerInfoAction.OnTabIndexChanged(it))

        }

        internal fun onItemClick(viewModel: PerformerInfoViewModel, it: CopyTradeItemDisplay) {
            viewModel.trySendAction(PerformerInfoAction.ItemClick(it))
        }
    }
}
