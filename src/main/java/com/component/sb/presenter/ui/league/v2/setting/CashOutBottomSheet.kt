/*
 * Shows a modal cash-out sheet for one bet, wiring a CashOutViewModel to a stateless tree of
 * composables. The entry composable sends StartComponent when it enters composition, forwards
 * slider moves and Confirm as actions, and calls onSuccess when the model emits its success event.
 * The model's state supplies the stake, sell price and cash-out status. The status picks the
 * header text and decides whether the slider and buttons are shown. CashOutContent, CashOutSlide
 * and CashOutButtonView take only plain values, callbacks and a ThemeManager, so the previews can
 * render them for every theme without a view model.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.compose.ui.graphics.Color
import com.component.sb.theme.TextColor
import com.component.sb.theme.BackgroundColor
import androidx.compose.animation.AnimatedVisibility
import extensions.orZero
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ThemeUtils
import app.viewmodel.EventsEffect
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.data.model.match.MatchData
import com.component.sb.extension.formatCurrency
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import app.theme.backgroundSubduedWithDefaults as contentBackground
import com.component.sb.presenter.components.history.BState
import com.component.sb.presenter.components.history.BType
import com.component.sb.presenter.components.history.HistoryCard
import com.component.sb.presenter.components.history.HistoryPLCard
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.history.components.cashout.CashOutScreenAction
import com.component.sb.presenter.ui.history.components.cashout.CashOutScreenEvent
import com.component.sb.presenter.ui.history.components.cashout.CashOutStatus
import com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import app.theme.backgroundNormalWithDefaults as itemBackground
import app.theme.backgroundSubduedWithDefaults as sectionBackground

/**
 * The entry point that owns the view model. It keeps no state of its own beyond the sheet state,
 * and it reports the outcome to its caller only through the onClose and onSuccess callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CashOutBottomSheet(
    model: CashOutViewModel = hiltViewModel(),
    item: HistoryCardDisplayItem,
    onClose: () -> Unit = {},
    onSuccess: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // Skipping the partially expanded stop makes the sheet open straight to full height instead of
    // resting halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This collects only while the lifecycle is at least started, and each new state from the
    // model recomposes the content below with fresh stake, price and status.
    val state by model.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once each time the sheet enters composition. If item changes while
    // the sheet stays shown, StartComponent is not sent again.
    LaunchedEffect(Unit) {
        model.trySendAction(CashOutScreenAction.StartComponent(item))
    }

    // Collects the one-off screen events sent by the view model
    EventsEffect(model) { event ->
        when (event) {
            // The event is handled here only by calling back to the caller. Closing the sheet
            // after success is left to whoever composed it.
            CashOutScreenEvent.CashOutSuccess -> onSuccess()
        }
    }

    // Pairs with StartComponent: the view model is cleared when the sheet leaves composition, or
    // when a different model instance replaces this one.
    DisposableEffect(model) {
        onDispose {
            // The disposal is wrapped in CashOutBottomSheetDisposable, so its exact effect is
            // defined there and not in this file.
            CashOutBottomSheetDisposable(model).dispose()
        }
    }

    // A swipe or a tap outside the sheet goes to onClose. The sheet stays on screen for as long as
    // the caller keeps composing it.
    SBModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            CashOutContent(
                item = item,
                stake = state.stake.toString(),
                status = state.cashOutStatus,
                sellPrice = state.sellPrice,
                onClose = onClose,
                onConfirm = { model.trySendAction(CashOutScreenAction.Confirm) },
                onProgressChange = { model.trySendAction(CashOutScreenAction.OnValueChanged(it)) },
                manager = manager
            )
        }
    }
}

/**
 * A fixed 44 dp row that holds a cancel control and a confirm button. Only the confirm button
 * honours the enabled flag.
 */
@Composable
internal fun CashOutButtonView(
    enabled: Boolean = true,
    manager: ThemeManager = LocalColorsManager.current,
    onClose: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cancel is a clickable Row rather than a Button, so it has no disabled look and stays
        // tappable even when Confirm is off.
        Row(
            modifier = Modifier
                .clickable(onClick = onClose)
                .height(44.dp)
                .background(manager.background.secondary.normal, RoundedCornerShape(8.dp))
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageLoader(
                modifier = Modifier.size(24.dp),
                imageUrl = "common/ic_cancel.svg",
                tint = manager.text.neutral.normal
            )

            Text(
                text = AppStringKey.Cancel.localized(),
                style = AppTypography.bodyMediumBold().copy(
                    color = manager.text.normal
                )
            )
        }

        // This comes after the cancel row inside a Row, so fillMaxWidth takes only the width the
        // cancel row leaves, less the 8 dp gap.
        Button(
            modifier = Modifier.fillMaxWidth().height(44.dp),
            onClick = onConfirm,
            colors = ButtonDefaults.buttonColors(containerColor = manager.background.brand),
            enabled = enabled,
            shape = RoundedCornerShape(10.dp)
        ) {
            Text(
                text = AppStringKey.Confirm.localized(),
                style = AppTypography.bodyMediumBold().copy(
                    color = manager.fixed.white
                )
            )
        }
    }
}

/**
 * The sheet body with no state of its own. It is driven entirely by its parameters, which lets the
 * previews call it directly with fixed strings.
 */
@Composable
fun CashOutContent(
    item: HistoryCardDisplayItem,
    stake: String,
    status: CashOutStatus = CashOutStatus.None,
    sellPrice: String,
    onClose: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onProgressChange: (value: Float) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape
    ) {
        Column(
            modifier = manager.contentBackground(Modifier).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The whole header row is clickable with onClose, so a tap on the title closes the
            // sheet as well as a tap on the close icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .clickable(onClick = onClose),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The None title relies on SpaceBetween to push the icon to the right. The Failure
                // text and SuccessView use weight(1f) instead, so a long message fills the row up
                // to the icon.
                when (status) {
                    CashOutStatus.None -> {
                        Text(
                            text = "Bán Cược".localized(),
                            style = AppTypography.bodyLargeBold().copy(
                                color = manager.text.normal
                            )
                        )
                    }

                    // SuccessView needs RowScope for its weight modifier, which is why it is
                    // called only inside this Row.
                    CashOutStatus.Success -> SuccessView()

                    CashOutStatus.Failure -> Text(
                        modifier = Modifier.weight(1f),
                        text = "Bán cược không thành công".localized(),
                        style = AppTypography.bodyLargeBold().copy(
                            color = manager.text.status.negative
                        )
                    )
                }

                IconCircle(
                    iconName = "common/ic_close.svg",
                    onClick = onClose,
                    manager = manager
                )
            }

            // A bet with no child bets is drawn as a single HistoryCard with its actions hidden.
            // Any child bets switch it to HistoryPLCard. The preview renders one of each, with
            // zero and with three children.
            if (item.childBets.isEmpty()) {
                HistoryCard(item = item, showActions = false, manager = manager)
            } else {
                HistoryPLCard(item = item, manager = manager)
            }

            CashOutSlide(
                stake = stake,
                sellPrice = sellPrice,
                enabled = status == CashOutStatus.None,
                onProgressChange = onProgressChange,
                manager = manager
            )

            AnimatedVisibility(visible = status == CashOutStatus.None) {
                CashOutButtonView(
                    enabled = stake.isNotEmpty(),
                    manager = manager,
                    onClose = onClose,
                    onConfirm = onConfirm
                )
            }
        }
    }
}

/**
 * Shows the stake and sell price on the right, each beside its label on the left, with a 0 to 100
 * slider below. The amounts come from the caller, and the slider reports only its position.
 */
@Composable
fun CashOutSlide(
    stake: String, sellPrice: String,
    enabled: Boolean = true,
    onProgressChange: (value: Float) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // The starting position of 30 lives only in this composable. onProgressChange fires only from
    // the slider's onValueChange, so nothing is reported until the thumb moves. Because this sits
    // outside AnimatedVisibility, a slider that is hidden and shown again resumes at its last
    // value.
    var progress by remember { mutableFloatStateOf(30f) }
    Column(
        modifier = manager.sectionBackground(Modifier.fillMaxWidth()).padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = manager.itemBackground(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
            ).padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Text(
                    text = "Tiền cược",
                    style = AppTypography.bodyMediumRegular().copy(
                        color = manager.text.disabled
                    )
                )
                Text(
                    text = "Bán vé cược".localized(),
                    style = AppTypography.bodyMediumRegular().copy(
                        color = manager.text.disabled
                    )
                )
            }

            Column(horizontalAlignment = Alignment.End) {
                // The text is parsed, then truncated to a whole number. For example, "40" shows as
                // 40 and "12.7" becomes 12, while an empty or unparsable string gives null before
                // orZero. The stake uses the default formatCurrency, while the sell price below
                // passes SBCacheManager.displayCurrency.
                stake.toBigDecimalOrNull()?.toInt().orZero().formatCurrency().let { it ->
                    Text(
                        text = it,
                        style = AppTypography.bodyMediumBold().copy(
                            color = manager.text.normal
                        )
                    )
                }
                sellPrice.toBigDecimalOrNull()?.toInt().orZero()
                    .formatCurrency(SBCacheManager.displayCurrency).let { it ->
                    Text(
                        text = it,
                        style = AppTypography.bodyMediumBold().copy(
                            color = manager.text.normal
                        )
                    )
                }
            }
        }

        AnimatedVisibility(visible = enabled) {
            Slider(
                value = progress,
                onValueChange = { progress = it; onProgressChange(it) },
                valueRange = 0f..100f,
                colors = SliderDefaults.colors(thumbColor = manager.fixed.white)
            )
        }
    }
}

/**
 * Builds one sample bet and draws the content twice per theme: once as a single bet, and once with
 * three copies of itself as child bets, covering both card branches. The bState is chosen at
 * random on each render, so its look can differ between refreshes.
 */
@Preview
@Composable
fun PreviewCashOutBottomSheet() {
    val data = MatchData(
        homeTeam = "Paris Saint-Germain",
        awayTeam = "Liverpool",
        isLive = true
    )
    val item = HistoryCardDisplayItem(
        id = "XM28AN194",
        sportId = "1",
        eventId = "1",
        marketId = "1",
        leagueName = "League",
        startAt = "18h23, 20/04/2025",
        bState = BState.entries.random(),
        bType = BType.SINGLE,
        oddSelectionName = "Liverpool",
        cls = "-1.5",
        oddValue = "2.86",
        oddName = "TT. Cược chấp",
        oddStyle = "ma",
        amount = "5000000",
        selectionId = "7278930010000000d",
        prize = "1750000",
        totalRefundMoney = 0.0,
        matchData = data,
        childBets = emptyList()
    )
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        ThemeUtils.themesIterator.forEach { theme ->
            CashOutContent(
                item = item,
                stake = 40.toString(),
                sellPrice = 33.toString(),
                manager = theme
            )
            CashOutContent(
                item = item.copy(childBets = listOf(item, item, item)),
                stake = 40.toString(),
                sellPrice = 33.toString(),
                manager = theme
            )
        }
    }
}

/**
 * Renders only the slider section for each theme. enabled keeps its default of true, so the slider
 * is always visible here.
 */
@Preview
@Composable
fun PreviewCashOutBottomView() {
    Column {
        ThemeUtils.themesIterator.forEach { theme ->
            CashOutSlide(
                stake = 50.toString(),
                sellPrice = 40.toString(),
                manager = theme
            )
        }
    }
}

/**
 * The success header: an icon followed by text in the positive status colour. The text is weighted
 * to fill the remaining width of the header row.
 */
@Composable
private fun RowScope.SuccessView(
    manager: ThemeManager = LocalColorsManager.current
) {
    ImageLoader(
        modifier = Modifier.size(24.dp),
        imageUrl = "common/ic_success.svg",
        contentScale = ContentScale.Crop
    )

    Text(
        modifier = Modifier.weight(1f),
        text = "Bán cược thành công".localized(),
        style = AppTypography.bodyLargeBold().copy(
            color = manager.text.status.positive
        )
    )
}

// The cash-out sheet's names for the theme's normal and disabled text colours and its brand fill.
private val TextColor.normal: Color get() = neutral.normal
private val TextColor.disabled: Color get() = neutral.disabled
/**
 * This is the container colour of the Confirm button in CashOutButtonView.
 */
private val BackgroundColor.brand: Color get() = primary.normal
