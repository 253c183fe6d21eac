/*
 * Shows the lottery result screen. ResultScreen collects ResultViewModel state and hands plain
 * values to the stateless ResultScreenContent, which stacks a round picker above a result table.
 * User choices go back to ResultViewModel as ResultScreenAction values. Error toast events and
 * background-blur requests go to RootViewModel as TabScreenAction values, so the tab host handles
 * both. The previews feed ResultScreenContent with MockData to show the loading, filtered, full
 * and empty states. SearchView is a digit-only search field whose text is owned by its caller.
 */
package com.component.ldst.presenter.ui.result

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import app.theme.textNeutralNormalColorLdst as inputTextColor
import app.viewmodel.EventsEffect
import com.component.ldst.R
import com.component.ldst.presenter.ui.result.components.ChooseRoundCodeView
import com.component.ldst.presenter.ui.result.components.LotteryResultTable
import com.component.ldst.presenter.ui.result.model.NumberType
import com.component.ldst.presenter.ui.result.model.TicketResult
import com.component.ldst.presenter.ui.root.RootViewModel
import com.component.ldst.presenter.ui.root.TabScreenAction
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import app.compose.modifiers.hideKeyboardOnTap

@Composable
fun ResultScreen(
    viewModel: ResultViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // state value recomposes this function and everything that reads from it.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // One-off events from ResultViewModel are handled here rather than stored in state. The
    // ShowErrorToast payload is passed on unchanged as RootViewModel's ShowErrorToast action.
    EventsEffect(viewModel) {
        when (it) {
            is ResultScreenEvent.ShowErrorToast -> {
                rootViewModel.trySendAction(
                    TabScreenAction.ShowErrorToast(
                        it.errorToast
                    )
                )
            }
        }
    }
    // Only plain values and lambdas cross into ResultScreenContent. Because of this, the previews
    // below can render it without any view model.
    ResultScreenContent(
        isLoading = state.isLoading,
        selectedNumberType = state.selectedNumberType,
        selectedRound = state.selectedRound,
        filteredResults = state.filteredResults,
        lastRounds = state.lastRounds,
        onSelectRound = {
            viewModel.trySendAction(ResultScreenAction.SelectRound(it))
        },
        onSelectType = {
            viewModel.trySendAction(ResultScreenAction.SelectNumberType(it))
        },
        updateBottomNavContent = {
            rootViewModel.trySendAction(TabScreenAction.BlurBackground(it))
        }
    )
}

@Composable
private fun ResultScreenContent(
    isLoading: Boolean,
    selectedNumberType: NumberType,
    selectedRound: String?,
    filteredResults: List<TicketResult>,
    lastRounds: List<String>,
    onSelectRound: (String) -> Unit = {},
    onSelectType: (NumberType) -> Unit = {},
    updateBottomNavContent: (Boolean) -> Unit = {},
) {
    // The outer Box fills the screen so that hideKeyboardOnTap applies to taps anywhere on it, not
    // only inside the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnTap(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // ChooseRoundCodeView and LotteryResultTable both report to the same
            // updateBottomNavContent lambda, which sends BlurBackground with the Boolean it
            // receives. The last call wins. For example, if the dropdown reports false while help
            // still reports true, RootViewModel ends up with false.
            ChooseRoundCodeView(
                round = selectedRound,
                lastRounds = lastRounds,
                onRoundSelected = onSelectRound,
                onExpandedChange = updateBottomNavContent,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The table gets the loading flag and the already filtered results. When the user
            // picks a number type, it goes back through onSelectType to ResultViewModel, which
            // produces the new filteredResults.
            LotteryResultTable(
                isLoading = isLoading,
                selectedNumberType = selectedNumberType,
                filteredResults = filteredResults,
                onSelectNumberType = onSelectType,
                onHelpVisibleChange = updateBottomNavContent,
            )
        }
    }
}

@Preview
@Composable
private fun ResultScreenLoadingContentPreview() {
    // Loading preview: isLoading is true with an empty result list, so only the table's loading
    // presentation matters here.
    ResultScreenContent(
        isLoading = true,
        selectedNumberType = NumberType.TwoNumber,
        selectedRound = MockData.RESULT.times,
        filteredResults = emptyList(),
        lastRounds = MockData.TIMES_LIST,
    )
}


@Composable
@Preview
private fun ResultScreenFullContentPreview() {
    // Full number type with mock results, for the unfiltered table layout.
    ResultScreenContent(
        isLoading = false,
        selectedNumberType = NumberType.Full,
        selectedRound = MockData.RESULT.times,
        filteredResults = MockData.MOCK_RESULT,
        lastRounds = MockData.TIMES_LIST,
    )
}

@Composable
@Preview
private fun ResultScreenTwoContentPreview() {
    ResultScreenContent(
        isLoading = false,
        selectedNumberType = NumberType.ThreeNumber,
        selectedRound = MockData.RESULT.times,
        filteredResults = MockData.MOCK_RESULT,
        lastRounds = MockData.TIMES_LIST,
    )
}

@Preview
@Composable
private fun ResultScreenThreeContentPreview() {
    ResultScreenContent(
        isLoading = false,
        selectedNumberType = NumberType.TwoNumber,
        selectedRound = MockData.RESULT.times,
        filteredResults = MockData.MOCK_RESULT,
        lastRounds = MockData.TIMES_LIST,
    )
}

/**
 * Not loading and no results, which renders the table's empty case rather than its loading case.
 */
@Preview
@Composable
private fun ResultScreenEmptyContentPreview() {
    ResultScreenContent(
        isLoading = false,
        selectedNumberType = NumberType.TwoNumber,
        selectedRound = MockData.RESULT.times,
        filteredResults = emptyList(),
        lastRounds = MockData.TIMES_LIST,
    )
}

/**
 * The text shown comes only from searchNumber, where null means nothing has been entered. Edits
 * are proposed through onSearchUpdate, so the caller decides whether they stick. Only the focus
 * flag is kept locally.
 */
@Composable
private fun SearchView(
    modifier: Modifier = Modifier,
    searchNumber: String?,
    onSearchUpdate: (String?) -> Unit = {},
) {
    // Set by onFocusChanged on the text field. It switches the border between the active and
    // normal border colours.
    var focused by remember { mutableStateOf(false) }
    val lineColor =
        if (focused) {
            ThemeColor.border.neutralActive.toColor()
        } else {
            ThemeColor.border.thirtyNormal.toColor()
        }
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .border(width = 1.dp, color = lineColor, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null searchNumber is shown as an empty string. Because value is driven by the
            // caller, a rejected edit leaves the old text on screen.
            BasicTextField(
                value = searchNumber ?: "",
                textStyle = AppTypography.bodyMediumRegular().copy(color = ThemeColor.inputTextColor()),
                onValueChange = { newQuery ->
                    // Only up to 6 digits are accepted; clearing the field resets the search.
                    if (newQuery.isNotEmpty()) {
                        // Worked cases: "123456" is accepted. "1234567" is dropped because its
                        // length is 7. "12a" is dropped because of 'a'. Kotlin's isDigit accepts
                        // any Unicode decimal digit, not only 0 to 9.
                        val isDigit = newQuery.all { char -> char.isDigit() }
                        if (isDigit && newQuery.length <= 6) {
                            // An accepted query is forwarded as-is, with no trimming or parsing to
                            // a number.
                            onSearchUpdate(newQuery)
                        }
                    } else {
                        // Emptying the field sends null instead of "". The placeholder check below
                        // and the clear button both rely on null to mean no search.
                        onSearchUpdate(null)
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                ),
                maxLines = 1,
                decorationBox = { innerTextField ->
                    Box(
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // The placeholder appears only for null. An empty string falls into the
                        // else branch and shows the bare text field instead.
                        if (searchNumber == null) {
                            Text(
                                text = stringResource(R.string.ldst_search),
                                style = AppTypography.bodySmallRegular().copy(
                                    color = ThemeColor.text.neutralActive.toColor(),
                                ),
                            )
                        } else {
                            innerTextField()
                        }
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(Color.Transparent)
                    .onFocusChanged { focused = it.isFocused },
            )
            // The target state is true for null or "". The search icon and the clear button
            // animate in and out as the query becomes empty or non-empty.
            AnimatedContent(searchNumber.isNullOrEmpty()) { targetState ->
                if (targetState) {
                    Icon(
                        painter = painterResource(R.drawable.ic_ldst_search),
                        contentDescription = null,
                        tint = ThemeColor.icon.neutralActive.toColor(),
                    )
                } else {
                    // The clear target is a 24dp box with an unbounded 20dp ripple. Tapping it
                    // sends null, the same result as deleting every character.
                    Box(
                        modifier =
                            Modifier
                                .size(24.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication =
                                        ripple(
                                            bounded = false,
                                            radius = 20.dp,
                                        ),
                                ) { onSearchUpdate(null) },
                    ) {
                        // The clear icon has no content description, so screen readers get no
                        // label for it.
                        Image(
                            painter = painterResource(R.drawable.ic_ldst_clear),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
