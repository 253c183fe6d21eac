/*
 * Renders a tabbed information screen whose tab row and page area stay in step. InformationScreen
 * collects state from its view model, sends InitData once, and passes error-toast events up to the
 * root view model. InformationContent turns each tab selection into an OnChangeTab action and, at
 * the same moment, jumps the pager to that page. The user cannot swipe the pager, so it moves only
 * through the tabs. ItemContentText draws one bulleted line of HTML text.
 */
package com.component.mega645.presenter.ui.information

import app.viewmodel.EventsEffect
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.component.mega645.presenter.ui.common.DSHorizontalButtonSelectionTab
import com.component.mega645.presenter.ui.information.component.HtmlTextContent
import com.component.mega645.presenter.ui.root.RootViewModel
import com.component.mega645.presenter.ui.root.TabScreenAction
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

@Composable
fun InformationScreen(
    viewModel: InformationViewModel = hiltViewModel(), rootViewModel: RootViewModel = hiltViewModel()
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Content gets only this callback, so every action still reaches the view model through
    // trySendAction.
    val onAction: (InformationScreenAction) -> Unit = { information ->
        viewModel.trySendAction(information)
    }
    // With a Unit key this runs once each time the screen enters composition, so recompositions do
    // not send InitData again.
    LaunchedEffect(key1 = Unit) {
        viewModel.trySendAction(InformationScreenAction.InitData)
    }
    // The only event handled is ShowErrorToast, and it is relayed to the root view model rather
    // than shown here.
    EventsEffect(viewModel) { event ->
        when (event) {
            is InformationScreenEvent.ShowErrorToast -> rootViewModel.trySendAction(
                TabScreenAction.ShowErrorToast(event.errorToast)
            )
        }
    }
    InformationContent(
        state = state,
        onAction = onAction
    )
}

@Composable
private fun InformationContent(
    state: InformationScreenState,
    onAction: (InformationScreenAction) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The page count is a lambda, so the pager follows the current size of informationTab; an
    // empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { state.informationTab.size })
    // This restarts whenever selectedIndex changes. Each run waits 250 ms, then scrolls listState
    // to that index. The inner launch runs in the remembered scope, so restarting the effect does
    // not cancel an earlier pending scroll.
    LaunchedEffect(state.selectedIndex) {
        scope.launch {
            delay(timeMillis = 250)
            val scrollToIndex = (state.selectedIndex)
            Timber.i("animateScrollToItem scrollToIndex: $scrollToIndex")
            listState.animateScrollToItem(index = scrollToIndex)
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            DSHorizontalButtonSelectionTab(
                buttons = state.informationTab,
                selectedIndex = state.selectedIndex,
                onItemSelected = {
                    onAction(InformationScreenAction.OnChangeTab(it))
                    scope.launch {
                        // A duration of 0 makes the page change instant, so the easing has no
                        // visible effect.
                        pagerState.animateScrollToPage(
                            it, animationSpec = tween(
                                durationMillis = 0, easing = FastOutSlowInEasing
                            )
                        )
                    }
                })
            // Weight 1f gives the pager all the height left under the tab row. Keeping 3 pages
            // composed on each side means nearby tabs are not rebuilt when switched to.
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = pagerState,
                beyondViewportPageCount = 3,
                userScrollEnabled = false,
                pageContent = ComposableSingletons.informationPage,
            )

        }
    }
}

@Composable
fun ItemContentText(modifier: Modifier = Modifier, des: String) {
    // Zero start padding adds no offset; the row is laid out by the caller's modifier.
    Row(modifier = modifier.padding(start = 0.dp)) {
        // This is a 3 dp round bullet. The 9 dp top padding lowers it to sit near the first text
        // line instead of the row's top edge.
        Box(
            modifier = Modifier
                .padding(top = 9.dp)
                .size(3.dp)
                .clip(CircleShape)
                .background(ThemeColor.text.neutralInvertNormal.toColor())
        )
        // Two spaces in the body style form the gap between the bullet and the text.
        Text(
            "  ",
            Modifier,
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.text.neutralInvertNormal.toColor(),
                textAlign = TextAlign.Start
            )
        )
        // Weight 1f lets the HTML text take the remaining width and wrap inside it.
        HtmlTextContent(des, Modifier.weight(1f))
    }
}

@Preview
@Composable
private fun PreviewInformationContent() {
    // The preview uses a default state, so it shows whatever tabs and index that state holds by
    // default.
    val infoState = InformationScreenState()
    InformationContent(state = infoState, onAction = { })
}
