/*
 * Compose UI for a sheet that confirms the picked numbers and the bet amount before placing a bet.
 * ConfirmNumberBottomSheet collects the home state and owns the sheet state, the success flag and
 * the toast state. It routes ConfirmNumberViewModel events into those states and hands all of them
 * to ConfirmNumberBottomSheetContentLambda inside a ModalBottomSheet. ConfirmNumberBeContent is
 * stateless: it draws the header, the picked balls, the bet details and the amount inputs, and
 * reports every change through its callbacks. Toast visibility hangs on one flag, which a
 * one-second coroutine resets and which is also reset once the sheet is fully hidden.
 */
package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.region.model.nameRes
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.convertNumberFormatToDouble
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorLode3m as textColor
import app.theme.neutralC0ColorLode3m as textSecondary
import android.component.lode3m.presenter.ui.home.HomeScreenAction
import android.component.lode3m.presenter.ui.home.HomeViewModel
import android.component.lode3m.presenter.ui.root.ErrorToast
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.component.lode3m.presenter.ui.common.BackgroundRadialView
import android.component.lode3m.presenter.ui.common.BallNumberListView

/**
 * Amounts arrive as formatted strings. The raw strings go back to the input fields unchanged,
 * while parsed doubles feed the details view, so what the user typed is never reformatted here.
 */
@Composable
fun ConfirmNumberBeContent(
    balance: Long,
    limit: Long,
    amountPerOne: String,
    totalBe: String,
    selectedNumbers: List<Int>,
    city: City?,
    lotteryDetail: LD3MLotteryDetail?,
    onClose: () -> Unit = {},
    onNumberRemove: (Int) -> Unit = {},
    onAmountChange: (String) -> Unit = {},
    onTotalChange: (String) -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.heightIn(min = 28.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The city header is drawn only when a city is given, but the close icon is always
            // drawn. The weighted text takes the leftover row width ahead of the icon.
            city?.let {
                Text(
                    modifier = Modifier.weight(1f),
                    text = buildAnnotatedString {
                        withStyle(AppTypography.bodyLargeBold().copy(color = ThemeColor.textColor).toSpanStyle()) {
                            append(it.name)
                        }
                        withStyle(AppTypography.bodyLargeRegular().copy(color = ThemeColor.textColor).toSpanStyle()) {
                            append(" - ")
                        }
                        withStyle(AppTypography.bodyMediumRegular().copy(color = ThemeColor.textColor).toSpanStyle()) {
                            // The lottery string resource is formatted with the localized name of
                            // the city's region.
                            append(stringResource(R.string.lottery, stringResource(it.region.nameRes)))
                        }
                    }
                )
            }
            // The interaction source is remembered so that it survives recomposition. The ripple
            // is unbounded with a 20 dp radius, so it spreads past the icon's own bounds.
            val interactionSource = remember { MutableInteractionSource() }
            Icon(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, radius = 20.dp)
                ) { onClose() },
                painter = painterResource(id = R.drawable.ic_ld3m_close),
                tint = Color.Unspecified,
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Without lottery details the ball list is skipped, but both spacers around it are still
        // drawn.
        lotteryDetail?.let {
            PickedNumberView(it, selectedNumbers, onNumberRemove)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The same strings passed to InputBeAmountView below are parsed here, so the details
        // always reflect the current input text.
        val amountPerOneValue = amountPerOne.convertNumberFormatToDouble()
        val totalBE = totalBe.convertNumberFormatToDouble()
        // The ColumnScope is passed down as the scope, so the details view lays out as children of
        // this Column.
        ConfirmNumberDetailsView(
            scope = this,
            balance = balance,
            date = limit,
            amountPerOne = amountPerOneValue,
            totalBe = totalBE,
            lotteryDetail = lotteryDetail
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The input view receives the unparsed strings and both change callbacks. Each edit
        // returns through the caller, which then recomposes this view with new strings.
        InputBeAmountView(amountPerOne, totalBe, onAmountChange, onTotalChange)
    }
}

// Bottom sheet that confirms a number: wires up its state, events and sheet, and shows
// error toasts or bet-limit messages.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmNumberBottomSheet(
    viewModel: ConfirmNumberViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    onDismiss: () -> Unit = {}
) {
    // The State object itself is kept so the content lambda can read it, while the delegated
    // homeState is used for reads inside this function.
    val homeStateValue = homeViewModel.stateFlow.collectAsStateWithLifecycle()
    val homeState by homeStateValue
    // Skipping the partial state means the sheet moves only between fully expanded and hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheetScope = rememberCoroutineScope()
    var shouldShow by remember { mutableStateOf(false) }
    // These holders are kept as State objects because they are also handed to the content lambda.
    // The delegated vars below read and write the same state.
    val beSuccessState = remember { mutableStateOf(false) }
    var beSuccess by beSuccessState
    val errorToastState = remember { mutableStateOf<ErrorToast?>(null) }
    var errorToast by errorToastState
    // Holds the pending coroutine that hides the toast, so a newer toast or the sheet closing can
    // cancel it.
    var errorJob by remember { mutableStateOf<Job?>(null) }
    
    // Fade animation for error toasts
    val errorAlpha = animateFloatAsState(
        targetValue = if (shouldShow) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "errorAlpha"
    )
    
    // Date taken once from the home screen state
    val currentDate = remember { homeState.selectedDate }
    
    // Shows an error toast and hides it again after a delay, cancelling any earlier hide job
    val showToast: (ErrorToast) -> Unit = remember(sheetScope) {
        { toast: ErrorToast ->
            errorToast = toast
            shouldShow = true
            // Cancelling the earlier hide job restarts the timer. For example, a toast at 0 ms and
            // another at 600 ms hides at 1600 ms rather than 1000 ms.
            errorJob?.cancel()
            errorJob = sheetScope.launch {
                // After this delay shouldShow turns false, and errorAlpha then fades to 0 over 400
                // ms. errorToast is not cleared, so the last message stays drawn while it fades.
                delay(1000L)
                shouldShow = false
            }
        }
    }
    // These wrappers are keyed on showToast, which in turn is keyed on sheetScope, so they keep
    // the same identity across recompositions while the scope stays the same.
    val showNotEnoughBalanceToast: () -> Unit = remember(showToast) {
        { showToast(ErrorToast.NotEnoughBalance) }
    }
    val showMaximumBetToast: (String) -> Unit = remember(showToast) {
        { maxBe: String -> showToast(ErrorToast.ShowMaximumBet(maxBe)) }
    }
    val showMinimumBetToast: (String) -> Unit = remember(showToast) {
        { minBe: String -> showToast(ErrorToast.ShowMinimumBet(minBe)) }
    }
    
    // Hide the toast once the sheet is hidden
    LaunchedEffect(sheetState) {
        // combine emits whenever either value changes. Only when both current and target are
        // Hidden, meaning the sheet has finished closing and is not animating, is the toast
        // hidden.
        combine(
            snapshotFlow { sheetState.currentValue },
            snapshotFlow { sheetState.targetValue }
        ) { current, target -> current to target }
            .collect { (current, target) ->
                if (current == SheetValue.Hidden && target == SheetValue.Hidden) {
                    shouldShow = false
                    // Cancel any running job
                    errorJob?.cancel()
                    // Clearing the reference makes a later cancel a no-op instead of a call on a
                    // finished job.
                    errorJob = null
                }
            }
    }
    
    // Handle events from ViewModel
    app.viewmodel.EventsEffect(viewModel) { event ->
        when (event) {
            is ConfirmNumberEvent.BeSuccess -> {
                // Stays true for the life of this composition and swaps the input content for the
                // success view.
                beSuccess = true
                // Clear all numbers and the amount on the home screen after a successful bet
                homeViewModel.trySendAction(HomeScreenAction.ClearAll)
            }
            is ConfirmNumberEvent.BeError -> {
                // Bet errors go through the same path as the local toasts, so they also restart
                // the one-second hide timer.
                showToast(event.errorToast)
            }
        }
    }
    
    // The sheet has no drag handle and zero window insets, so the content controls its own
    // padding. The background is 80% opaque black, and dismissal is passed straight to onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = Color.Black.copy(alpha = 0.8f),
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = {
            // The success view or the amount form, with the error toast over it.
            with(
                ConfirmNumberBottomSheetContentLambda(
                    currentDate, sheetScope, sheetState, onDismiss, homeStateValue, homeViewModel,
                    showMinimumBetToast, showMaximumBetToast, showNotEnoughBalanceToast, viewModel,
                    errorAlpha, beSuccessState, errorToastState
                )
            ) { invoke() }
        }
    )
}

/**
 * Shows the picked numbers as balls over a radial background. Tapping a ball reports its number
 * through onClearBall.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun PickedNumberView(
    lotteryDetail: LD3MLotteryDetail,
    selectedNumbers: List<Int>,
    onClearBall: (Int) -> Unit = {},
) {
    BackgroundRadialView(
        topColor = Color(0xFFFF8013),
        leftColor = Color(0x202020),
        centerColor = Color(0xFFFF7F12),
        rightColor = Color(0x202020),
        bottomColor = Color(0xFFFF8013)
    ) {

        Column(modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            // Label placed above the ball list, styled with the theme's secondary text color.
            Text(
                text = stringResource(R.string.selected_numbers),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.textSecondary
                )
            )

            Spacer(Modifier.height(8.dp))

            // Here onSelect is wired to onClearBall, so in this view a tap on a ball reports that
            // number for removal rather than for selection. isFullySelected is fixed to false.
            BallNumberListView(
                isFullySelected = false,
                lotteryDetail = lotteryDetail,
                selectedNumbers = selectedNumbers,
                onSelect = onClearBall
            )
        }
    }
}
