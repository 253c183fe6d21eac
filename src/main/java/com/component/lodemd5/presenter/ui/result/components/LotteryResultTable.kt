/*
 * Shows the lottery result section inside an existing Column. It crossfades between a centred
 * loading indicator and a scrolling column. That column holds a number-type selector, then the
 * filtered result table or an empty message, then the chain/MD5 block, then the Tai Xiu / Chan Le
 * view. Help clicks in the last two call onBlurBackground(true) and store a ResultHelpType in
 * local state. That state opens a help bottom sheet, and dismissing the sheet unblurs and clears
 * it. The two previews feed the table mock data.
 */
package com.component.lodemd5.presenter.ui.result.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.textNeutralNormalColorLodemd5 as emptyResultTextColor

import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.LoadingView
import com.component.lodemd5.presenter.ui.result.model.NumberType
import com.component.lodemd5.presenter.ui.result.model.PrizeType
import com.component.lodemd5.presenter.ui.result.model.TicketResult
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.utils.MockData


/**
 * Shown in place of the table when filteredResults is empty: a localized message centred in a
 * full-width box with 12dp vertical padding.
 */
@Composable
private fun EmptyResultView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.ldmd5_empty_result),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.emptyResultTextColor
            ),
        )
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column. filteredResults drives the
 * table and the empty message. results is read only to find the special-prize number, so that
 * number does not depend on the current filter.
 */
@Composable
fun ColumnScope.LotteryResultTable(
    isLoading: Boolean,
    searchNumber: String?,
    chainResults: String,
    md5: String,
    selectedNumberType: NumberType,
    results: List<TicketResult>,
    filteredResults: List<TicketResult>,
    onSelectNumberType: (NumberType) -> Unit = {},
    onBlurBackground: (Boolean) -> Unit = {},
) {
    // Null means no help sheet is open. A non-null value picks which guide the sheet shows. The
    // value survives recomposition but is lost when this composable leaves the composition.
    var showResultHelp by remember {
        mutableStateOf<ResultHelpType?>(null)
    }
    // Each change of isLoading runs a 700 ms fade-in and fade-out at the same time.
    AnimatedContent(
        targetState = isLoading,
        transitionSpec = {
            fadeIn(animationSpec = tween(700)) togetherWith fadeOut(animationSpec = tween(700))
        }
    ) {
        // Branches on the lambda's target state, not on isLoading directly. During a transition
        // both branches can be composed, each with its own value.
        if (it.not()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState())
                    .animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                SelectNumberTypeView(
                    selectedNumberType = selectedNumberType,
                    onSelectNumberType = onSelectNumberType
                )

                // An empty filter result shows the message even when results itself has entries.
                if (filteredResults.isEmpty()) {
                    EmptyResultView()
                } else {
                    ResultTableView(
                        search = searchNumber,
                        selectedNumberType = selectedNumberType,
                        results = filteredResults
                    )
                }
                // The blur is requested before the sheet state is set, so the background is
                // blurred when the MD5 guide appears.
                ChainResultsAndMD5View(
                    chainResults = chainResults,
                    md5 = md5,
                    onClickHelp = {
                        onBlurBackground.invoke(true)
                        showResultHelp = ResultHelpType.MD5Guide
                    }
                )

                // Takes the first number of the first Special-prize result, for example "12345"
                // from numbers ["12345"]. If there is no Special prize or its list is empty or
                // null, "" is passed. The help callback forwards whatever help type the view
                // reports.
                TaiXiuChanLeResultView(
                    specialNumber = results.firstOrNull { it.prizeType is PrizeType.Special }
                        ?.numbers?.let { it.firstOrNull() } ?: "",
                    onHelpClick = {
                        onBlurBackground.invoke(true)
                        showResultHelp = it
                    }
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoadingView()
            }
        }
    }
    // Copied into a local val so that the null check smart-casts; a delegated var cannot be
    // smart-cast.
    val typeHelpBottomSheet = showResultHelp
    if (typeHelpBottomSheet != null) {
        // Sits outside AnimatedContent, so an open sheet stays visible while the content switches
        // to or from loading.
        ResultHelpBottomSheet(
            resultHelpType = typeHelpBottomSheet,
            onDismiss = {
                onBlurBackground.invoke(false)
                showResultHelp = null
            }
        )
    }
}

/**
 * Renders with no search, passing the same mock list as both the full and the filtered results.
 */
@Preview
@Composable
private fun LotteryResultTablePreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LotteryResultTable(
            isLoading = false,
            searchNumber = null,
            chainResults = "08931-23003-75250-52073-69851-06044-07537",
            md5 = "4b8afd54b2730935b3cf0fd924e83d76",
            selectedNumberType = NumberType.Full,
            results = MockData.MOCK_RESULT,
            filteredResults = MockData.MOCK_RESULT
        )
    }
}

/**
 * Differs from the first preview only in passing "96" as the search. filteredResults is not
 * narrowed, so the table still gets the whole mock list.
 */
@Preview
@Composable
private fun LotteryResultTableSearchPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LotteryResultTable(
            isLoading = false,
            searchNumber = "96",
            chainResults = "08931-23003-75250-52073-69851-06044-07537",
            md5 = "4b8afd54b2730935b3cf0fd924e83d76",
            selectedNumberType = NumberType.Full,
            results = MockData.MOCK_RESULT,
            filteredResults = MockData.MOCK_RESULT
        )
    }
}
