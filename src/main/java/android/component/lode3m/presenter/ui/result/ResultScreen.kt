/*
 * Shows lottery results for a chosen date and region and keeps the filters and result table in
 * step with ResultViewModel. ResultScreen reads the view model's state, hands plain values to the
 * stateless ResultScreenContent, and turns each user choice (city, date, search text, number type)
 * into a ResultScreenAction. On first composition it seeds the view model with the root view
 * model's initial cities, and the ObserveTimeZoneChange callback asks for a refresh. Error events
 * are passed up so the root view model shows the toast. SearchView keeps its own text and reports
 * only input it accepts, while the previews render the content with mock data in several states.
 */
package android.component.lode3m.presenter.ui.result

import androidx.compose.runtime.getValue
import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.LotteryHeaderView
import android.component.lode3m.presenter.ui.common.ObserveTimeZoneChange
import android.component.lode3m.presenter.ui.date.ChooseDateView
import android.component.lode3m.presenter.ui.date.model.DateRange
import android.component.lode3m.presenter.ui.history.withBorder
import android.component.lode3m.presenter.ui.region.ChooseRegionView
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.result.components.LotteryResultTable
import android.component.lode3m.presenter.ui.result.model.NumberType
import android.component.lode3m.presenter.ui.result.model.TicketResult
import android.component.lode3m.presenter.ui.root.RootViewModel
import android.component.lode3m.presenter.ui.root.TabScreenAction
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.MockData
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import app.compose.modifiers.hideKeyboardOnTap
import unnamed.ComposeUtils

@Composable
fun ResultScreen(viewModel: ResultViewModel = hiltViewModel(), rootViewModel: RootViewModel = hiltViewModel()) {
    // Collecting with the lifecycle-aware variant stops updates while the screen is below the
    // started state; `by` delegation means every read of state sees the latest value.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition. It reads initCities as a one-off snapshot, so later changes to the root state
    // are not sent again.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(ResultScreenAction.InitData(rootViewModel.stateFlow.value.initCities))
    }
    // The callback only sends RefreshData; when it fires is decided inside ObserveTimeZoneChange.
    ObserveTimeZoneChange {
        viewModel.trySendAction(ResultScreenAction.RefreshData)
    }
    // Only the error toast event is handled, and it is shown by the root view model's tab screen
    // rather than by this screen.
    EventsEffect(viewModel) { event ->
        when (event) {
            is ResultScreenEvent.ShowErrorToast -> {
                rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(event.errorToast))
            }
        }
    }

    // Content gets values and callbacks only, with no view model, which is what lets the previews
    // below call it directly.
    ResultScreenContent(
        loading = state.isLoading,
        codes = state.codes,
        searchNumber = state.searchNumber,
        selectedDate = state.selectedDate,
        selectedNumberType = state.selectedNumberType,
        cities = state.cities,
        filteredResults = state.filteredResults,
        onCitySelected = { region ->
            viewModel.trySendAction(ResultScreenAction.SelectCity(region))
        },
        onDateSelected = { timestamp ->
            viewModel.trySendAction(ResultScreenAction.SelectDate(timestamp))
        },
        onSearchChanged = { query ->
            viewModel.trySendAction(ResultScreenAction.SearchUpdate(query))
        },
        onNumberTypeSelected = { selectedNumberType ->
            viewModel.trySendAction(ResultScreenAction.SelectNumberType(selectedNumberType))
        },
    )
}

@Composable
private fun ResultScreenContent(
    loading: Boolean,
    codes: String?,
    searchNumber: String?,
    selectedDate: Long,
    selectedNumberType: NumberType,
    cities: List<City>,
    filteredResults: List<TicketResult>,
    onCitySelected: (City) -> Unit = {},
    onDateSelected: (Long) -> Unit = {},
    onSearchChanged: (String?) -> Unit = {},
    onNumberTypeSelected: (NumberType) -> Unit = {},
) {
    // The Box stacks its children, so the header is drawn first and the Column sits on top of it.
    // The Column's 76dp top padding keeps the filters clear of the header area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnTap()
    ) {
        // The first city flagged isSelected wins. With no selected city, or an empty list, no
        // header is drawn, but the Column keeps its 76dp top padding.
        val region = cities.firstOrNull { it.isSelected }?.region
        if (region != null) {
            LotteryHeaderView(region)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 76.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Filters
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Search filters
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both pickers use weight 1f, so they split the row width equally after the
                    // 8dp gap.
                    ChooseDateView(
                        modifier = Modifier.weight(1f),
                        dateMillis = selectedDate,
                        dateRange = DateRange.ResultDate,
                        onDateSelected = onDateSelected,
                    )
                    ChooseRegionView(
                        modifier = Modifier.weight(1f),
                        cities = cities,
                        onCitySelected = onCitySelected
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Only the callback is passed. The field shows SearchView's own remembered text,
                // not the searchNumber from state.
                SearchView(onSearchChanged)
            }
            Spacer(modifier = Modifier.height(8.dp))

            // The city is found with the same firstOrNull as the header, so the table and header
            // agree on the selection. It is null when no city is selected.
            LotteryResultTable(
                isLoading = loading,
                searchNumber = searchNumber,
                codes = codes,
                selectedDate = selectedDate,
                city = cities.firstOrNull { it.isSelected },
                selectedNumberType = selectedNumberType,
                results = filteredResults,
                onSelectNumberType = onNumberTypeSelected
            )
        }
    }
}

// ----------------------------------- PREVIEW ---------------------------------------------------

@Preview
@Composable
private fun ResultScreenFullContentPreview() {
    // Renders the content in the NumberType.Full mode with mock cities and results.
    ResultScreenContent(
        loading = false,
        codes = "4GN - 12GN - 10GN - 14GN - 11GN - 9GN",
        searchNumber = null,
        selectedDate = System.currentTimeMillis(),
        selectedNumberType = NumberType.Full,
        cities = MockData.MOCK_CITIES,
        filteredResults = MockData.MOCK_RESULT,
    )
}

@Preview
@Composable
private fun ResultScreenThreeContentPreview() {
    // Renders the TwoNumber mode.
    ResultScreenContent(
        loading = false,
        codes = "4GN - 12GN - 10GN - 14GN - 11GN - 9GN",
        searchNumber = null,
        selectedDate = System.currentTimeMillis(),
        selectedNumberType = NumberType.TwoNumber,
        cities = MockData.MOCK_CITIES,
        filteredResults = MockData.MOCK_RESULT,
    )
}

@Preview
@Composable
private fun ResultScreenTwoContentPreview() {
    // Renders the ThreeNumber mode.
    ResultScreenContent(
        loading = false,
        codes = "4GN - 12GN - 10GN - 14GN - 11GN - 9GN",
        searchNumber = null,
        selectedDate = System.currentTimeMillis(),
        selectedNumberType = NumberType.ThreeNumber,
        cities = MockData.MOCK_CITIES,
        filteredResults = MockData.MOCK_RESULT,
    )
}

@Preview
@Composable
private fun ResultScreenLoadingContentPreview() {
    // Combines loading = true with an empty list, showing how the table looks while a fetch is in
    // progress.
    ResultScreenContent(
        loading = true,
        codes = "4GN - 12GN - 10GN - 14GN - 11GN - 9GN",
        searchNumber = null,
        selectedDate = System.currentTimeMillis(),
        selectedNumberType = NumberType.TwoNumber,
        cities = MockData.MOCK_CITIES,
        filteredResults = emptyList(),
    )
}

@Preview
@Composable
private fun ResultScreenEmptyContentPreview() {
    // Not loading and with no results, which exercises the table's empty case.
    ResultScreenContent(
        loading = false,
        codes = "4GN - 12GN - 10GN - 14GN - 11GN - 9GN",
        searchNumber = null,
        selectedDate = System.currentTimeMillis(),
        selectedNumberType = NumberType.TwoNumber,
        cities = MockData.MOCK_CITIES,
        filteredResults = emptyList(),
    )
}

@Composable
private fun SearchView(onSearchChanged: (String?) -> Unit = {}) {
    // Null rather than "" marks an empty field. The decoration box checks for null to decide
    // whether to show the hint.
    val query = remember { mutableStateOf<String?>(null) }
    // Edits are filtered here before they are stored. Clearing the field gives null. "123" is
    // stored and reported. "12a" and "1234567" are dropped, so query keeps its old value and the
    // controlled field goes back to the previous text.
    fun onQueryChanged(text: String) {
        if (text.isEmpty()) {
            query.value = null
            onSearchChanged(null)
        } else {
            // Only digits, at most 6 of them
            if (text.length <= 6 && text.all { it.isDigit() }) {
                query.value = text
                onSearchChanged(text)
            }
        }
    }

    // The padding comes after withBorder, so the text and icon sit 12dp inside the border.
    Box(
        modifier = withBorder(8, Modifier.fillMaxWidth()
            .heightIn(min = 44.dp), 1.dp, Color(0xFF383838))
            .padding(horizontal = 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The field is controlled by query, and orEmpty shows null as "". A rejected edit
            // never reaches query, so it does not appear on screen.
            BasicTextField(
                value = query.value.orEmpty(),
                onValueChange = { onQueryChanged(it) },
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(Color.Transparent),
                textStyle = AppTypography.bodyMediumRegular()
                    .copy(color = ComposeUtils.textColor(ThemeColor)),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
                maxLines = 1,
                decorationBox = { inner ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // While query is null, the hint text is drawn in place of the inner field.
                        // Once a digit is accepted, inner() draws the editable text.
                        if (query.value == null) {
                            Text(
                                text = stringResource(R.string.search_by_number),
                                style = AppTypography.bodyMediumRegular()
                                    .copy(color = Color(0xFF888888)),
                            )
                        } else {
                            inner()
                        }
                    }
                }
            )

            // A null contentDescription marks the icon as decorative. It has no click handler,
            // because the search runs as the user types.
            Image(painter = painterResource(R.drawable.ic_search), contentDescription = null)
        }
    }
}
