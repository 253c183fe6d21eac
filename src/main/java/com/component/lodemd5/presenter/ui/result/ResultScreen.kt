/*
 * Builds the lottery result screen: a round picker and a numeric search field sit side by side
 * above a results table, and all of them are driven by ResultViewModel state. ResultScreen
 * collects the model's state flow and turns each user gesture into a ResultScreenAction sent back
 * to that model. It then passes plain values down to the stateless ResultScreenContent. Error
 * toasts and background-blur requests go to RootViewModel instead, so the enclosing tab host
 * handles them. SearchView holds only a focus flag and shows whatever searchNumber it is given, so
 * a keystroke the callback does not forward leaves the text unchanged.
 */
package com.component.lodemd5.presenter.ui.result

import androidx.compose.runtime.getValue
import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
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
import app.theme.ThemeUtils
import com.component.lodemd5.R
import com.component.lodemd5.data.model.Round
import com.component.lodemd5.presenter.ui.result.components.ChooseRoundCodeView
import com.component.lodemd5.presenter.ui.result.components.LotteryResultTable
import com.component.lodemd5.presenter.ui.result.model.NumberType
import com.component.lodemd5.presenter.ui.result.model.TicketResult
import com.component.lodemd5.presenter.ui.root.RootViewModel
import com.component.lodemd5.presenter.ui.root.TabScreenAction
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData

/**
 * Both view models default to Hilt-provided instances, so the normal call site passes nothing.
 * Callers can still supply their own.
 */
@Composable
internal fun ResultScreen(
    model: ResultViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen recomposes from new state only while it is visible.
    val state by model.stateFlow.collectAsStateWithLifecycle()

    // Forward screen events to the root view model
    EventsEffect(model) { event ->
        if (event is ResultScreenEvent.ShowErrorToast) {
            // Only ShowErrorToast is handled. Any other ResultScreenEvent reaching this block is
            // dropped without effect.
            rootViewModel.trySendAction(
                TabScreenAction.ShowErrorToast(event.errorToast)
            )
        }
    }

    // Each callback is remembered with its view model as the key, so the same lambda instance
    // survives recompositions and children can skip recomposing. A different model instance
    // produces fresh lambdas.
    val onSearchUpdate = remember(model) {
        { number: String? -> model.trySendAction(ResultScreenAction.SearchUpdate(number)) }
    }
    val onSelectRound = remember(model) {
        { round: Round -> model.trySendAction(ResultScreenAction.SelectRound(round)) }
    }
    val onSelectNumberType = remember(model) {
        { type: NumberType -> model.trySendAction(ResultScreenAction.SelectNumberType(type)) }
    }
    // Blur requests bypass ResultViewModel entirely and go to the root, which owns the shared
    // background blur.
    val onBlurChanged = remember(rootViewModel) {
        { isBlur: Boolean -> rootViewModel.trySendAction(TabScreenAction.BlurBackground(isBlur)) }
    }

    // With no selected round, origin and md5 fall back to empty strings, while round itself is
    // passed through as null.
    ResultScreenContent(
        loading = state.isLoading,
        searchNumber = state.searchNumber,
        origin = state.selectedRound?.origin.orEmpty(),
        md5 = state.selectedRound?.md5.orEmpty(),
        numberType = state.selectedNumberType,
        round = state.selectedRound,
        results = state.results,
        filteredResults = state.filteredResults,
        lastRounds = state.lastRounds,
        onSearchUpdate = onSearchUpdate,
        onSelectRound = onSelectRound,
        onSelectNumberType = onSelectNumberType,
        onBlurChanged = onBlurChanged
    )
}

/**
 * Stateless layout that only renders its arguments and reports gestures. Every callback defaults
 * to a no-op so previews can omit them.
 */
@Composable
private fun ResultScreenContent(
    loading: Boolean,
    searchNumber: String?,
    origin: String,
    md5: String,
    numberType: NumberType,
    round: Round?,
    results: List<TicketResult>,
    filteredResults: List<TicketResult>,
    lastRounds: List<Round>,
    onSearchUpdate: (String?) -> Unit = {},
    onSelectRound: (Round) -> Unit = {},
    onSelectNumberType: (NumberType) -> Unit = {},
    onBlurChanged: (Boolean) -> Unit = {},
) {
    Box(modifier = Modifier
        .fillMaxSize()
        .hideKeyboardOnTap()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Both children take weight(1f), so the row's width is split equally between the round
            // picker and the search field.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The picker's expanded state feeds the same blur callback the table uses, so
                // opening either one blurs the background through the root view model.
                ChooseRoundCodeView(
                    modifier = Modifier.weight(1f),
                    round = round,
                    lastRounds = lastRounds,
                    onRoundSelected = onSelectRound,
                    onExpandedChange = onBlurChanged
                )

                SearchView(
                    modifier = Modifier.weight(1f),
                    searchNumber = searchNumber,
                    onSearchUpdate = onSearchUpdate,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Both the full results and filteredResults are passed along with searchNumber and the
            // selected type. Which list appears is up to the table.
            LotteryResultTable(
                isLoading = loading,
                searchNumber = searchNumber,
                chainResults = origin,
                md5 = md5,
                selectedNumberType = numberType,
                results = results,
                filteredResults = filteredResults,
                onSelectNumberType = onSelectNumberType,
                onBlurBackground = onBlurChanged,
            )
        }
    }
}

/**
 * Controlled text field whose text comes only from searchNumber. Every accepted edit, and the
 * clear button, is reported through onSearchUpdate.
 */
@Composable
private fun SearchView(
    modifier: Modifier = Modifier,
    searchNumber: String?,
    onSearchUpdate: (String?) -> Unit = {},
) {
    // Plain remember, so the focus flag is not saved across configuration changes. It drives only
    // the border colour.
    val focused = remember { mutableStateOf(false) }
    // The 1dp border switches to neutralActive while the field is focused and to thirtyNormal
    // otherwise.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .withBorder(
                radius = 4,
                color = if (focused.value) {
                    ThemeColor.border.neutralActive.toColor()
                } else {
                    ThemeColor.border.thirtyNormal.toColor()
                },
                width = 1.dp,
            )
            .padding(horizontal = 12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because the value is searchNumber.orEmpty(), a null search shows as an empty field
            // rather than failing.
            BasicTextField(
                value = searchNumber.orEmpty(),
                // Empty input clears the search; otherwise accept at most 6 digits
                onValueChange = {
                    when {
                        it.isEmpty() -> onSearchUpdate(null)
                        // Input that fails either test matches no branch, so nothing is sent and
                        // the field keeps its previous text. For example, typing a seventh digit
                        // after "123456" or entering "12a" is ignored. Char.isDigit accepts any
                        // Unicode decimal digit, not only ASCII 0 to 9.
                        it.all { char -> char.isDigit() } && it.length <= 6 -> onSearchUpdate (it)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(Color.Transparent)
                    .onFocusChanged {
                        // Called on every focus change, so the border colour follows focus both in
                        // and out.
                        focused.value = it.isFocused
                    },
                textStyle = AppTypography.bodyMediumRegular().copy(color = ThemeUtils.neutralC0ColorLodemd5(ThemeColor)),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
                maxLines = 1,
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The hint shows only when searchNumber is exactly null; an empty string
                        // would draw the inner field instead. Since onValueChange maps an empty
                        // edit to null, clearing the text brings the hint back.
                        if (searchNumber == null) {
                            Text(
                                text = stringResource(R.string.ldmd5_search_by_number),
                                style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.text.thirtyAccent.toColor()),
                            )
                        } else {
                            innerTextField()
                        }
                    }
                }
            )

            // The target is isNullOrEmpty, so both null and "" show the search icon, and any other
            // text shows the clear button. AnimatedContent animates between the two with its
            // default transition.
            AnimatedContent(targetState = searchNumber.isNullOrEmpty()) {
                if (it) {
                    Icon(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = null,
                        tint = ThemeColor.icon.thirtyAccent.toColor(),
                    )
                } else {
                    // Created inside this branch, so a new interaction source is made each time
                    // the clear button enters composition.
                    val interactionSource = remember { MutableInteractionSource() }

                    // The ripple is unbounded with a 20dp radius, so it can spread past the 24dp
                    // touch box. Clicking sends null, the same as deleting all the text.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(
                                    bounded = false,
                                    radius = 20.dp
                                ),
                                onClick = {
                                    onSearchUpdate(null)
                                }
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_ldmd5_clear),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of the non-loading state with no results, using the mock round and fixed origin and md5
 * strings.
 */
@Preview
@Composable
private fun ResultScreenEmptyContentPreview() {
    val round = MockData.ROUND
    ResultScreenContent(
        loading = false,
        searchNumber = null,
        origin = "08931-23003-75250-52073-69851-06044-07537",
        md5 = "4b8afd54b2730935b3cf0fd924e83d76",
        numberType = NumberType.TwoNumber,
        round = round,
        results = emptyList(),
        filteredResults = emptyList(),
        lastRounds = listOf(MockData.ROUND),
    )
}

/**
 * Same inputs as the empty preview but with loading set to true, to show the table's loading
 * state.
 */
@Preview
@Composable
private fun ResultScreenLoadingContentPreview() {
    val round = MockData.ROUND
    ResultScreenContent(
        loading = true,
        searchNumber = null,
        origin = "08931-23003-75250-52073-69851-06044-07537",
        md5 = "4b8afd54b2730935b3cf0fd924e83d76",
        numberType = NumberType.TwoNumber,
        round = round,
        results = emptyList(),
        filteredResults = emptyList(),
        lastRounds = listOf(MockData.ROUND),
    )
}

/**
 * Preview with the full mock result list as both results and filteredResults, rendered with
 * NumberType.TwoNumber.
 */
@Preview
@Composable
private fun ResultScreenThreeContentPreview() {
    ResultScreenContent(
        loading = false,
        searchNumber = null,
        origin = "08931-23003-75250-52073-69851-06044-07537",
        md5 = "4b8afd54b2730935b3cf0fd924e83d76",
        numberType = NumberType.TwoNumber,
        round = MockData.ROUND,
        results = MockData.MOCK_RESULT,
        filteredResults = MockData.MOCK_RESULT,
        lastRounds = listOf(MockData.ROUND),
    )
}

/**
 * Same mock data as the previous preview, rendered with NumberType.ThreeNumber.
 */
@Preview
@Composable
private fun ResultScreenTwoContentPreview() {
    ResultScreenContent(
        loading = false,
        searchNumber = null,
        origin = "08931-23003-75250-52073-69851-06044-07537",
        md5 = "4b8afd54b2730935b3cf0fd924e83d76",
        numberType = NumberType.ThreeNumber,
        round = MockData.ROUND,
        results = MockData.MOCK_RESULT,
        filteredResults = MockData.MOCK_RESULT,
        lastRounds = listOf(MockData.ROUND),
    )
}

/**
 * Same mock data again, rendered with NumberType.Full.
 */
@Preview
@Composable
private fun ResultScreenFullContentPreview() {
    ResultScreenContent(
        loading = false,
        searchNumber = null,
        origin = "08931-23003-75250-52073-69851-06044-07537",
        md5 = "4b8afd54b2730935b3cf0fd924e83d76",
        numberType = NumberType.Full,
        round = MockData.ROUND,
        results = MockData.MOCK_RESULT,
        filteredResults = MockData.MOCK_RESULT,
        lastRounds = listOf(MockData.ROUND),
    )
}
