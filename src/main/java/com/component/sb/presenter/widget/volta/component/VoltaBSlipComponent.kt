package com.component.sb.presenter.widget.volta.component

import androidx.compose.foundation.layout.Arrangement
import extensions.orZero
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.theme.ThemeUtils

import com.component.sb.data.model.OddStyleSetting
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.ui.becomponent.BDisplayState
import com.component.sb.presenter.widget.volta.model.VoltaBSlipDisplayItem
import com.component.sb.theme.ThemeManager
import com.n.api.network.model.AccountData


private const val NUM_OF_ITEM = 5

/**
 * Preview that draws the slip once for each theme returned by ThemeUtils.getThemesIterator,
 * stacking them in one column, with an error message, a fixed account and the DE odd style, so
 * every theme's look can be compared side by side.
 */
@Composable
@Preview
fun PreviewBBottomSheet() {
    // The column scrolls vertically because one slip per theme can be taller than the preview
    // area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        val displayItem = ThemeUtils.getThemesIterator()
        while (displayItem.hasNext()) {
            val manager = displayItem.next()

            val coupon = AccountData(bankAccountNo = "10100201021")
            VoltaBSlipComponent(
                state = VoltaBSlipState(
                    errorMessage = "Tiền cược của bạn cao hơn mức cược tối đa!",
                    account = coupon,
                    oddSettingType = OddStyleSetting.DE
                ),
                countDown = 0,
                manager = manager
            )
        }
    }
}

/**
 * Same per-theme preview loop as above, but it draws the success view instead of the slip.
 */
@Composable
@Preview
fun PreviewBBottomSheetSuccess() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        val displayItem = ThemeUtils.getThemesIterator()
        while (displayItem.hasNext()) {
            val manager = displayItem.next()
            val coupon = AccountData(bankAccountNo = "10100201021")
            VoltaBSuccessView(
                state = VoltaBSlipState(
                    errorMessage = "Tiền cược của bạn cao hơn mức cược tối đa!",
                    account = coupon,
                    oddSettingType = OddStyleSetting.DE
                ),
                manager = manager
            )
        }
    }
}

/**
 * Hosts the slip in a modal sheet driven by the view model. The view model's state flows back into
 * the content, and user actions go out as VoltaBSlipAction messages.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun VoltaBSlipBottomSheet(
    voltaData: VoltaBSlipDisplayItem,
    countDown: Int = 0,
    viewModel: VoltaBSlipViewModel = hiltViewModel(),
    onSubmit: () -> Unit = {},
    onDismiss: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // With skipPartiallyExpanded set to true, the sheet opens fully expanded and never rests at a
    // half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val viewState = viewModel.stateFlow.collectAsStateWithLifecycle()

    // This effect is keyed on Unit, so voltaData is sent only once each time the sheet enters
    // composition. A different voltaData passed in on a later recomposition is not sent again.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(action = VoltaBSlipAction.StartVoltaDataUpdated(voltaData))
    }
    // Remembering the lambda keyed on viewModel and onDismiss keeps one instance across
    // recompositions and rebuilds it only when either key changes. The view model is told about
    // the dismiss before the caller is.
    val dismiss = remember(viewModel, onDismiss) {
        {
            viewModel.trySendAction(VoltaBSlipAction.OnDismiss)
            onDismiss()
        }
    }
    // OnDismiss is also sent when the sheet leaves composition. If a dismiss is followed by the
    // caller removing the sheet, the view model gets OnDismiss twice.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.trySendAction(VoltaBSlipAction.OnDismiss)
        }
    }
    // Close the sheet once the countdown has run out
    LaunchedEffect(countDown) {
        // The effect restarts on every new countDown value. For example, 3, 2, 1, 0 dismisses only
        // on the run with 0, and negative values also dismiss. Because the parameter defaults to
        // 0, leaving it out closes the sheet on its first composition.
        if (countDown <= 0) {
            dismiss()
        }
    }
    // Using dismiss as the dismiss request means a swipe or an outside tap also reaches the view
    // model.
    SBModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
        content = {
            VoltaBSlipBottomSheetContent(viewModel, countDown, dismiss, manager, onSubmit, viewState)
        }
    )
}


/**
 * Stateless slip. It renders the given state and forwards every user event through its callbacks,
 * so it holds no bet data of its own.
 */
@Composable
fun VoltaBSlipComponent(
    state: VoltaBSlipState = VoltaBSlipState(oddSettingType = OddStyleSetting.MA),
    countDown: Int = 0,
    onSubmit: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onAmountChange: (value: String) -> Unit = {},
    onCheckedChange: (value: Boolean) -> Unit = {},
    onDone: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    val scope = rememberCoroutineScope()
    val viewState = state
    // Text that is not a number gives null here. "1500.75" truncates to 1500, and values beyond
    // Int range keep only their low 32 bits.
    val textMoney = state.totalBet.toBigDecimalOrNull()?.toInt().orZero()
    // Unkeyed remember reads state.rememberAmount on the first composition only. Later changes to
    // that field do not reset keep.
    val keep = remember { mutableStateOf(state.rememberAmount)}
    // Invisible and pushed behind other content unless the slip view is shown
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha = if (viewState.uiState == BDisplayState.BView) 1f else 0f)
            .zIndex(if (viewState.uiState != BDisplayState.BView) -999f else 1f),
        shape = RectangleShape,
    ) {
        // The content is built from these arguments and invoked with the Card's column scope as
        // its receiver.
        VoltaBSlipComponentContent(manager, state, countDown, onDismiss, onAmountChange, scope, onSubmit, textMoney, onCheckedChange, keep).invoke(this)

    }
}

/**
 * Unlike the slip card, this card always has full alpha. It is hidden only by not being composed.
 */
@Composable
private fun VoltaBSuccessView(
    state: VoltaBSlipState,
    onClose: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RectangleShape,
    ) {
        with(VoltaBSuccessViewContent(manager, state, onClose)) { Content() }
    }
}

/**
 * The sheet's content: the slip wired to [viewModel] (an amount, the remember box, placing and
 * closing), with the success view over it once the bet is placed; closing either dismisses.
 */
@Composable
private fun VoltaBSlipBottomSheetContent(
    viewModel: VoltaBSlipViewModel,
    countDown: Int,
    dismiss: () -> Unit,
    manager: ThemeManager,
    onSubmit: () -> Unit,
    viewState: State<VoltaBSlipState>,
) {
    // Children of the Box draw in order, so the success view, composed second, lies on top of the
    // slip.
    Box {
        VoltaBSlipComponent(
            state = viewState.value,
            countDown = countDown,
            onSubmit = {
                viewModel.trySendAction(VoltaBSlipAction.SubmitB)
                onSubmit()
            },
            onDismiss = dismiss,
            onAmountChange = { viewModel.trySendAction(VoltaBSlipAction.AmountChanged(it)) },
            onCheckedChange = { viewModel.trySendAction(VoltaBSlipAction.OnCheckedChanged(it)) },
            manager = manager,
        )
        // In the Success state the slip stays composed underneath. Because its uiState is not
        // BView, it is transparent and pushed behind.
        if (viewState.value.uiState == BDisplayState.Success) {
            VoltaBSuccessView(state = viewState.value, onClose = dismiss, manager = manager)
        }
    }
}
