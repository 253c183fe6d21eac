/*
 * Shows a screen of past results that a view model drives through state it exposes.
 * AllResultsScreen collects the model's state, passes each field down, and turns every user event
 * into an AllResultsScreenAction sent through trySendAction. AllResultsScreenContent holds no
 * screen data of its own. It stacks a header, a game selector, a search field, a result-type
 * selector and a body that shows a loader, an empty message or the results table. Tapping the
 * background, picking a game or result type, and pressing Done all hide the keyboard and clear
 * focus, so the search field does not stay active after another control is used.
 */
package com.component.ldst.presenter.ui.allhistories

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.ldst.R
import com.component.ldst.data.model.GameType
import com.component.ldst.presenter.ui.allhistories.components.ResultsTableListView
import com.component.ldst.presenter.ui.allhistories.components.SelectResultTypeView
import com.component.ldst.presenter.ui.common.LoadingView
import com.component.ldst.presenter.ui.result.model.TicketsResult
import com.component.ldst.presenter.ui.root.RootNavController
import com.component.ldst.presenter.ui.root.components.SelectPeriodView
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import app.compose.modifiers.debounceClickable

/**
 * Entry composable for the screen. initData reaches the model only once, through InitGames, when
 * the screen enters composition; later changes to initData are not sent.
 */
@Composable
fun AllResultsScreen(
    model: AllResultsViewModel = hiltViewModel(),
    initData: String,
) {
    // The state is collected only while the lifecycle is at least STARTED, and every emitted state
    // recomposes the whole content with the new fields.
    val allResultsState by model.stateFlow.collectAsStateWithLifecycle()
    val rootNavController = RootNavController.current

    // The Unit key means this effect does not rerun on recomposition. It runs again only if the
    // screen leaves composition and comes back, and then InitGames is sent a second time.
    LaunchedEffect(Unit) {
        model.trySendAction(AllResultsScreenAction.InitGames(initData))
    }

    // A null ticketsResults is replaced by an empty list, so a loaded state without results shows
    // the empty view instead of failing.
    AllResultsScreenContent(
        searchNumber = allResultsState.searchNumber,
        loading = allResultsState.isLoading,
        loadingMoreResults = allResultsState.isLoadingMore,
        searchingResults = allResultsState.isSearchingData,
        selectedResultType = allResultsState.selectedResultType,
        resultTypes = allResultsState.resultTypes,
        games = allResultsState.games,
        ticketResults = allResultsState.ticketsResults ?: listOf(),
        onHeaderAction = {
            rootNavController.popBackStack()
        },
        onGameTypeSelected = {
            model.trySendAction(AllResultsScreenAction.SelectGameType(it))
        },
        onResultTypeSelected = {
            model.trySendAction(AllResultsScreenAction.SelectResultType(it))
        },
        onLoadMore = {
            model.trySendAction(AllResultsScreenAction.LoadMore)
        },
        onSearchInput = {
            model.trySendAction(AllResultsScreenAction.OnSearchChanged(it))
        },
        onSearchResults = {
            model.trySendAction(AllResultsScreenAction.OnSearchResults)
        }
    )
}

/**
 * Stateless layout. Every callback defaults to a no-op, which lets the preview build it from plain
 * values alone.
 */
@Composable
private fun AllResultsScreenContent(
    searchNumber: String,
    loading: Boolean,
    loadingMoreResults: Boolean,
    searchingResults: Boolean,
    selectedResultType: ResultType,
    resultTypes: List<ResultType>,
    games: List<GameType>,
    ticketResults: List<TicketsResult>,
    onHeaderAction: () -> Unit = {},
    onGameTypeSelected: (GameType) -> Unit = {},
    onResultTypeSelected: (ResultType) -> Unit = {},
    onLoadMore: () -> Unit = {},
    onSearchInput: (String) -> Unit = {},
    onSearchResults: () -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager: FocusManager = LocalFocusManager.current
    // The interaction source is remembered so the background clickable keeps the same instance
    // across recompositions. With indication set to null, taps on empty space show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Tapping outside the inputs hides the keyboard and clears focus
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
        // Sections are spaced 12dp apart, and the insets padding keeps content clear of the status
        // and navigation bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColor.background.primary.toColor())
                .systemBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            HeaderView(
                onHeaderAction = onHeaderAction,
            )
            // The selection callback is wrapped so that choosing a game also dismisses the
            // keyboard, after the choice has been forwarded.
            SelectPeriodView(
                false,
                games,
                { gameType ->
                    onGameTypeSelected(gameType)
                    // This runs after onGameTypeSelected, so the model receives the selection even
                    // if the keyboard controller is missing.
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
            )
            // SearchView takes the shared focusManager so its Done action can clear focus the same
            // way the other controls do.
            SearchView(
                searchNumber = searchNumber,
                focusManager = focusManager,
                onSearchInput = onSearchInput,
                onSearchResults = onSearchResults,
            )
            // Like the game selector, a result-type choice is forwarded first and then closes the
            // keyboard.
            SelectResultTypeView(
                searchingResults,
                selectedResultType,
                resultTypes,
                { type ->
                    onResultTypeSelected(type)
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
            )

            // The animation runs only when loading flips. While loading is true, the table and
            // empty view are removed completely rather than shown under the loader.
            AnimatedContent(loading) {
                if (it) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingView()
                    }
                } else {
                    // This branch is reached only when not loading. For example, a finished load
                    // with null results becomes an empty list and shows EmptyResultsView.
                    if (ticketResults.isEmpty()) {
                        EmptyResultsView()
                    } else {
                        // loadingMoreResults and onLoadMore are handed to the table, which decides
                        // when to ask for more rows. This screen only forwards the request as
                        // LoadMore.
                        ResultsTableListView(
                            focusManager,
                            loadingMoreResults,
                            ticketResults,
                            onLoadMore,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with fixed games, the four result types and one mock ticket result, so the table branch
 * is the one rendered.
 */
@Preview
@Composable
private fun AllResultsScreenContentPreview() {
    AllResultsScreenContent(
        searchNumber = "",
        loading = false,
        loadingMoreResults = false,
        searchingResults = false,
        selectedResultType = ResultType.TODAY,
        resultTypes = listOf(ResultType.TODAY, ResultType.YESTERDAY, ResultType.LAST_WEEK, ResultType.LAST_MONTH),
        games = listOf(GameType(1, "1 phút", true), GameType(3, "3 phút"), GameType(5, "5 phút")),
        ticketResults = listOf(
            TicketsResult("20250615-0869", MockData.MOCK_RESULT)
        )
    )
}

/**
 * Centred image and message shown when a finished load has no results, padded 40dp above and
 * below.
 */
@Composable
private fun EmptyResultsView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_ldst_empty_results),
            contentDescription = null,
        )
        Text(
            text = stringResource(R.string.ldst_empty_results),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.text.thirtyAccent.toColor(),
            )
        )
    }
}

/**
 * Back row. The icon uses debounceClickable, so onHeaderAction, which pops the back stack, is not
 * wired to a plain clickable.
 */
@Composable
private fun HeaderView(
    onHeaderAction: () -> Unit = {},
) {
    Row(
        modifier = Modifier.heightIn(min = 26.dp).padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_ldst_back),
            contentDescription = null,
            modifier = Modifier.size(24.dp).debounceClickable(
                onClick = onHeaderAction
            ),
            tint = ThemeColor.icon.primaryNormal.toColor(),
        )
        // The title is uppercased with Kotlin's locale-invariant uppercase(), so the result does
        // not depend on the device language.
        Text(
            text = stringResource(id = R.string.ldst_all_results).uppercase(),
            style = AppTypography.headingH4().copy(
                color = ThemeColor.text.primaryNormal.toColor()
            ),
        )
    }
}

/**
 * Search box. Each keystroke goes to onSearchInput, while onSearchResults starts the search from
 * either the Done key or the search icon.
 */
@Composable
private fun SearchView(
    modifier: Modifier = Modifier,
    focusManager: FocusManager,
    searchNumber: String,
    onSearchInput: (String) -> Unit = {},
    onSearchResults: () -> Unit = {},
) {
    // The field keeps its own text, starting from searchNumber when first composed. Later non-empty
    // values from the model are not copied into the field. Only a reset to empty reaches it, through
    // the effect below.
    var inputText by remember { mutableStateOf(searchNumber) }
    // Local focus flag. Its only use is to pick the border colour.
    var isFocused by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Clear the local input when the search number is reset
    LaunchedEffect(searchNumber) {
        // Only an empty value is copied in. For example, if the model resets searchNumber to "",
        // the field empties, but a model value of "123" is ignored while the user's own text
        // stays.
        if (searchNumber.isEmpty()) {
            inputText = ""
        }
    }
    // Modifier order matters here: the outer 12dp padding keeps the border away from the screen
    // edges, and the inner 8dp keeps the text away from the border.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .heightIn(min = 28.dp)
            .border(
                width = 1.dp,
                color = if (isFocused) {
                    ThemeColor.border.neutralActive.toColor()
                } else {
                    ThemeColor.border.thirtyNormal.toColor()
                },
                shape = RoundedCornerShape(2.dp),
            )
            .padding(horizontal = 8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onValueChange updates the local text first, so the field redraws right away, and
            // then reports the same value to the model.
            BasicTextField(
                value = inputText,
                onValueChange = {
                    inputText = it
                    onSearchInput(it)
                },
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .background(Color.Transparent)
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                    },
                textStyle = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.text.neutralNormal.toColor()
                ),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onSearchInput(inputText)
                        onSearchResults()
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                ),
                maxLines = 1,
                decorationBox = { innerTextField ->
                    Box(
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // Placeholder while nothing has been typed
                        if (inputText.isEmpty()) {
                            // The placeholder shares the decoration box with the inner field, so
                            // it sits under the cursor until the first character is typed.
                            Text(
                                text = stringResource(R.string.ldst_search),
                                style = AppTypography.bodySmallRegular().copy(
                                    color = ThemeColor.text.neutralActive.toColor()
                                ),
                            )
                        }
                        // innerTextField must be called for the editable text to appear at all.
                        // Calling it after the placeholder draws it on top.
                        innerTextField()
                    }
                },
            )
            // The trailing icon depends on local text only. Empty text shows a search icon, and
            // any typed text shows a clear icon instead.
            AnimatedContent(inputText.isEmpty()) { isEmpty ->
                if (isEmpty) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_ldst_search),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp).clickable {
                            // Unlike Done, this starts a search with the current empty input and
                            // leaves the keyboard and focus as they are.
                            onSearchResults()
                        },
                        tint = ThemeColor.icon.primaryNormal.toColor(),
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_ldst_clear),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp).clickable {
                            // The local text is cleared at once rather than waiting for the model
                            // to reset searchNumber. The model is then told the input is empty,
                            // but no new search is started.
                            inputText = ""
                            onSearchInput("")
                        },
                        tint = ThemeColor.icon.primaryNormal.toColor(),
                    )
                }
            }
        }
    }
}
