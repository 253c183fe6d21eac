/*
 * Draws a single-bet slip as a Compose sheet. BeSlipComponent collects the view model's state and
 * remembers two boolean toggles and a coroutine scope. It turns the state's stake text into a
 * number and min/max strings, then builds BeSlipComponentContent and calls its ColumnScope invoke.
 * The content class keeps no state of its own: it reads one BeSlipState snapshot and hands every
 * user input back through callbacks, which BeSlipComponent turns into BeSlipAction messages via
 * trySendAction. From top to bottom the sheet shows the title with balance and close, the odd
 * info, the amount field and keypad, totals and benefits, the better-odds switch, the error banner
 * and the action buttons.
 */
package com.component.sb.presenter.ui.becomponent

import app.compose.modifiers.GradientType
import android.component.lode3m.presenter.ui.history.withBorder as roundedBorder
import numbers.divideAmount
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.extension.formatCurrency
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.becomponent.component.BSKeyboardView
import com.component.sb.presenter.ui.becomponent.component.BSOddInfoV2
import com.component.sb.presenter.ui.becomponent.component.BenefitBadge
import com.component.sb.presenter.ui.becomponent.component.OddOutDateView
import com.component.sb.presenter.ui.becomponent.component.TotalAndEstimatedView
import com.component.sb.presenter.ui.common.CustomSwitch
import com.component.sb.presenter.ui.common.SwitchType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddParserKey
import app.drawing.clipShape
import app.compose.modifiers.drawBehindList as gradientBackground
import app.image.ui.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.ThemeUtils
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem

/**
 * Holds one state snapshot plus the callbacks and shared MutableState holders needed to draw the
 * slip body. BeSlipComponent builds a new instance on each recomposition, so every field shows the
 * latest state rather than something cached. The two MutableState fields are owned by the caller;
 * this class reads them and writes only the better-odds one.
 */
private class BeSlipComponentContent(
    private val colorManager: ThemeManager,
    private val onClose: () -> Unit,
    private val state: BeSlipState,
    private val onMaxValueClick: () -> Unit,
    private val onAmountChanged: (String) -> Unit,
    private val onCancelBenefit: () -> Unit,
    private val onReselectBenefit: () -> Unit,
    private val totalBet: Int,
    private val min: String,
    private val max: String,
    private val acceptBetterOddsDelegate: MutableState<Boolean>,
    private val rootNavHostController: NavHostController?,
    private val onPLayAddClick: (Boolean) -> Unit,
    private val addToPartDelegate: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val onSubmitClick: (Boolean) -> Unit
) {

    /**
     * Declared as a ColumnScope extension so the caller can run it inside its own Column with
     * with(content) { invoke() }; the whole body is laid out as one padded, themed Column with 8dp
     * gaps between sections.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The same 16dp value is reused below as the size of the amount field's clear icon, so
        // changing it resizes that icon too.
        val sectionPadding = 16.dp
        Column(
            modifier = ComposeNodeHelper.themedBackground(colorManager, Modifier)
                .padding(horizontal = sectionPadding),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Title row with balance and close button
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = localized(AppStringKey.BSSingleTitle),
                    style = AppTypography.bodyLargeBold().copy(color = ThemeUtils.primaryTextColor(colorManager))
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = ThemeUtils.roundedBackground(
                            24.dp,
                            Modifier.height(28.dp),
                            ComposeNodeHelper.surfaceColor(colorManager)
                        ).padding(horizontal = 12.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The balance is nullable when the state has no account; it is scaled by
                        // SBCacheManager.divideNumber through divideAmount before being formatted
                        // in the display currency.
                        val balance = state.account?.balance
                        Text(
                            text = divideAmount(SBCacheManager.divideNumber, balance).toDouble()
                                .formatCurrency(SBCacheManager.displayCurrency),
                            style = AppTypography.bodySmallRegular()
                                .copy(color = ThemeUtils.primaryTextColor(colorManager))
                        )
                    }
                    // The close icon calls onClose directly; it does not send a view-model action,
                    // unlike most other inputs on this sheet.
                    IconCircle(
                        icon = "common/ic_close.svg",
                        onClick = onClose,
                        colorManager = colorManager
                    )
                }
            }

            // The Box stacks its children, so OddOutDateView is drawn on top of the odd info
            // rather than below it.
            Box(
                modifier = ThemeUtils.roundedBackground(
                    12.dp,
                    Modifier.fillMaxWidth(),
                    ComposeNodeHelper.surfaceColor(colorManager)
                )
            ) {
                // The suspended flag also drives highlighting, and event info is hidden only when
                // the odd key equals the outright key, so outright markets show no match details.
                BSOddInfoV2(
                    oddName = state.obbName,
                    oddText = state.obbText,
                    oddValue = state.oddValue,
                    match = state.matchData,
                    leagueName = state.leagueName,
                    sportLogo = state.sportLogo,
                    subSportLogo = state.subSportLogo,
                    highlighted = state.isSuspended,
                    isCornerOdd = state.isCornerOdd,
                    isExtraOdd = state.isExtraTime,
                    isBookingOdd = state.isBookingOdd,
                    showEventInfo = state.bData.oddKey != OddParserKey.OUTRIGHT.key,
                    colorManager = colorManager
                )
                // Gets isSuspended and is centered over the odd card, so the suspended notice sits
                // in the middle of the odd info.
                OddOutDateView(Modifier.align(Alignment.Center), state.isSuspended, colorManager)
            }

            Column(
                modifier = Modifier.clipShape(
                    24.dp,
                    (-8).dp,
                    Color(440813126),
                    colorManager.background.neutral.subdued
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Amount input field
                Row(
                    modifier = Modifier.fillMaxWidth().height(40.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the bordered field take all the free width of the 40dp row.
                    Box(
                        modifier = roundedBorder(
                            12.dp,
                            Modifier.weight(1.0f).fillMaxHeight(),
                            1.dp,
                            ThemeUtils.inputBorderColor(colorManager)
                        ).padding(horizontal = 12.dp, vertical = 10.dp)
                    ) {
                        // A positive parsed stake is shown formatted in primary color. Otherwise a
                        // placeholder range from min and max is shown in placeholder color; for
                        // example min "10" and max "5000" give a range ending in "10 - 5000". If
                        // both are empty, only the separator text remains.
                        Text(
                            text = if (totalBet > 0) {
                                totalBet.formatCurrency(SBCacheManager.displayCurrency)
                            } else {
                                "T\u1eeb $min - $max"
                            },
                            modifier = Modifier.align(Alignment.CenterStart),
                            maxLines = 1,
                            style = AppTypography.bodyMediumBold().copy(
                                color = if (totalBet > 0) {
                                    ThemeUtils.primaryTextColor(colorManager)
                                } else {
                                    ThemeUtils.placeholderTextColor(colorManager)
                                }
                            )
                        )
                        // While a benefit is selected the stake is fixed, so the clear button is
                        // hidden; this matches the key handler below, which also ignores input
                        // then.
                        if (state.selectedBenefit == null) {
                            // Clearing sends an empty string through onAmountChanged, the same
                            // path the keypad uses.
                            val onClearAmount: () -> Unit = remember { { onAmountChanged("") } }
                            IconCircle(
                                modifier = Modifier.align(Alignment.CenterEnd),
                                icon = "common/ic_close.svg",
                                size = sectionPadding,
                                onClick = onClearAmount,
                                colorManager = colorManager
                            )
                        }
                    }
                }

                // Keys are ignored while a benefit is selected
                val onKeyUpdate: (String, Boolean) -> Unit = remember(state, onMaxValueClick, onAmountChanged) {
                    { key, isMaxValue ->
                        if (state.selectedBenefit == null) {
                            // The keypad reports its max key through a flag instead of a key
                            // value; that case goes to onMaxValueClick, and every other key string
                            // is passed through unchanged.
                            if (isMaxValue) {
                                onMaxValueClick()
                            } else {
                                onAmountChanged(key)
                            }
                        }
                    }
                }

                // The keypad receives the raw stake text from state, not the digit-only totalBet
                // parsed by the caller.
                BSKeyboardView(state.totalBet, colorManager, onKeyUpdate)

                // The odds-change message fades in and out whenever the text switches between
                // empty and non-empty.
                AnimatedVisibility(visible = state.oddChangedMessage.isNotEmpty()) {
                    Text(
                        text = state.oddChangedMessage,
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeUtils.errorTextColor(colorManager))
                    )
                }

                // With a benefit selected, the total shows the benefit turnover divided by
                // divideNumber and formatted; for example turnover 250000 with divideNumber 100
                // shows 2500. Without a benefit it shows the state's actualBet text. Expected win
                // always comes from state.
                TotalAndEstimatedView(
                    if (state.selectedBenefit != null) {
                        (state.selectedBenefit.turnover / SBCacheManager.divideNumber).toInt()
                            .formatCurrency(SBCacheManager.displayCurrency)
                    } else {
                        state.actualBet
                    },
                    state.expectedWin,
                    colorManager
                )

                // The badge appears only when benefits exist, and it is drawn even when none is
                // selected yet; cancel and reselect go to their own actions.
                if (state.benefits.isNotEmpty()) {
                    BenefitBadge(
                        Modifier.padding(bottom = 12.dp),
                        state.selectedBenefit,
                        onCancelBenefit,
                        onReselectBenefit,
                        colorManager
                    )
                }

                val style = AppTypography.bodySmallRegular()
                    .copy(color = ComposeNodeHelper.hintTextColor(colorManager))

                val switchRowModifier = Modifier.padding(vertical = 12.dp)
                Row(
                    modifier = switchRowModifier,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The switch writes straight into the caller-owned state holder, which starts
                    // as true. The lambda is remembered on the holder, not its value, so it stays
                    // the same object while the user toggles.
                    val onAcceptBetterOddsChange: (Boolean) -> Unit = remember(acceptBetterOddsDelegate) {
                        { checked -> acceptBetterOddsDelegate.value = checked }
                    }
                    CustomSwitch(
                        acceptBetterOddsDelegate.value,
                        type = SwitchType.Medium,
                        manager = colorManager,
                        onCheckedChanged = onAcceptBetterOddsChange
                    )
                    Text(
                        text = localized(AppStringKey.BSReceiveBetterRatio),
                        style = style
                    )
                }

                // The error banner is shown only while errorMessage is non-empty; its height is
                // fixed at 44dp and it is clipped to the card radius.
                if (state.errorMessage.isNotEmpty()) {
                    val errorBannerModifier = Modifier.fillMaxWidth().height(44.dp)
                        .clip(RoundedCornerShape(Radius.card))
                    // Both gradient stops use 20% alpha, so the vertical gradient tints the banner
                    // lightly instead of covering it.
                    val gradient = Pair(
                        GradientType.VERTICAL,
                        listOf(
                            colorManager.background.status.negative.accent.copy(alpha = 0.2f),
                            ThemeUtils.bannerGradientColor(colorManager).copy(alpha = 0.2f)
                        )
                    )
                    Row(
                        modifier = errorBannerModifier
                            .gradientBackground(listOf(gradient))
                            .padding(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ImageLoader(
                            modifier = Modifier.size(20.dp),
                            resource = "common/ic_info.svg",
                            tint = colorManager.icon.status.negative
                        )
                        // basicMarquee scrolls messages too long for the single fixed-height row
                        // instead of wrapping them.
                        val marqueeModifier = Modifier.basicMarquee()
                        Text(
                            text = localized(state.errorMessage),
                            modifier = marqueeModifier,
                            style = AppTypography.bodySmallBold()
                                .copy(color = ThemeUtils.errorTextColor(colorManager))
                        )
                    }
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The value is always computed again from state on each recomposition,
                    // starting from false.
                    var isSubmitEnabled = false
                    // The add/remove-PL button appears only when the odd supports PL, is not
                    // suspended, and a root nav controller is present. When it is absent, the
                    // submit button takes the full row width through its own weight.
                    if (state.isPL && !state.isSuspended && rootNavHostController != null) {
                        // The current addToPart value is read at click time and passed to
                        // onPLayAddClick. BeSlipComponent's handler ignores this argument and
                        // always sends AddToPLayB.
                        val onPlayClick: () -> Unit = remember(onPLayAddClick, addToPartDelegate) {
                            { onPLayAddClick(addToPartDelegate.value) }
                        }

                        val plItemModifier = ThemeUtils.roundedBackground(
                            8.dp,
                            Modifier.clickable(onClick = onPlayClick).height(44.dp).weight(1.0f),
                            ComposeNodeHelper.surfaceColor(colorManager)
                        )
                        Row(
                            modifier = plItemModifier.padding(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // isExistPL switches the icon and the label together between the
                            // remove and add variants.
                            val plIcon = if (state.isExistPL) "common/ic_pl_remove.svg" else "common/ic_plus.svg"
                            val plColor = ThemeUtils.primaryTextColor(colorManager)
                            ImageLoader(
                                modifier = Modifier.size(12.dp),
                                resource = plIcon,
                                tint = plColor
                            )
                            Spacer(Modifier.width(8.dp))
                            val plButtonText = if (state.isExistPL) {
                                localized(AppStringKey.BSRemoveFromPL)
                            } else {
                                localized(AppStringKey.BSAddToPL)
                            }
                            Text(
                                text = plButtonText,
                                style = AppTypography.bodyMediumBold()
                                    .copy(color = ThemeUtils.primaryTextColor(colorManager))
                            )
                        }
                    }

                    // Submit is enabled only when the odd is not suspended and the state reports
                    // canPlaceB; both must hold.
                    if (!state.isSuspended && state.canPlaceB) isSubmitEnabled = true

                    val submitButtonModifier = Modifier.weight(1.0f).height(44.dp)
                    val submitColors = ButtonDefaults.buttonColors(
                        containerColor = ComposeNodeHelper.primaryButtonColor(colorManager)
                    )
                    val shape = RoundedCornerShape(10.dp)

                    // The click starts a coroutine in the composition scope and reads
                    // acceptBetterOddsDelegate.value at that moment, so the latest switch position
                    // is submitted even though the lambda is remembered. onSubmitClick itself only
                    // sends SubmitB with that flag.
                    val onSubmit: () -> Unit = remember(scope, onSubmitClick, acceptBetterOddsDelegate) {
                        {
                            scope.launch {
                                onSubmitClick(acceptBetterOddsDelegate.value)
                            }
                        }
                    }

                    Button(
                        onClick = onSubmit,
                        modifier = submitButtonModifier,
                        enabled = isSubmitEnabled,
                        shape = shape,
                        colors = submitColors
                    ) {
                        Text(
                            text = localized(AppStringKey.BSPlaceB),
                            style = AppTypography.bodyMediumBold()
                                .copy(color = ThemeUtils.primaryTextColor(colorManager))
                        )
                    }
                }
            }
        }
    }
}

/**
 * The single bet slip for [item]: starts the slip's view model on the item and draws its body. Its close
 * button and the view model's OnCloseBS (a one-touch bet placed) call [onClose]; the request to open the
 * sportsbook (OpenKSports) calls [onOpenSports].
 */
@Composable
internal fun BeSlipComponent(
    item: BeDisplayItem,
    viewModel: BeSlipViewModel,
    colorManager: ThemeManager,
    onClose: () -> Unit,
    onOpenSports: () -> Unit = {},
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its active state,
    // so the sheet recomposes only with state it can show.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Better-odds acceptance defaults to true and addToPart to false; both live only as long as
    // this composition and reset when the sheet is recreated.
    val acceptBetterOdds = remember { mutableStateOf(true) }
    val addToPart = remember { mutableStateOf(false) }
    // When no root nav controller is provided, the PL button is left out of the content.
    val rootNavController = RootNavController.current
    // Keyed on item, so showing a different item sends StartBSComponent again, while plain
    // recompositions with the same item do not.
    LaunchedEffect(item) { viewModel.trySendAction(BeSlipAction.StartBSComponent(item)) }
    // The view model outlives the sheet (it belongs to the screen): leaving clears its odd and stake.
    DisposableEffect(viewModel) { onDispose { viewModel.trySendAction(BeSlipAction.OnDismiss) } }
    // Maps the view model's one-shot events to the caller's callbacks; every BeSlipEvent case is
    // covered by the when.
    EventsEffect(viewModel) { event ->
        when (event) {
            BeSlipEvent.OnCloseBS -> onClose()
            BeSlipEvent.OpenKSports -> onOpenSports()
        }
    }
    Column {
        // totalBet keeps only the digits of the stake text, so "1,500" becomes 1500. Text with no
        // digits, or a number too large for Int, gives 0, which brings back the placeholder. Min
        // and max stakes are cut to whole numbers, so 10.0 becomes "10", and a missing bInfo gives
        // empty strings.
        with(
            BeSlipComponentContent(
                colorManager = colorManager,
                onClose = onClose,
                state = state,
                onMaxValueClick = { viewModel.trySendAction(BeSlipAction.MaxValueClick) },
                onAmountChanged = { viewModel.trySendAction(BeSlipAction.AmountChanged(it)) },
                onCancelBenefit = { viewModel.trySendAction(BeSlipAction.OnCancelBenefit) },
                onReselectBenefit = { viewModel.trySendAction(BeSlipAction.OnReselectBenefit) },
                totalBet = state.totalBet.filter { it.isDigit() }.toIntOrNull() ?: 0,
                min = state.bInfo?.minStake?.toLong()?.toString().orEmpty(),
                max = state.bInfo?.maxStake?.toLong()?.toString().orEmpty(),
                acceptBetterOddsDelegate = acceptBetterOdds,
                rootNavHostController = rootNavController,
                onPLayAddClick = { viewModel.trySendAction(BeSlipAction.AddToPLayB) },
                addToPartDelegate = addToPart,
                scope = scope,
                onSubmitClick = { viewModel.trySendAction(BeSlipAction.SubmitB(it)) },
            )
        ) { invoke() }
    }
}
