/*
 * Builds the home screen in Compose. HomeScreen collects HomeViewModel state with lifecycle
 * awareness, sends InitData whenever initData changes, and hands each state field to
 * HomeScreenContent. Each callback from HomeScreenContent becomes a HomeScreenAction for
 * HomeViewModel, except background blur requests, which go to RootViewModel along with error
 * toasts. HomeScreenContent keeps no game data of its own; it only holds two local flags that
 * control the confirm and be-again bottom sheets, and each flag change is paired with a blur on or
 * off call. The number input area slides between common and special views, drawn on top of a
 * column holding the mode selector, lottery picker and bottom buttons.
 */
package com.component.lodemd5.presenter.ui.home

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.lodemd5.R
import com.component.lodemd5.data.model.PlayMode
import com.component.lodemd5.presenter.ui.common.ConfirmButton
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.InputNumberType
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory
import com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainBottomSheet
import com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberBottomSheet
import com.component.lodemd5.presenter.ui.home.components.CommonNumbersView
import com.component.lodemd5.presenter.ui.home.components.LotteriesTypeView
import com.component.lodemd5.presenter.ui.home.components.SpecialNumbersView
import com.component.lodemd5.presenter.ui.root.RootViewModel
import com.component.lodemd5.presenter.ui.root.TabScreenAction
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData

/**
 * Both view models default to Hilt instances from the current ViewModelStoreOwner, so callers
 * normally pass only initData.
 */
@Composable
fun HomeScreen (
    viewModel: HomeViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    initData: String
) {
    // Collection pauses while the lifecycle is below STARTED; each new state value recomposes
    // HomeScreenContent with the fresh fields.
    val stateFlow by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Keyed on initData, so a recomposition with the same string sends nothing; a different string
    // restarts the effect and sends InitData again.
    LaunchedEffect(initData) {
        viewModel.trySendAction(HomeScreenAction.InitData(initData))
    }
    // ShowErrorToast is forwarded to the root view model, so the toast is shown at the root level
    // instead of inside this screen.
    EventsEffect(viewModel) { event ->
        when (event) {
            is HomeScreenEvent.ShowErrorToast -> {
                rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(event.errorToast))
            }
        }
    }

    // State fields are passed one to one and callbacks only wrap their argument in the matching
    // action, so HomeScreenContent never touches a view model and previews can drive it with plain
    // values.
    HomeScreenContent(
        special = stateFlow.isSpecial,
        timeLeft = stateFlow.timeLeft,
        selectedLottery = stateFlow.selectedLottery,
        selectedSubCategory = stateFlow.selectedSubCategory,
        selectedInput = stateFlow.selectedInput,
        playModes = stateFlow.playModes,
        lotteries = stateFlow.lotteries,
        subCategories = stateFlow.subCategories,
        selectedNumbers = stateFlow.selectedNumbers,
        quickFilterNumbers = stateFlow.quickFilterNumbers,
        specialDoubleOdds = stateFlow.specialDoubleOdds,
        onPlayMode = { viewModel.trySendAction(HomeScreenAction.SelectPlayMode(it)) },
        onLotteryType = { viewModel.trySendAction(HomeScreenAction.SelectLotteryType(it)) },
        onSubCategory = { viewModel.trySendAction(HomeScreenAction.SelectSubCategory(it)) },
        onClearNumber = { viewModel.trySendAction(HomeScreenAction.ClearNumber(it)) },
        onRandom = { viewModel.trySendAction(HomeScreenAction.Random) },
        onClearAll = { viewModel.trySendAction(HomeScreenAction.ClearAll) },
        onClearAllSpecial = { viewModel.trySendAction(HomeScreenAction.ClearAllSpecial(it)) },
        onAddNumber = { viewModel.trySendAction(HomeScreenAction.AddNumber(it)) },
        onAddNumbers = { viewModel.trySendAction(HomeScreenAction.AddNumbers(it)) },
        onRemoveAllNumbers = { viewModel.trySendAction(HomeScreenAction.RemoveAllNumbers) },
        onSelectQuickNumber = { viewModel.trySendAction(HomeScreenAction.SelectQuickNumber(it)) },
        onSelectDoubleOdd = { viewModel.trySendAction(HomeScreenAction.SelectDoubleOdd(it)) },
        onSelectInputNumber = { viewModel.trySendAction(HomeScreenAction.SelectInputNumber(it)) },
        onBlurBackground = { rootViewModel.trySendAction(TabScreenAction.BlurBackground(it)) }
    )
}

/**
 * Stacks two layers in one Box, a full-height column and an animated number area drawn over it,
 * then composes the two bottom sheets outside that Box depending on local flags.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun HomeScreenContent (
    special: Boolean = false,
    timeLeft: Int = 0,
    selectedLottery: LDMD5LotteryDetail?,
    selectedSubCategory: SubLotteryCategory?,
    selectedInput: InputNumberType,
    playModes: List<PlayMode>,
    lotteries: List<LDMD5LotteryDetail>,
    subCategories: List<SubLotteryCategory>,
    selectedNumbers: List<Int>,
    quickFilterNumbers: List<Int>,
    specialDoubleOdds: List<DoubleOdd>,
    onPlayMode: (PlayMode) -> Unit = {},
    onLotteryType: (LDMD5LotteryDetail) -> Unit = {},
    onSubCategory: (SubLotteryCategory) -> Unit = {},
    onClearNumber: (Int) -> Unit = {},
    onRandom: () -> Unit = {},
    onClearAll: () -> Unit = {},
    onClearAllSpecial: (Int) -> Unit = {},
    onAddNumber: (Int) -> Unit = {},
    onAddNumbers: (List<Int>) -> Unit = {},
    onRemoveAllNumbers: () -> Unit = {},
    onSelectQuickNumber: (Int) -> Unit = {},
    onSelectDoubleOdd: (DoubleOdd) -> Unit = {},
    onSelectInputNumber: (InputNumberType) -> Unit = {},
    onBlurBackground: (Boolean) -> Unit = {},
) {
    // Remembered, not saved, so the flag resets if this content leaves composition. Opening a
    // sheet sets its flag and requests blur; its onDismiss clears both, so the flag and the blur
    // must always change together or the blur would stay on with no sheet showing.
    var isConfirmNumberSheetVisible by remember { mutableStateOf(false) }
    var isBeAgainSheetVisible by remember { mutableStateOf(false) }
    // Box children are drawn in order, so the AnimatedContent sits above the Column. The slide
    // spec is the same in both directions: new content always enters from the right (offset
    // +width) and old content leaves to the left, including when switching back from special to
    // common.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            Modifier.fillMaxSize().background(ThemeColor.background.primary.toColor()).padding(top = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The selector row is 36dp tall, fixed by PlayModeView; the overlay's 48dp top padding
            // is set against it, so changing that height means revisiting the padding.
            SelectPlayModeView(list = playModes, onClick = onPlayMode)
            Spacer(Modifier.height(12.dp))
            // Lottery and sub-category taps go straight to the view model; the chosen values
            // return only through state, so nothing is highlighted until the state updates.
            LotteriesTypeView(
                isSpecial = special,
                selectedLottery = selectedLottery,
                selectedSubCategory = selectedSubCategory,
                lotteries = lotteries,
                subCategories = subCategories,
                onSelectLottery = onLotteryType,
                onSelectSubCategory = onSubCategory
            )

            Spacer(Modifier.height(12.dp))
            // Takes all remaining height, pinning the bottom buttons to the bottom of the screen
            // whatever the picker's height.
            Spacer(Modifier.weight(1f))
            // Both buttons blur the background before showing a sheet: the left button opens
            // BeAgainBottomSheet, the confirm button opens ConfirmNumberBottomSheet.
            BottomButtonsView(
                timeLeft = timeLeft,
                isSpecial = special,
                doubleOdds = specialDoubleOdds,
                detail = selectedLottery,
                selectedNumbers = selectedNumbers,
                onClick = {
                    onBlurBackground(true)
                    isBeAgainSheetVisible = true
                },
                onConfirm = {
                    onBlurBackground(true)
                    isConfirmNumberSheetVisible = true
                }
            )
            Spacer(Modifier.height(12.dp))
        }
        // Number input area, slid sideways when switching between common and special play
        // The top padding keeps these views below the play mode selector and its 12dp spacer.
        AnimatedContent(
            targetState = special,
            modifier = Modifier.padding(top = 48.dp, bottom = 60.dp),
            transitionSpec = {
                slideInHorizontally(animationSpec = tween(500), initialOffsetX = { it }) togetherWith
                    slideOutHorizontally(animationSpec = tween(500), targetOffsetX = { -it })
            }
        ) { isSpecial ->
            if (isSpecial) {
                // Special play gets the double odds and a clear-all callback taking an Int, but no
                // random, quick filter or input type callbacks.
                SpecialNumbersView(
                    selectedSubCategory = selectedSubCategory,
                    selectedLottery = selectedLottery,
                    selectedNumbers = selectedNumbers,
                    doubleOdds = specialDoubleOdds,
                    onAddNumber = onAddNumber,
                    onClearNumber = onClearNumber,
                    onSelectDoubleOdd = onSelectDoubleOdd,
                    onClearAllSpecial = onClearAllSpecial,
                    onBlurBackground = onBlurBackground
                )
            } else {
                // Common play receives the input type and quick filter list and can add several
                // numbers at once through onAddNumbers.
                CommonNumbersView(
                    selectedSubCategory = selectedSubCategory,
                    selectedLottery = selectedLottery,
                    selectedInput = selectedInput,
                    selectedNumbers = selectedNumbers,
                    quickFilterNumbers = quickFilterNumbers,
                    onRandom = onRandom,
                    onClearAll = onClearAll,
                    onAddNumber = onAddNumber,
                    onAddNumbers = onAddNumbers,
                    onRemoveAllNumbers = onRemoveAllNumbers,
                    onClearNumber = onClearNumber,
                    onSelectQuickNumber = onSelectQuickNumber,
                    onSelectInputNumber = onSelectInputNumber,
                    onBlurBackground = onBlurBackground
                )
            }
        }
    }
    // Composed only while its flag is true; onDismiss is the only place that clears the flag and
    // turns the blur off.
    if (isConfirmNumberSheetVisible) {
        ConfirmNumberBottomSheet(
            onDismiss = {
                onBlurBackground(false)
                isConfirmNumberSheetVisible = false
            }
        )
    }
    // Same pattern as the confirm sheet, driven by the be-again flag.
    if (isBeAgainSheetVisible) {
        BeAgainBottomSheet(
            onDismiss = {
                onBlurBackground(false)
                isBeAgainSheetVisible = false
            }
        )
    }
}

/**
 * Common mode with manual input and six selected numbers. timeLeft keeps its default of 0, so the
 * confirm button renders disabled because 0 > 5 is false.
 */
@Composable
@Preview
private fun HomeScreenContentCommonPreview () {
    HomeScreenContent(
        selectedLottery = MockData.MOCK_LOTTERIES.first(),
        selectedSubCategory = MockData.MOCK_SUB_CATEGORIES.first(),
        selectedInput = InputNumberType.Manual,
        playModes = listOf(
            PlayMode.Common(isSelected = true),
            PlayMode.Special(isSelected = false)
        ),
        lotteries = MockData.MOCK_LOTTERIES,
        subCategories = MockData.MOCK_SUB_CATEGORIES,
        selectedNumbers = listOf(
            27, 28, 29, 30, 31, 32
        ),
        quickFilterNumbers = emptyList(),
        specialDoubleOdds = emptyList()
    )
}

/**
 * Same setup as the common preview but with the quick input type and an empty quick filter list.
 */
@Composable
@Preview
private fun HomeScreenContentQuickPreview () {
    HomeScreenContent(
        selectedLottery = MockData.MOCK_LOTTERIES.first(),
        selectedSubCategory = MockData.MOCK_SUB_CATEGORIES.first(),
        selectedInput = InputNumberType.Quick,
        playModes = listOf(
            PlayMode.Common(isSelected = false),
            PlayMode.Special(isSelected = true)
        ),
        lotteries = MockData.MOCK_LOTTERIES,
        subCategories = MockData.MOCK_SUB_CATEGORIES,
        selectedNumbers = listOf(
            27, 28, 29, 30, 31, 32
        ),
        quickFilterNumbers = emptyList(),
        specialDoubleOdds = emptyList()
    )
}

/**
 * Same setup again with the select input type.
 */
@Composable
@Preview
private fun HomeScreenContentSelectPreview () {
    HomeScreenContent(
        selectedLottery = MockData.MOCK_LOTTERIES.first(),
        selectedSubCategory = MockData.MOCK_SUB_CATEGORIES.first(),
        selectedInput = InputNumberType.Select,
        playModes = listOf(
            PlayMode.Common(isSelected = false),
            PlayMode.Special(isSelected = true)
        ),
        lotteries = MockData.MOCK_LOTTERIES,
        subCategories = MockData.MOCK_SUB_CATEGORIES,
        selectedNumbers = listOf(
            27, 28, 29, 30, 31, 32
        ),
        quickFilterNumbers = emptyList(),
        specialDoubleOdds = emptyList()
    )
}

/**
 * special = true shows SpecialNumbersView. The first double odd is selected, so isEnabled is true
 * in BottomButtonsView, yet the confirm button stays disabled because timeLeft defaults to 0.
 */
@Composable
@Preview
private fun HomeScreenContentSpecialPreview () {
    HomeScreenContent(
        special = true,
        selectedLottery = MockData.MOCK_LOTTERIES.first(),
        selectedSubCategory = MockData.MOCK_SUB_CATEGORY_SECOND_NUMBER,
        selectedInput = InputNumberType.Manual,
        playModes = listOf(
            PlayMode.Common(isSelected = false),
            PlayMode.Special(isSelected = true)
        ),
        lotteries = MockData.MOCK_LOTTERIES,
        subCategories = MockData.MOCK_SUB_CATEGORIES,
        selectedNumbers = listOf(
            1, 2, 4, 7, 9
        ),
        quickFilterNumbers = emptyList(),
        specialDoubleOdds = listOf(
            DoubleOdd(name = "TAI", isSelected = true),
            DoubleOdd(name = "XIU", isSelected = false),
            DoubleOdd(name = "CHAN", isSelected = false),
            DoubleOdd(name = "LE", isSelected = false)
        )
    )
}

/**
 * One selector tab, 36dp tall. A selected tab gets the neutralSubdued background, the same colour
 * as the separator fill and the divider, and an unselected tab stays transparent. Taps have no
 * ripple (indication null) and report the tapped mode as is; which mode ends up selected comes
 * back through state.
 */
@Composable
private fun PlayModeView (modifier: Modifier,mode: PlayMode,onClick: (PlayMode) -> Unit) {
    val bgColor = if (mode.isSelected)  ThemeColor.background.neutralSubdued.toColor() else Color.Transparent
    Box(
        modifier.height(36.dp).background(bgColor).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onClick(mode) },
        contentAlignment = Alignment.Center
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Icon and label share one tint: secondaryNormal when selected, thirtySubdued
            // otherwise. mode.name is a string resource id, and the label is uppercased after
            // lookup, so the casing of the resource text does not matter.
            Icon(painter = painterResource(mode.icon), contentDescription = null,modifier = Modifier.padding(end = 4.dp), tint = if (mode.isSelected) ThemeColor.text.secondaryNormal.toColor() else ThemeColor.text.thirtySubdued.toColor())
            Text(text = stringResource(mode.name).uppercase(), style = AppTypography.headingH5Italic().copy(color = if(mode.isSelected) ThemeColor.text.secondaryNormal.toColor() else ThemeColor.text.thirtySubdued.toColor()))
        }
    }
}

/**
 * Renders at most the first two modes and ignores any further ones. The weights 0.95 + 0.1 + 0.95
 * add up to 2.0, so each tab gets 47.5% of the width and the separator 5%.
 */
@Composable
private fun SelectPlayModeView (list: List<PlayMode>, onClick: (PlayMode) -> Unit) {
    Box(contentAlignment = Alignment.TopStart) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            // Row's content lambda is inline, so this return exits SelectPlayModeView itself: with
            // an empty list the separator, second tab and bottom divider are all skipped.
            val firstMode = list.getOrNull(0) ?: return
            PlayModeView(modifier = Modifier.weight(0.95f), mode = firstMode, onClick = onClick)

            // Diagonal separator, filled on the side of the selected mode
            Canvas(Modifier.weight(0.1f).height(36.dp)) {
                // With the first mode selected the triangle is (0,0), (w,0), (0,h), the upper-left
                // half next to the first tab; otherwise it is (w,0), (w,h), (0,h), the lower-right
                // half next to the second tab. On a 20×36 canvas the first case fills (0,0),
                // (20,0), (0,36).
                val path = Path().apply {
                    // The list is already known to be non-empty here, so this is firstMode; the
                    // null-safe comparison would treat a missing mode as unselected.
                    val first = list.firstOrNull()
                    if (first?.isSelected == true) {
                        moveTo(0f, 0f)
                        lineTo(size.width, 0f)
                        lineTo(0f, size.height)
                    } else {
                        moveTo(size.width, 0f)
                        lineTo(size.width, size.height)
                        lineTo(0f, size.height)
                    }
                    // Closing adds the third edge, the diagonal that forms the slanted border
                    // between the tabs.
                    close()
                }

                // Uses the selected tab's background colour, so the filled half continues that tab
                // and produces a slanted edge.
                drawPath(path = path, ThemeColor.background.neutralSubdued.toColor())
            }

            // With a single mode this return skips the second tab and, because it leaves the whole
            // function, the bottom divider as well.
            val secondMode = list.getOrNull(1) ?: return
            PlayModeView(modifier = Modifier.weight(0.95f), mode = secondMode, onClick = onClick)
        }
        // Aligned to the bottom of the Box, so it runs along the bottom edge of the 36dp row.
        HorizontalDivider(Modifier.fillMaxWidth().align(Alignment.BottomCenter), color = ThemeColor.background.neutralSubdued.toColor(), thickness = 1.dp)
    }
}

/**
 * Bottom action bar with the be-again button and the confirm button; only the confirm button's
 * enabled state depends on the selection and the time left.
 */
@Composable
private fun BottomButtonsView (
    timeLeft: Int,
    isSpecial: Boolean = false,
    doubleOdds: List<DoubleOdd>,
    detail: LDMD5LotteryDetail?,
    selectedNumbers: List<Int>,
    onClick: () -> Unit,
    onConfirm: () -> Unit
) {
    // In special play, any selected double odd or any selected number is enough: no odds selected
    // with numbers [3] gives true, and nothing selected gives false. In common play the lottery
    // detail decides from the count alone, and a null detail gives false through the == true
    // check.
    val isEnabled = if(isSpecial) {
        doubleOdds.any { it.isSelected } || selectedNumbers.isNotEmpty()
    } else detail?.isAvailableToBe(selectedNumbers.size) == true

    // Modifier order matters: the 12dp horizontal padding comes before clip and background, so the
    // bar is inset from the screen edges, while the 6dp padding comes after and insets the buttons
    // inside it. Of the 52dp height, 40dp is left for the fillMaxHeight buttons.
    Row(
        modifier = Modifier
            .height(52.dp)
            .padding(horizontal = 12.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ThemeColor.background.neutralSubdued.toColor())
            .padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The be-again button has no enabled condition and responds to taps whatever the selection
        // or time; its ripple uses the theme's primary colour.
        Box(
            modifier = Modifier.fillMaxHeight()
                .clip(RoundedCornerShape(2.dp))
                .border(1.dp, ThemeColor.border.neutralFocus.toColor(), RoundedCornerShape(2.dp))
                .background(ThemeColor.primary.c500.toColor())
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = MaterialTheme.colorScheme.primary),
                    onClick = onClick
                )
                .padding(horizontal = 30.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label is uppercased after lookup, like the selector tabs.
            Text(
                text = stringResource(R.string.be_again).uppercase(),
                style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutral.c900.toColor())
            )
        }

        // Enabled only while the selection rule holds and more than five seconds of the round are
        // left; either being false disables it.
        ConfirmButton(
            modifier = Modifier.fillMaxHeight(),
            stringRes = R.string.be,
            onClick = onConfirm,
            enabled =  (isEnabled && timeLeft > 5)
        )
    }
}
