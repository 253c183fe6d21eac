/*
 * Renders the home betting screen in Compose. HomeScreen connects a HomeViewModel to the stateless
 * HomeScreenContent, and data flows one way: the view model's state flow is drawn by the content,
 * and each callback the content raises goes back as a HomeScreenAction through trySendAction.
 * One-shot events from the view model's event flow go to RootViewModel, which shows the error
 * toast at the tab level. The quick-select dialog is driven by a view-model state flag. The
 * confirm bottom sheet is driven by a flag remembered inside the content.
 */
package android.component.lode3m.presenter.ui.home

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.ConfirmButton
import android.component.lode3m.presenter.ui.common.LotteryHeaderView
import android.component.lode3m.presenter.ui.common.ObserveTimeZoneChange
import android.component.lode3m.presenter.ui.date.ChooseDateView
import android.component.lode3m.presenter.ui.date.model.DateRange
import android.component.lode3m.presenter.ui.dialog.QuickSelectNumberDialog
import android.component.lode3m.presenter.ui.home.components.InputOptionView
import android.component.lode3m.presenter.ui.home.components.LotteriesTypeView
import android.component.lode3m.presenter.ui.home.components.ManualSelectNumberView
import android.component.lode3m.presenter.ui.home.components.NextPeriodView
import android.component.lode3m.presenter.ui.home.components.PickNumberView
import android.component.lode3m.presenter.ui.home.components.QuickSelectNumberView
import android.component.lode3m.presenter.ui.home.model.InputNumberType
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberBottomSheet
import android.component.lode3m.presenter.ui.region.ChooseRegionView
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.root.RootViewModel
import android.component.lode3m.presenter.ui.root.TabScreenAction
import android.component.lode3m.utils.MockData
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Stateful entry point that wires the two Hilt view models to the UI. initData is required, while
 * both view models default to hiltViewModel(), so callers or tests can pass their own instances.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    initData: String,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. The
    // screen therefore redraws from the latest state value when it becomes visible again.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Keyed on initData, so InitData is sent on first composition and again only when a different
    // initData string arrives. A recomposition with the same value does not resend it.
    LaunchedEffect(key1 = initData) {
        viewModel.trySendAction(HomeScreenAction.InitData(initData))
    }
    // The Unit key makes this run once each time HomeScreen enters composition. Each fresh entry
    // into the screen therefore triggers one RefreshData.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(HomeScreenAction.RefreshData)
    }
    // The same RefreshData action is reused whenever ObserveTimeZoneChange invokes its callback.
    // Time-dependent values such as timeRelease and selectedDate then get recomputed by the view
    // model.
    ObserveTimeZoneChange {
        viewModel.trySendAction(HomeScreenAction.RefreshData)
    }
    // Keyed on the view model instance, so the event collection restarts only if a different
    // HomeViewModel is supplied. The when currently handles the single ShowErrorToast event type.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect {
            when (it) {
                is HomeScreenEvent.ShowErrorToast -> {
                    // The toast payload is not shown here but forwarded unchanged to RootViewModel
                    // as a TabScreenAction.
                    rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(it.errorToast))
                }
            }
        }
    }
    // Every state field is passed as a plain value. Each lambda only wraps its argument in the
    // matching HomeScreenAction, so all selection logic stays in the view model.
    HomeScreenContent(
        timeRelease = state.timeRelease,
        selectedDate = state.selectedDate,
        detail = state.selectedLottery,
        selectedInput = state.selectedInput,
        cities = state.cities,
        lotteries = state.lotteries,
        selectedNumbers = state.selectedNumbers,
        quickFilterNumbers = state.quickFilterNumbers,
        onSelectCity = {
            viewModel.trySendAction(HomeScreenAction.SelectCity(it))
        },
        onSelectDate = {
            viewModel.trySendAction(HomeScreenAction.SelectDate(it))
        },
        onSelectLottery = {
            viewModel.trySendAction(HomeScreenAction.SelectLotteryType(it))
        },
        onClearBall = {
            viewModel.trySendAction(HomeScreenAction.ClearBall(it))
        },
        onRandom = {
            viewModel.trySendAction(HomeScreenAction.Random)
        },
        onClearAll = {
            viewModel.trySendAction(HomeScreenAction.ClearAll)
        },
        onAddNumber = {
            viewModel.trySendAction(HomeScreenAction.AddNumber(it))
        },
        onAddNumbers = {
            viewModel.trySendAction(HomeScreenAction.AddNumbers(it))
        },
        onRemoveAll = {
            viewModel.trySendAction(HomeScreenAction.RemoveAllNumbers)
        },
        onSelectQuick = {
            viewModel.trySendAction(HomeScreenAction.SelectQuickNumber(it))
        },
        onSelectInput = {
            viewModel.trySendAction(HomeScreenAction.SelectInputNumber(it))
        },
    )
    // The dialog is drawn on top of the content only while the view model keeps
    // showQuickSelectNumber set.
    if (state.showQuickSelectNumber) {
        val selectedNumbers = state.selectedNumbers
        // If no lottery is selected, the elvis return exits HomeScreen, so the dialog is skipped
        // even when the flag is true. Because this block is the last statement, nothing else is
        // skipped.
        val selectedDetail = state.selectedLottery ?: return
        // Confirming sends SelectNumbers and then DismissQuickSelectDialog, in that order. Plain
        // dismissal sends only the dismiss action, leaving the selection untouched.
        QuickSelectNumberDialog(
            selectedNumbers = selectedNumbers,
            lotteryDetail = selectedDetail,
            onConfirmSelect = {
                viewModel.trySendAction(HomeScreenAction.SelectNumbers(it))
                viewModel.trySendAction(HomeScreenAction.DismissQuickSelectDialog)
            },
            onDismissRequest = {
                viewModel.trySendAction(HomeScreenAction.DismissQuickSelectDialog)
            },
        )
    }
}

/**
 * Stateless layout apart from the confirm-sheet flag and scroll position. Every callback defaults
 * to a no-op, so the preview can call it with data alone.
 */
@Composable
private fun HomeScreenContent(
    timeRelease: Long,
    selectedDate: Long,
    detail: LD3MLotteryDetail?,
    selectedInput: InputNumberType,
    cities: List<City>,
    lotteries: List<LD3MLotteryDetail>,
    selectedNumbers: List<Int>,
    quickFilterNumbers: List<Int>,
    onSelectCity: (City) -> Unit = {},
    onSelectDate: (Long) -> Unit = {},
    onSelectLottery: (LD3MLotteryDetail) -> Unit = {},
    onClearBall: (Int) -> Unit = {},
    onRandom: () -> Unit = {},
    onClearAll: () -> Unit = {},
    onAddNumber: (Int) -> Unit = {},
    onAddNumbers: (List<Int>) -> Unit = {},
    onRemoveAll: () -> Unit = {},
    onSelectQuick: (Int) -> Unit = {},
    onSelectInput: (InputNumberType) -> Unit = {},
) {
    // Held with remember rather than rememberSaveable, so an open confirm sheet survives
    // recomposition but is closed again after a configuration change recreates the composition.
    var showConfirm by remember { mutableStateOf(value = false) }
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The header uses the region of the first city whose isSelected is true. When no city is
        // selected, the header is not drawn at all.
        val chosenCity = cities.find { it.isSelected }?.region
        if (chosenCity != null) {
            LotteryHeaderView(region = chosenCity)
        }
        // This 76dp box is stacked at the top of the outer Box. The Column below is padded by the
        // same 76dp so its content starts under the next-period view instead of overlapping it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp),
            contentAlignment = Alignment.Center,
        ) {
            NextPeriodView(
                time = timeRelease,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 76.dp)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = 8.dp,
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // Both pickers take weight(1f), so they split the row's width equally after the
                // 8dp gap. The date range is derived from timeRelease.
                ChooseDateView(
                    modifier = Modifier.weight(1f),
                    dateMillis = selectedDate,
                    dateRange = DateRange.BeAndResultDate(
                        timeRelease = timeRelease,
                    ),
                    onDateSelected = onSelectDate,
                )
                ChooseRegionView(
                    modifier = Modifier.weight(1f),
                    currentWasLottery = true,
                    cities = cities,
                    onCitySelected = onSelectCity,
                )
            }
            Spacer(
                modifier = Modifier.height(8.dp),
            )
            LotteriesTypeView(
                selected = detail,
                lotteries = lotteries,
                onSelectLottery = onSelectLottery,
            )
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            // The ball picker needs a lottery detail, so it disappears entirely while none is
            // selected.
            if (detail != null) {
                PickNumberView(
                    lotteryDetail = detail,
                    selectedNumbers = selectedNumbers,
                    onClearBall = onClearBall,
                    onRandom = onRandom,
                    onClearAll = onClearAll,
                )
            }
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            // Only this inner column scrolls, using scrollState. The header, pickers, lottery
            // types and ball picker above it stay fixed.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The input-type toggle expands and shrinks over 500 ms. It is visible only for a
                // selected lottery that allows quick select.
                val isVisible = detail != null && detail.isAllowQuickSelect
                AnimatedVisibility(
                    visible = isVisible,
                    enter = expandVertically(
                        animationSpec = tween(500),
                    ),
                    exit = shrinkVertically(
                        animationSpec = tween(500),
                    ),
                ) {
                    InputOptionView(
                        selectedInput = selectedInput,
                        onSelect = onSelectInput,
                    )
                }
                if (detail != null) {
                    // Manual shows the manual picker. Any other input type shows the quick picker,
                    // unless the lottery is single-number, in which case neither picker is drawn.
                    when (selectedInput) {
                        InputNumberType.Manual -> {
                            Spacer(
                                modifier = Modifier.height(8.dp),
                            )
                            // The manual view's onSelect is wired to onClearBall, so a selection
                            // made there sends ClearBall with that number. Adding a number sends
                            // AddNumber.
                            ManualSelectNumberView(
                                lotteryDetail = detail,
                                selectedNumbers = selectedNumbers,
                                onAddNumber = onAddNumber,
                                onSelect = onClearBall,
                            )
                        }
                        else -> {
                            if (!detail.isSingleNumber) {
                                // Tapping a number sends AddNumber and tapping a filter sends
                                // AddNumbers with its list. Clearing sends RemoveAllNumbers, and
                                // changing the quick count sends SelectQuickNumber.
                                QuickSelectNumberView(
                                    quickFilterNumbers = quickFilterNumbers,
                                    selectedNumbers = selectedNumbers,
                                    lotteryDetail = detail,
                                    onNumberClick = onAddNumber,
                                    onFilterClick = onAddNumbers,
                                    onClear = onRemoveAll,
                                    onNumberChange = onSelectQuick,
                                )
                            }
                        }
                    }
                    Spacer(
                        modifier = Modifier.height(8.dp),
                    )
                    // Enablement depends only on how many numbers are selected. For example, the
                    // preview's six numbers make this isAvailableToBe(6).
                    val isEnable = detail.isAvailableToBe(selectedNumbers.size)
                    ConfirmButton(
                        modifier = Modifier.height(52.dp),
                        textRes = R.string.be,
                        enabled = isEnable,
                        onClick = {
                            showConfirm = true
                        },
                    )
                    // Leaves 60dp of empty scrollable space below the button.
                    Spacer(
                        modifier = Modifier.height(60.dp),
                    )
                }
            }
        }
    }
    // The sheet is composed outside the outer Box and receives no selection data. Its dismissal
    // simply clears the local flag.
    if (showConfirm) {
        ConfirmNumberBottomSheet(
            onDismiss = {
                showConfirm = false
            },
        )
    }
}

/**
 * Preview built from MockData with Manual input, six selected numbers, an empty filter list and
 * default no-op callbacks. selectedDate uses the current clock, so the date shown changes between
 * renders.
 */
@Preview
@Composable
private fun HomeScreenContentPreview() {
    HomeScreenContent(
        timeRelease = MockData.MOCK_TIMESTAMP,
        selectedDate = System.currentTimeMillis(),
        detail = MockData.MOCK_LOTTERIES.firstOrNull(),
        selectedInput = InputNumberType.Manual,
        cities = MockData.MOCK_CITIES,
        lotteries = MockData.MOCK_LOTTERIES,
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
        quickFilterNumbers = emptyList(),
    )
}
