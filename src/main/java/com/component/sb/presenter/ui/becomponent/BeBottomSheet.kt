package com.component.sb.presenter.ui.becomponent

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.theme.ThemeManager

/**
 * The single bet slip in a bottom sheet, shown while an odd is chosen (a null item shows nothing). The
 * item, the dismiss callback and the theme come under their callers' names; [onSuccess] and the
 * favourite/summary action are called when the slip asks to open the sportsbook.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeBottomSheet(
    beDisplayItem: BeDisplayItem? = null,
    item: BeDisplayItem? = null,
    displayItem: BeDisplayItem? = null,
    matchItem: BeDisplayItem? = null,
    rootTabScreenViewModel: RootViewModel? = null,
    rootRouteViewModel: RootViewModel? = null,
    isFavoriteAction: (() -> Unit)? = null,
    onSelectSummary: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onDismissDetailModal: (() -> Unit)? = null,
    colors: ThemeManager? = null,
    manager: ThemeManager? = null,
    theme: ThemeManager? = null,
    themeManager: ThemeManager? = null,
) {
    val shown = beDisplayItem ?: item ?: displayItem ?: matchItem ?: return
    val dismiss = onDismiss ?: onDismissDetailModal ?: {}
    val colorManager = colors ?: manager ?: theme ?: themeManager ?: LocalColorsManager.current
    // Open at full height, as the parlay and Volta slips open: half open, the place button lay below the screen.
    SBModalBottomSheet(onDismissRequest = dismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), colorManager = colorManager) {
        BeSlipComponent(
            item = shown,
            viewModel = hiltViewModel<BeSlipViewModel>(),
            colorManager = colorManager,
            onClose = dismiss,
            onOpenSports = isFavoriteAction ?: onSelectSummary ?: onSuccess ?: {},
        )
    }
}

/**
 * The single bet slip in a bottom sheet for an odd chosen outside the sportsbook's root (match detail,
 * outrights, top bettors): the item, the dismiss callback and the theme under their callers' names.
 */
@Composable
fun BSBottomSheet(
    item: BeDisplayItem? = null,
    onBottomSheetDismiss: (() -> Unit)? = null,
    manager: ThemeManager? = null,
    matchDetailItem: BeDisplayItem? = null,
    onDismiss: (() -> Unit)? = null,
    colorsManager: ThemeManager? = null,
) {
    BeBottomSheet(
        beDisplayItem = item ?: matchDetailItem,
        onDismiss = onBottomSheetDismiss ?: onDismiss,
        colors = manager ?: colorsManager,
    )
}
