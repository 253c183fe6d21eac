/*
 * Builds a history filter sheet whose checkbox list and apply button are driven by a
 * HistorySettingViewModel. HistorySettingPageContent collects the view model's state flow and
 * passes it to populateLazyColumn. That function lays out three headed groups: the sport items,
 * the single itemGs entry and the odd-style items. Each row sends OnSettingChanged with its item,
 * and the apply button sends OnConfirmed. SortTimeRatio is a separate radio-style row that
 * animates its ring colour and centre dot when its selected flag changes.
 */
package com.component.sb.presenter.ui.history.components.filter

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.ui.league.v2.setting.TopTeamCheckable
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

/**
 * Shows the filter list above a fixed apply bar. The defaults let callers omit the view model and
 * theme and pick them up from Hilt and the composition local.
 */
@Composable
fun HistorySettingPageContent(
    viewModel: HistorySettingViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current,
    onDismiss: () -> Unit = {}
) {
    // Collection stops while the lifecycle is below STARTED, so the list only reflects emissions
    // made while the screen is visible.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // The weight of 1f makes the list take whatever height is left after the 60dp button row,
        // so the button stays pinned at the bottom however long the list is.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // The LazyListScope receiver is passed explicitly, so the row-building code can live
            // in a plain function outside this composable.
            populateLazyColumn(colorManager, state, viewModel, this)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click handler calls onDismiss first and only then sends OnConfirmed to the view
            // model, so the action is queued even though the host may already be closing the
            // sheet.
            Button(
                onClick = {
                    onDismiss.invoke()
                    viewModel.trySendAction(HistorySettingScreenAction.OnConfirmed)
                },
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                shape = RoundedCornerShape(Radius.button),
                colors = ButtonDefaults.buttonColors(ComposeNodeHelper.buttonContainerColor(colorManager))
            ) {
                Text(
                    localized("Áp dụng"),
                    style = AppTypography.bodyMediumBold()
                        .copy(color = colorManager.fixed.white)
                )
            }
        }
    }
}

/**
 * Emits the list rows in a fixed order: a header, the sport items, a header, the itemGs row, a
 * header, then the odd-style items. Every checked flag comes from state, so a row only visually
 * toggles after the view model publishes new state.
 */
private fun populateLazyColumn(
    manager: ThemeManager,
    state: State<HistorySettingScreenState>,
    model: HistorySettingViewModel,
    scope: LazyListScope
) {
    scope.item {
        Text(
            "Thể thao",
            style = AppTypography.bodyMediumBold()
                .copy(color = ThemeUtils.normalTextColor(manager))
        )
    }

    // No key is supplied, so these rows are identified by their position in the list rather than
    // by item identity.
    scope.items(state.value.items) { item ->
        TopTeamCheckable(
            modifier = Modifier.fillMaxWidth(),
            checked = item.checked,
            text = localized(item.name),
            colorManager = manager,
            action = {
                model.trySendAction(
                    HistorySettingScreenAction.OnSettingChanged(
                        item
                    )
                )
            },
        )
    }

    scope.item {
        Text(
            "Game khác",
            style = AppTypography.bodyMediumBold()
                .copy(color = ThemeUtils.normalTextColor(manager))
        )
    }


    // The click lambda reads state.value.itemGs when it runs, so it sends whatever itemGs the
    // state holds at tap time rather than a value captured when the row was built.
    scope.item {
        TopTeamCheckable(
            modifier = Modifier.fillMaxWidth(),
            checked = state.value.itemGs.checked,
            text = localized(state.value.itemGs.name),
            colorManager = manager,
            action = {
                model.trySendAction(
                    HistorySettingScreenAction.OnSettingChanged(
                        state.value.itemGs
                    )
                )
            },
        )
    }

    scope.item {
        Text(
            "Loại cược",
            style = AppTypography.bodyMediumBold()
                .copy(color = ThemeUtils.normalTextColor(manager))
        )
    }

    // These rows behave the same way as the sport rows, but are backed by the oddStyleItems list.
    scope.items(state.value.oddStyleItems) { item ->
        TopTeamCheckable(
            modifier = Modifier.fillMaxWidth(),
            checked = item.checked,
            text = localized(item.name),
            colorManager = manager,
            action = {
                model.trySendAction(
                    HistorySettingScreenAction.OnSettingChanged(
                        item
                    )
                )
            },
        )
    }
}

/**
 * Draws one selectable option as a 32dp-high, full-width row with a circular indicator followed by
 * the text. The whole row is the click target.
 */
@Composable
fun SortTimeRatio(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    colorManager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit = {}
) {
    // The ring colour fades over 300ms between the informative and the neutral border colour
    // whenever selected flips.
    val borderColor by animateColorAsState(
        if (selected) {
            colorManager.icon.status.informative
        } else {
            colorManager.border.neutral.normal
        },
        animationSpec = tween(300)
    )
    Box(
        modifier
            .height(32.dp)
            .fillMaxWidth()
    ) {
        Row(
            Modifier
                .fillMaxSize()
                // The click handler is remembered per onClick instance.
                .clickable(onClick = remember(onClick) { { onClick() } })
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // AnimatedContent swaps the indicator when selected changes. The inner check uses its
            // own target state it, not selected, so during the transition the outgoing and
            // incoming indicators each keep their own look.
            AnimatedContent(targetState = selected) {
                Box(
                    Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .border(1.dp, borderColor, CircleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // When true, a filled 8dp dot is drawn centred inside the 16dp ring. Its own
                    // Center alignment overrides the box's TopStart content alignment.
                    if (it) {
                        Box(
                            Modifier
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(colorManager.icon.status.informative)
                                .align(Alignment.Center)
                        )
                    }
                }
            }
            Text(
                text,
                style = AppTypography.bodyMediumRegular()
                    .copy(
                        color = ThemeUtils.normalTextColor(colorManager),
                    ),
            )
        }
    }
}
