/*
 * Shows an information screen whose tab row and pager move together. InformationScreen collects
 * the view model's state, asks it once to load data, and passes error-toast events to the root
 * view model. InformationContent draws a tab selector above a pager. Picking a tab both sends
 * OnChangeTab to the view model and jumps the pager to that page. ItemContentText renders one
 * bulleted line of HTML text.
 */
package com.component.mega655.presenter.ui.information

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ThemeUtils
import com.component.mega655.presenter.ui.common.DSHorizontalButtonSelectionTab
import com.component.mega655.presenter.ui.information.component.HtmlTextContent
import com.component.mega655.presenter.ui.root.RootViewModel
import com.component.mega655.presenter.ui.root.TabScreenAction
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import app.viewmodel.EventsEffect

@Composable
fun InformationScreen(
    viewModel: InformationViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so state
    // only updates while the screen is visible.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Keyed on Unit, so InitData is sent on first composition and not on recompositions. It is
    // sent again if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.trySendAction(InformationScreenAction.InitData)
    })

    // Only ShowErrorToast is handled here, and every other event is ignored.
    EventsEffect(viewModel) { event ->
        when (event) {
            is InformationScreenEvent.ShowErrorToast -> {
                // The root view model shows the toast, not this screen.
                rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(event.errorToast))
            }

            else -> {

            }
        }
    }

    InformationContent(state, onAction = viewModel::trySendAction)
}

@Composable
private fun InformationContent(state: InformationScreenState, onAction: (InformationScreenAction) -> Unit) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The page count is read from the current tab list whenever the pager asks for it, so an empty
    // list gives a pager with no pages.
    val pagerState = rememberPagerState {
        state.informationTab.size
    }
    LaunchedEffect(state.selectedIndex) {
        // Runs again each time selectedIndex changes. The work is launched in the composable's own
        // scope, so an earlier pending scroll is not cancelled when the index changes again.
        scope.launch {
            // Waits 250 ms, then scrolls listState to the item at the selected index.
            delay(250L)
            Timber.i("animateScrollToItem scrollToIndex: ${state.selectedIndex}")
            listState.animateScrollToItem(state.selectedIndex)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The highlighted tab follows state.selectedIndex, so it changes only after the view
            // model has handled OnChangeTab.
            DSHorizontalButtonSelectionTab(
                selectedIndex = state.selectedIndex,
                buttons = state.informationTab,
                onItemSelected = {
                    onAction(InformationScreenAction.OnChangeTab(it))
                    scope.launch {
                        // A zero-length tween makes the pager jump straight to the chosen page
                        // instead of animating.
                        pagerState.animateScrollToPage(it, animationSpec = tween(durationMillis = 0, delayMillis = 0, easing = FastOutSlowInEasing))
                    }
                }
            )
            // Swiping is disabled, so the tab row is the only way to change pages. Up to three
            // pages beyond the visible one stay composed.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                beyondViewportPageCount = 3,
                userScrollEnabled = false,
                pageContent = ComposableSingletonsInformationScreenKt.lambda1,
            )
        }
    }
}

/**
 * fontSize only sizes the two-space gap, because the HTML content is not given it.
 */
@Composable
fun ItemContentText(modifier: Modifier = Modifier, des: String, fontSize: TextUnit = 14.sp) {
    Row(
        modifier = modifier.padding(start = 0.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A 3 dp circle pushed down 9 dp, so it sits beside the first line of text rather than at
        // the row's top edge.
        Box(
            modifier = Modifier
                .padding(top = 9.dp)
                .size(3.dp)
                .clip(CircleShape)
                .background(ThemeColor.text.neutralNormal.toColor())
        )
        Text(
            text = "  ",
            style = AppTypography.bodyMediumBold()
                .copy(
                    color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                    fontSize = fontSize,
                    textAlign = TextAlign.Start
                )
        )
        // weight(1f) gives the text the remaining width, so long content wraps instead of
        // overflowing the row.
        HtmlTextContent(
            html = des,
            modifier = Modifier.weight(1f)
        )
    }
}

@Preview
@Composable
private fun PreviewInformationContent() {
    // Previews the content with a default state and ignores every action.
    InformationContent(InformationScreenState()) { }
}
