/*
 * Builds an all-results screen with Jetpack Compose. AllResultsScreen reads state from
 * AllResultsViewModel and turns each user gesture into an AllResultsScreenAction.
 * AllResultsScreenContent only draws what it is handed. Data flows down as plain parameters
 * (search text, loading flags, game types, result types, ticket results) and events flow up as
 * lambdas, so the view model owns all screen state. The layout stacks a header, a game-type
 * selector, a search field, a result-type selector and an animated area that shows a loader, an
 * empty view or a paged results table. SearchView keeps its own copy of the text, reports each
 * edit upward and adds a refresh on Done or clear.
 */
package com.component.lodemd5.presenter.ui.allhistories

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.theme.neutralC0ColorLodemd5 as neutralC0Color

import com.component.lodemd5.R
import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.presenter.ui.allhistories.components.ResultsTableListView
import com.component.lodemd5.presenter.ui.allhistories.components.SelectResultTypeView
import com.component.lodemd5.presenter.ui.common.LoadingView
import com.component.lodemd5.presenter.ui.result.model.TicketsResult
import com.component.lodemd5.presenter.ui.root.RootNavController
import com.component.lodemd5.presenter.ui.root.components.SelectPeriodView
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData

/**
 * Stateful entry point. Apart from onBack, which pops the root navigation stack directly, each
 * callback of AllResultsScreenContent is mapped to exactly one action sent with trySendAction.
 */
@Composable
fun AllResultsScreen(
    viewModel: AllResultsViewModel = hiltViewModel(),
    initData: String
) {
    // Each new state object recomposes the content below, and collection pauses while the
    // lifecycle is below STARTED.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val navController = RootNavController.current
    // Keyed on Unit, so InitGames is sent once when the screen enters composition and not on
    // recomposition; if initData changed while the screen stays composed, it would not be sent
    // again.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(AllResultsScreenAction.InitGames(initData))
    }
    // ticketsResults is turned from null into an empty list here, so a null list and an empty list
    // both lead to EmptyResultsView once loading is false.
    AllResultsScreenContent(
        searchNumber = state.searchNumber,
        loading = state.isLoading,
        isLoadingMore = state.isLoadingMore,
        searchingData = state.isSearchingData,
        type = state.selectedResultType,
        resultTypes = state.resultTypes,
        games = state.games,
        ticketsResults = state.ticketsResults.orEmpty(),
        onBack = {
            navController.popBackStack()
        },
        onSearchChanged = {
            viewModel.trySendAction(AllResultsScreenAction.OnSearchChanged(it))
        },
        onLoadMore = {
            viewModel.trySendAction(AllResultsScreenAction.LoadMore)
        },
        onResultTypeClick = {
            viewModel.trySendAction(AllResultsScreenAction.SelectResultType(it))
        },
        onGameTypeClick = {
            viewModel.trySendAction(AllResultsScreenAction.SelectGameType(it))
        },
        onRefresh = {
            viewModel.trySendAction(AllResultsScreenAction.OnSearchResults)
        }
    )
}

/**
 * Fixed sample data for the IDE preview; all callbacks keep their no-op defaults.
 */
@Preview
@Composable
private fun AllResultsScreenContentPreview() {
    AllResultsScreenContent(
        searchNumber = "",
        loading = false,
        isLoadingMore = false,
        searchingData = false,
        type = ResultType.TODAY,
        resultTypes = listOf(
            ResultType.TODAY,
            ResultType.YESTERDAY,
            ResultType.LAST_WEEK,
            ResultType.LAST_MONTH
        ),
        games = listOf(
            GameType(id = 1, name = "1 phút", isSelected = true),
            GameType(id = 3, name = "3 phút"),
            GameType(id = 5, name = "5 phút"),
        ),
        ticketsResults = listOf(
            TicketsResult(
                codes = "20250615-0869",
                tickets = MockData.MOCK_RESULT
            )
        )
    )
}

/**
 * Stateless layout. Because ticketsResults comes after several defaulted lambdas, callers pass
 * arguments by name.
 */
@Composable
private fun AllResultsScreenContent(
    searchNumber: String,
    loading: Boolean,
    isLoadingMore: Boolean,
    searchingData: Boolean,
    type : ResultType,
    resultTypes : List<ResultType>,
    games: List<GameType>,
    onBack: () -> Unit = {},
    onSearchChanged: (String) -> Unit = {},
    onLoadMore: () -> Unit = {},
    onResultTypeClick : (ResultType) -> Unit = {},
    onGameTypeClick: (GameType) -> Unit = {},
    ticketsResults: List<TicketsResult>,
    onRefresh: () -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembered so the same interaction source survives recomposition; together with indication =
    // null, tapping empty space shows no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // A tap that no child consumes lands here and dismisses the keyboard and search focus;
    // children with their own clickable handle their taps first.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColor.background.primary.toColor())
                .systemBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            //Header
            HeaderView(
                onBack = onBack
            )
            // Choosing a game type also hides the keyboard and clears focus, so the search field
            // loses its focused border after the selection.
            SelectPeriodView(
                false,
                games = games,
                onSelectGameType = {
                    onGameTypeClick.invoke(it)
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            )
            // The screen's focusManager is passed down so the field's Done action clears focus the
            // same way the outer tap does.
            SearchView(
                focusManager = focusManager,
                searchNumber = searchNumber,
                onSearchChanged = onSearchChanged,
                onRefresh = onRefresh
            )
            // Result type selector
            SelectResultTypeView(
                selected = searchingData,
                selectedResultType = type,
                resultTypes = resultTypes,
                onSelected = {
                    onResultTypeClick.invoke(it)
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            )
            // Only the loading flag is the animated target, so a change between the empty view and
            // the table while loading stays false swaps content without a transition; true to
            // false animates from the loader to whichever of the two applies.
            AnimatedContent(targetState = loading) { isLoading ->
                if (isLoading) {
                    // Fills the space left under the selectors so the loader is centred there
                    // rather than at the top.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingView()
                    }
                } else if (ticketsResults.isEmpty()) {
                    // Reached only when not loading and the list has no entries, including the
                    // case where state held null.
                    EmptyResultsView()
                } else {
                    // Paging in progress only shows a footer through isLoadingMore and keeps the
                    // existing rows, while a full load replaces the whole list with the loader.
                    ResultsTableListView(
                        focusManager = focusManager,
                        showFooter = isLoadingMore,
                        ticketsResults = ticketsResults,
                        onLoadMore = onLoadMore
                    )
                }
            }
        }
    }
}

/**
 * Placeholder for no results: an icon over a message, centred horizontally with 40dp above and
 * below.
 */
@Composable
private fun EmptyResultsView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No content description, so screen readers skip the image and read only the text below
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_ldmd5_empty_results),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.ldmd5_empty_results),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.text.thirtyAccent.toColor()
            )
        )
    }
}


/**
 * Top bar with a back icon and the uppercased screen title, at least 56dp tall.
 */
@Composable
private fun HeaderView(onBack: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .heightIn(min = 56.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clickable comes after size, so the tap area is only the 24dp icon itself.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .clickable { onBack() },
            painter = painterResource(id = R.drawable.ic_ldmd5_back),
            contentDescription = null,
            tint = ThemeColor.icon.secondaryNormal.toColor()
        )
        //Title
        Text(
            text = stringResource(R.string.ldmd5_all_results).uppercase(),
            style = AppTypography.headingH3().copy(
                color = ThemeColor.text.secondaryNormal.toColor(),
                lineHeight = 32.sp
            )
        )
    }
}

/**
 * Search field with a focus-dependent border, a placeholder and a clear button. It reports every
 * edit through onSearchChanged and calls onRefresh only on the Done key or when cleared.
 */
@Composable
private fun SearchView(
    modifier: Modifier = Modifier,
    focusManager: FocusManager,
    searchNumber: String,
    onSearchChanged: (String) -> Unit = {},
    onRefresh: () -> Unit = {}
) {
    // The field edits this local copy, not searchNumber. It starts from searchNumber each time
    // SearchView enters composition, so a filter already in state is shown in the field.
    var searchNumberState by remember {
        mutableStateOf(searchNumber)
    }
    // Set by onFocusChanged on the text field and read only to pick the border colour.
    var isFocused by remember { mutableStateOf(false) }

    // Theo dõi thay đổi của searchNumber để cập nhật searchNumberState
    LaunchedEffect(searchNumber) {
        // Only an empty value is copied into the field; for example, if state goes from "12" to ""
        // the field is cleared, but if it goes from "12" to "34" the field keeps what the user
        // typed.
        if (searchNumber.isEmpty()) {
            searchNumberState = ""
        }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Focused uses the active border colour, and any other state uses the normal one.
    val borderColor = when {
        isFocused -> ThemeColor.border.neutralActive.toColor()
        else -> ThemeColor.border.thirtyNormal.toColor()
    }
    // The first 12dp padding is the margin outside the border, and the second is the gap between
    // the border and the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .heightIn(min = 40.dp)
            .withBorder(
                radius = 4,
                width = 1.dp,
                color = borderColor
            )
            .padding(horizontal = 12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each keystroke updates the local text first, then forwards the same value, so the
            // parent sees every edit but no search runs until Done or clear.
            BasicTextField(
                value = searchNumberState,
                onValueChange = {
                    searchNumberState = it
                    onSearchChanged(it)
                },
                textStyle = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.neutralC0Color
                ),
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(color = Color.Transparent)
                    .onFocusChanged { isFocused = it.isFocused },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onSearchChanged(searchNumberState)
                        onRefresh()
                        // Dismiss keyboard and clear focus
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                ),
                maxLines = 1,
                decorationBox = { innerTextField ->
                    Box(
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // While the text is empty the placeholder is shown together with
                        // innerTextField, which is always composed so the cursor is drawn.
                        if (searchNumberState.isEmpty()) {
                            Text(
                                text = stringResource(R.string.ldmd5_search_by_lottery),
                                style = AppTypography.bodyMediumRegular().copy(
                                    color = ThemeColor.text.thirtyAccent.toColor()
                                )
                            )
                        }
                        innerTextField()
                    }
                }
            )

            // The clear button is shown only while the local text is non-empty, and it animates in
            // and out as the field gains or loses its last character.
            AnimatedContent(
                targetState = searchNumberState.isEmpty()
            ) { isEmpty ->
                if (!isEmpty) {
                    // Nút X để xóa text khi có ký tự
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                // The field is emptied locally, then the empty text and a refresh
                                // are sent in that order, so the view model holds the cleared
                                // filter before it reloads.
                                searchNumberState = ""
                                onSearchChanged("")
                                onRefresh()
                            }) {
                            // matchParentSize makes the icon fill the 20dp box, so the visible
                            // icon and the tap area are the same size.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_ldmd5_close),
                                contentDescription = "Clear search",
                                modifier = Modifier.matchParentSize(),
                                tint = ThemeColor.icon.secondaryNormal.toColor()
                            )
                        }
                    }
                }
            }
        }

    }
}
