/*
 * Shows a parlay slip in a modal bottom sheet and turns the user's actions into BePLAction values
 * sent to BePLViewModel. BePLBottomSheet collects the state flows of BePLViewModel and
 * PLViewModel. It sends Init and then the slip items once, and draws BePLComponent under a grab
 * handle, adding BErrorView below it when the ui state is Failure. BePLComponent works out the
 * stake limits, the bet amount and the direction of the last change in the combined odd, then
 * passes them through BePLComponentContent to bePLComponentContent. Closing the sheet from its
 * dismiss request, the outright callback or the error button sends OnDismiss before calling the
 * caller's onDismiss.
 */
package com.component.sb.presenter.ui.becomponent.pl

import androidx.compose.animation.AnimatedContent
import extensions.orZero
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ThemeUtils
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.extension.formatCurrency
import com.component.sb.extension.getScreenHeight
import com.component.sb.extension.getScreenHeightPx
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.WssOddStateEnum
import com.component.sb.presenter.ui.play.PLAction
import com.component.sb.presenter.ui.play.PLState
import com.component.sb.presenter.ui.play.PLViewModel
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.theme.ThemeManager
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Button
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.presenter.ui.becomponent.component.TotalAndEstimatedView
import androidx.compose.ui.unit.Dp
import timber.log.Timber

@Preview
@Composable
fun PreviewBPLBottomSheet() {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),  // 启用垂直滚动
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Draws one success card per theme from the iterator, so every palette can be compared in
        // one preview. The totals come from whatever a BePLState built with only uiState holds.
        ThemeUtils.getThemesIterator().forEach { theme ->
            BSuccessView(themeManager = theme, state = BePLState(
               uiState = BPLDisplayState.Success
            ))
        }
    }
}

@Composable
private fun BSuccessView(
    state: BePLState,
    onBetMoreClick: () -> Unit = {},
    onHistoryClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onOtherClick: () -> Unit = {},
    themeManager: ThemeManager = LocalColorsManager.current
) {
    // Puts the success content in a full-width card with square corners, the same shell
    // BePLComponent uses.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        content = {
            BSuccessViewContent(
                themeManager,
                state,
                onBetMoreClick,
                onOtherClick,

                )
        }
    )
}



@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BePLBottomSheet(
    beData: List<BeDisplayItem>,
    viewModel: BePLViewModel = hiltViewModel(),
    plViewModel: PLViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    onHistoryClick: () -> Unit = {},
    onBetMoreClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so both
    // states stop updating while the screen is in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val plState by plViewModel.stateFlow.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()
    // The sheet keeps this flag, not the view model. The switch callback writes it and SubmitB
    // reads it at the moment of submitting.
    var acceptBetterOdds by remember { mutableStateOf(true) }
    // Turns true the first time the sheet's top reaches the upper half of the screen. Until then
    // confirmValueChange rejects Hidden, so a drag cannot settle the still-opening sheet on
    // Hidden.
    var sheetHasBeenFullyExpanded by remember { mutableStateOf(false) }
    // With skipPartiallyExpanded the sheet has no half state. It is either expanded or hidden, and
    // only the move to Hidden is gated.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue ->
            // 在达到可展开状态之前不允许隐藏
            if (newValue == SheetValue.Hidden) {
                sheetHasBeenFullyExpanded
            } else {
                true
            }
        })

    // Remembered so the screen height in pixels is read once while the sheet stays in composition,
    // not on every recomposition.
    val screenHeightPx = remember { getScreenHeightPx() }

    // For a 2400 px screen this gives 960 px. The collector below only logs against it.
    val minHeightThreshold = screenHeightPx / 2.5

    // Keyed on Unit, so it runs once on entry, sending Init before the items. A later change to
    // beData is not sent again.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(BePLAction.Init)
        viewModel.trySendAction(BePLAction.BeMatchDataUpdated(beData))
    }

    // Tells the view model first and then the caller, the same order BErrorView's button uses.
    val dismissSheet: () -> Unit = {
        viewModel.trySendAction(BePLAction.OnDismiss)

            onDismiss()


    }

    LaunchedEffect(sheetState) {
        // requireOffset throws before the sheet has its anchors; runCatching turns that into null,
        // which the collector skips. snapshotFlow emits again each time the offset state changes
        // during a drag or animation.
        snapshotFlow { runCatching { sheetState.requireOffset() }.getOrNull() }
            .collect { currentOffset ->
                if (currentOffset == null) return@collect

                Timber.i("Sheet offset: $currentOffset, threshold: $minHeightThreshold")

                if (!sheetHasBeenFullyExpanded) {
                    // The offset is measured from the top of the screen, so a value above half
                    // means the sheet's top is still in the lower half. On a 2400 px screen, 1300
                    // keeps waiting and 1100 sets the flag. This collector never sets the flag
                    // back to false.
                    if (currentOffset > screenHeightPx / 2) {
                        // 未达到可展开状态，等待用户操作
                        Timber.i("未达可展开状态，等待用户操作")
                    } else {
                        sheetHasBeenFullyExpanded = true
                        Timber.i("已达可展开状态")
                    }
                }

                // Only logs. With 2400 px, an offset of 1100 is above 960 and logs that the height
                // is not enough, while 900 logs that it is.
                if (currentOffset > minHeightThreshold) {
                    Timber.i("达到阈值: $minHeightThreshold，展开高度不足")
                } else {
                    Timber.i("达到阈值: $minHeightThreshold，展开高度足够")
                }
            }
    }

    // dismissSheet handles the sheet's own dismiss request, so a dismissal from outside the form
    // also sends OnDismiss.
    SBModalBottomSheet(
        onDismissRequest = dismissSheet,
        sheetState = sheetState,
        content = {


                AnimatedContent(targetState = state.uiState) {targetState ->




                Column(modifier = Modifier.fillMaxHeight()) {
                        // AnimatedContent animates between ui states, but the form is drawn for
                        // every state, including Success; only the when below adds extra content.
                        TopActionUiContent(
                            themeManager = colorManager,
                            scrollState = scrollState,
                            content = {
                                Box(
                                    modifier = Modifier
                                        .wrapContentHeight()  // 仅包裹内容高度
                                        .verticalScroll(scrollState)  // 启用垂直滚动
                                ) {
                                    // The outright callback ignores its id and just closes the
                                    // sheet. Amount edits and the max button become BePLAction
                                    // values. When the user submits, onSwitchCheckedChange runs
                                    // before onBettingClick, so the acceptBetterOdds that SubmitB
                                    // reads is the switch's current value.
                                    BePLComponent(
                                        state,
                                        plState,
                                        scrollState,
                                        onBetMoreClick = onBetMoreClick,
                                        onHistoryClick = onHistoryClick,
                                        onShowBePLSheet = { outrightId ->
                                            dismissSheet()
                                        },
                                        onSwitchCheckedChange = { acceptBetterOdds = it },
                                        onBettingClick = {
                                            Timber.i("onBettingClick")
                                            viewModel.trySendAction(BePLAction.SubmitB(acceptBetterOdds = acceptBetterOdds))

                                        },
                                        themeManager = colorManager,
                                        onAmountChanged = { viewModel.trySendAction(BePLAction.AmountChanged(it)) },
                                        onMaxValueClick = { viewModel.trySendAction(BePLAction.MaxValueClick) },
                                    )

                                }
                            }
                        )

                    // 根据状态显示不同内容
                    Timber.i("BePLBottomSheet compose ${targetState} ")
                    // Only Failure adds a view, BErrorView, under the form. Every other state
                    // falls into the empty branch.
                    when (targetState) {

                        BPLDisplayState.Failure -> {
                            // The error button sends OnDismiss and then calls onDismiss directly,
                            // without going through the sheet's hide.
                            BErrorView(
                                onDismiss = {
                                    viewModel.trySendAction(BePLAction.OnDismiss)
                                    onDismiss()
                                }
                            )
                        }

                        else -> {}
                    }
                }
            }

        }
    )

}


@Composable
fun BePLComponent(
    state: BePLState = BePLState(),
    plState: PLState = PLState(),
    rememberScrollState: ScrollState = rememberScrollState(),
    onBetMoreClick: () -> Unit={},
    onHistoryClick: () -> Unit={},
    onShowBePLSheet: (String) -> Unit = { _ -> },
    onSwitchCheckedChange: (Boolean) -> Unit = {},
    onBettingClick: () -> Unit = {},
    themeManager: ThemeManager = LocalColorsManager.current,
    onAmountChanged: (String) -> Unit = {},
    onMaxValueClick: () -> Unit = {},
) {
    // Starts true and is passed as it is; nothing in this code changes it. rememberSaveable keeps
    // it across configuration changes.
    var errorInfo by rememberSaveable { mutableStateOf(true) }

    val screenHeight= getScreenHeight()
    val bBeInfo=state.bInfo
    // A stake of 10.9 is cut to 10 by toInt and then formatted in the cache's displayCurrency. A
    // missing bInfo or stake goes through orZero.
    val minStake=formatCurrency(bBeInfo?.minStake?.toInt().orZero(),SBCacheManager.displayCurrency)
    val maxStake=formatCurrency(bBeInfo?.maxStake?.toInt().orZero(),SBCacheManager.displayCurrency)
    // The totalBet text is parsed as a BigDecimal and then truncated, so "12.75" becomes 12. Empty
    // or non-numeric text gives null, which goes through orZero.
    val betAmount=state.totalBet.toBigDecimalOrNull()?.toInt().orZero()
    // lastValue is the odd before the latest change and value is the latest odd seen. Both start
    // at the first totalOdd, and neither is reset when totalOdd changes, only updated by the
    // effect.
    var lastValue by remember { mutableDoubleStateOf(state.totalOdd) }
    var value by remember { mutableDoubleStateOf(state.totalOdd) }
    var oddValueState by remember { mutableStateOf(WssOddStateEnum.NONE) }
    // Runs on entry, where the new and old odd are equal and the result is NONE, and again each
    // time totalOdd changes.
    LaunchedEffect(state.totalOdd) {
        val newOdd = state.totalOdd
        val oldOdd = value
        // Compares against value, the previous odd. Going from 1.85 to 2.10 gives UP, and from
        // 2.10 to 1.95 gives DOWN.
        oddValueState = when {
            newOdd > oldOdd -> WssOddStateEnum.UP
            newOdd < oldOdd -> WssOddStateEnum.DOWN
            else -> WssOddStateEnum.NONE
        }
        // A zero on either side, such as the first real odd after 0.0, forces NONE so no arrow is
        // shown for it.
        if (newOdd == 0.0 || oldOdd == 0.0) {
            oddValueState = WssOddStateEnum.NONE
        }
        // lastValue must copy value before value is overwritten, or both would hold the new odd.
        lastValue = value
        value = state.totalOdd
        Timber.i("odd change ${newOdd} ${oldOdd}" )
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        content = {
            BePLComponentContent(
                screenHeight,
                themeManager,
                plState,
                rememberScrollState,
                onBetMoreClick,
                state,
                lastValue,
                oddValueState,
                onHistoryClick,
                onShowBePLSheet,
                betAmount,
                minStake,
                maxStake,
                errorInfo,
                onBettingClick,
                onSwitchCheckedChange,
                onAmountChanged,
                onMaxValueClick,
            )
        }
    )

}

/**
 * BePLBottomSheet as the screens call it: the slip's items as [items] or [displayItems], the play
 * list's view model as [plViewModel] or [viewModel], the root's as [rootViewModel] or [pageRoute],
 * the history and home buttons as [onGoToHistory] and [onGoToHome], the theme as [colors] or
 * [themeManager]. [onNewLoginClick] and [onSortComplete] are never called.
 */
@Composable
fun BePLBottomSheet(
    items: List<BeDisplayItem> = emptyList(),
    displayItems: List<BeDisplayItem> = items,
    plViewModel: PLViewModel = hiltViewModel(),
    viewModel: PLViewModel = plViewModel,
    rootViewModel: RootViewModel = hiltViewModel(),
    pageRoute: RootViewModel = rootViewModel,
    onGoToHistory: () -> Unit = {},
    onGoToHome: () -> Unit = {},
    onNewLoginClick: () -> Unit = {},
    onSortComplete: () -> Unit = {},
    onDismiss: () -> Unit = {},
    colors: ThemeManager = LocalColorsManager.current,
    themeManager: ThemeManager = colors,
) = BePLBottomSheet(
    beData = displayItems,
    plViewModel = viewModel,
    rootViewModel = pageRoute,
    onHistoryClick = onGoToHistory,
    onBetMoreClick = onGoToHome,
    onDismiss = onDismiss,
    colorManager = themeManager,
)

/**
 * The sheet's top: a grab handle, a divider once [scrollState] has moved, then [content].
 */
@Composable
private fun TopActionUiContent(
    themeManager: ThemeManager,
    scrollState: ScrollState,
    content: @Composable () -> Unit,
) {
    // The handle, the optional divider and the content are stacked and centred horizontally.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A 36 by 4 dp grab handle with 2 dp rounded corners and 8 dp of space above and below.
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(36.dp, 4.dp)
                .background(themeManager.border.neutral.normal, RoundedCornerShape(2.dp))
        )
        // scrollState.value is the scroll position in pixels and is 0 at the top. The divider
        // therefore shows only after the content has scrolled and disappears again at the top.
        if (scrollState.value > 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(themeManager.border.neutral.subdued)
            )
        }
        // The content sits below the divider, so the handle stays fixed while the content scrolls.
        content()
    }
}

/**
 * A placing that failed: the failure text and a button that closes the sheet.
 */
@Composable
private fun BErrorView(
    onDismiss: () -> Unit,
    themeManager: ThemeManager = LocalColorsManager.current,
) {
    // Items are spaced 12 dp apart inside 16 dp of padding and centred.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The failure text takes the theme's negative status colour.
        Text(
            text = localized(AppStringKey.BErrorFailure),
            style = AppTypography.bodyMediumBold().copy(color = themeManager.text.status.negative),
        )
        // The full-width button shows the Cancel text and runs onDismiss.
        Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
            Text(text = localized(AppStringKey.Cancel))
        }
    }
}

/**
 * A placed parlay: the title and message, the stake, the expected win and the combined odd of
 * the order, then "Bet more" and a button for the rest ([onOtherClick]).
 */
@Composable
private fun ColumnScope.BSuccessViewContent(
    themeManager: ThemeManager,
    state: BePLState,
    onBetMoreClick: () -> Unit,
    onOtherClick: () -> Unit,
) {
    // The safe cast gives null for any other view state. Each shown value then falls back to the
    // matching BePLState field on its own.
    val order = state.viewState as? BePLState.ViewState.OrderSuccess
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = localized(AppStringKey.BSSuccessTitle),
            style = AppTypography.bodyLargeBold().copy(color = ThemeUtils.normalTextColor(themeManager)),
        )
        Text(
            text = localized(AppStringKey.BSSuccessMessage),
            style = AppTypography.bodySmallRegular().copy(color = themeManager.text.neutral.subdued),
        )
        // The order's stake and expected win win over the slip's own values when the order exists.
        TotalAndEstimatedView(order?.totalBet ?: state.totalBet, order?.expectedWin ?: state.expectedWin, themeManager)
        // The odd is shown as its plain Double text after "@", so 2.1 is shown as "@ 2.1".
        Text(
            text = "@ ${order?.totalOdd ?: state.totalOdd}",
            style = AppTypography.bodyMediumBold().copy(color = ThemeUtils.normalTextColor(themeManager)),
        )
        // The two buttons share the row's width equally through weight(1f), with 8 dp between
        // them.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The Cancel button runs onOtherClick, not onDismiss.
            Button(onClick = onOtherClick, modifier = Modifier.weight(1f)) {
                Text(text = localized(AppStringKey.Cancel))
            }
            Button(onClick = onBetMoreClick, modifier = Modifier.weight(1f)) {
                Text(text = localized(AppStringKey.BetMore))
            }
        }
    }
}

/**
 * BePLComponent's body, drawn by bePLComponentContent: the close icon bets more
 * ([onBetMoreClick]), Cancel opens the history ([onHistoryClick]), the submit places
 * ([onBettingClick]); the accept-better-odds switch starts on and is shown as is.
 */
@Composable
private fun ColumnScope.BePLComponentContent(
    screenHeight: Dp,
    themeManager: ThemeManager,
    plState: PLState,
    scrollState: ScrollState,
    onBetMoreClick: () -> Unit,
    state: BePLState,
    lastValue: Double,
    oddValueState: WssOddStateEnum,
    onHistoryClick: () -> Unit,
    onShowBePLSheet: (String) -> Unit,
    betAmount: Int,
    minStake: String,
    maxStake: String,
    errorInfo: Boolean,
    onBettingClick: () -> Unit,
    onSwitchCheckedChange: (Boolean) -> Unit,
    onAmountChanged: (String) -> Unit,
    onMaxValueClick: () -> Unit,
) {
    // bePLComponentContent takes State holders. remember keeps the same holder across
    // recompositions, and the assignment during composition keeps it in step with the newest
    // parameter.
    val lastOdd = remember { mutableDoubleStateOf(lastValue) }
    lastOdd.doubleValue = lastValue
    // Same pattern for the odd direction, so a new arrow state reaches the inner content without a
    // new holder.
    val oddState = remember { mutableStateOf(oddValueState) }
    oddState.value = oddValueState
    // A separate switch state that starts true. The sheet's acceptBetterOdds only learns its value
    // when the user submits.
    val acceptBetterOdds = remember { mutableStateOf(true) }
    // screenHeight.value passes the height as a plain float in dp. onSubmitClick sends the switch
    // value through onSwitchCheckedChange before onBettingClick, which keeps the order SubmitB
    // depends on.
    bePLComponentContent(
        screenHeight = screenHeight.value,
        colorManager = themeManager,
        plState = plState,
        scrollState = scrollState,
        onClose = onBetMoreClick,
        state = state,
        lastValue = lastOdd,
        oddValueState = oddState,
        onMaxValueClick = onMaxValueClick,
        onAmountChanged = onAmountChanged,
        totalBet = betAmount,
        min = minStake,
        max = maxStake,
        acceptBetterOdds = acceptBetterOdds,
        onCancelClick = onHistoryClick,
        onSubmitClick = { accept ->
            onSwitchCheckedChange(accept)
            onBettingClick()
        },
    )
}
