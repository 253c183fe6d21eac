/*
 * Renders a lottery results area that crossfades between a centred loading indicator and a
 * scrollable column. The column holds the number-type selector and then either an empty-result
 * message or the results table. The caller owns the loading flag, the selected number type and the
 * already filtered list, and selection changes are only forwarded through onSelectNumberType. A
 * locally remembered help type shows a help bottom sheet whenever it is non-null; dismissing the
 * sheet reports false through onHelpVisibleChange and then clears the type.
 */
package com.component.ldst.presenter.ui.result.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.neutralC0ColorLdst

import com.component.ldst.R
import com.component.ldst.presenter.ui.common.LoadingView
import com.component.ldst.presenter.ui.result.model.NumberType
import com.component.ldst.presenter.ui.result.model.TicketResult
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.utils.MockData

/**
 * The ColumnScope receiver means this must be called inside a Column. Both callbacks default to
 * no-op functions, so callers may omit them.
 */
@Composable
fun ColumnScope.LotteryResultTable(
    isLoading: Boolean,
    selectedNumberType: NumberType,
    filteredResults: List<TicketResult>,
    onSelectNumberType: (NumberType) -> Unit = ::ignoreSelectedNumberType,
    onHelpVisibleChange: (Boolean) -> Unit = ::ignoreToggle,
) {
    // Remembered across recompositions; null means no help sheet is shown.
    val activeHelp = remember { mutableStateOf<ResultHelpType?>(null) }
    // The lambda parameter shadows the outer isLoading, so each side of the 700 ms crossfade
    // renders from its own target state rather than from the latest value.
    AnimatedContent(targetState = isLoading, transitionSpec = { fadeTransform() }) { isLoading ->
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoadingView()
            }
        } else {
            // animateContentSize smooths height changes inside the scrollable column, for example
            // when the content switches from the empty message to a full table.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SelectNumberTypeView(selectedNumberType, onSelectNumberType)
                // The selector above stays visible even with an empty list, so the user can still
                // pick another number type.
                if (filteredResults.isEmpty()) {
                    EmptyResultView()
                } else {
                    ResultTableView(selectedNumberType, filteredResults)
                }
            }
        }
    }
    // The sheet sits outside AnimatedContent, so it does not fade along with loading changes.
    activeHelp.value?.let {
        ResultHelpBottomSheet(it) { dismissResultHelp(activeHelp, onHelpVisibleChange) }
    }
}

@Composable
private fun EmptyResultView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.ldst_empty_result),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralC0ColorLdst())
        )
    }
}

/**
 * Previews the loaded state with mock results and the Full number type.
 */
@Preview
@Composable
private fun LotteryResultTablePreview() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LotteryResultTable(
            isLoading = false,
            selectedNumberType = NumberType.Full,
            filteredResults = MockData.MOCK_RESULT
        )
    }
}

@Preview
@Composable
private fun LotteryResultTableSearchPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LotteryResultTable(
            isLoading = false,
            selectedNumberType = NumberType.Full,
            filteredResults = MockData.MOCK_RESULT
        )
    }
}

/**
 * Notifies the caller first, then sets the state to null, which removes the sheet on the next
 * recomposition.
 */
private fun dismissResultHelp(
    activeHelp: MutableState<ResultHelpType?>,
    onHelpVisibleChange: (Boolean) -> Unit
) {
    onHelpVisibleChange.invoke(false)
    activeHelp.value = null
}

/**
 * Fade-in and fade-out each run for 700 ms at the same time, producing a crossfade.
 */
private fun fadeTransform(): ContentTransform = fadeIn(
    animationSpec = tween(
        durationMillis = 700
    )
) togetherWith fadeOut(
    animationSpec = tween(
        durationMillis = 700
    )
)

/**
 * A no-op default used when the caller does not handle number-type selection.
 */
private fun ignoreSelectedNumberType(ignored: NumberType) {}

private fun ignoreToggle(ignored: Boolean) {}
