/*
 * Shows a modal settings sheet where the user edits a chip selection and two levels, voice and
 * effect. The caller's starting values are sent once to a Hilt-provided view model. The sheet
 * content is then drawn from that view model's state flow. The edited values reach the caller only
 * through onSave; the parameters themselves are never changed.
 */
package com.component.common.ui.setting

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.common.R
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.utils.INITIAL_CHIPS

/**
 * The listChips, currentVoice and currentEffect parameters only seed the view model. buttonColor
 * defaults to the theme's primary 700 shade. playerEffectManager may be null and is passed as is
 * to the sheet and its content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommonSettingBottomSheet(
    listChips: List<SelectableChip>,
    currentVoice: Float,
    currentEffect: Float,
    backgroundColor: Color,
    buttonColor: Color = ThemeColor.primary.c700.toColor(),
    onDismiss: () -> Unit,
    playerEffectManager: PlayerEffectManager? = null,
    onSave: (List<SelectableChip>, Float, Float) -> Unit
) {
    val viewModel: CommonSettingBottomSheetViewModel = hiltViewModel()
    // With skipPartiallyExpanded set to true, the sheet opens fully expanded, and hiding it goes
    // straight to hidden with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The Unit key runs this effect only when the sheet enters composition. Later changes to the
    // seed parameters are not sent again while the sheet stays composed.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(
            CommonSettingBottomSheetAction.FetchInitialData(
                listChips,
                currentVoice,
                currentEffect
            )
        )
    }

    // The State object itself is passed down, not its value. This lets the content read
    // state.value and recompose on each emission. Collection pauses while the lifecycle is below
    // STARTED.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    // This scope is tied to the sheet's composition. The content uses it to run the suspending
    // hide animation before calling onDismiss.
    val coroutineScope = rememberCoroutineScope()

    BaseBottomSheet(
        sheetState = sheetState,
        backgroundColor = backgroundColor,
        playerEffectManager = playerEffectManager,
        title = stringResource(R.string.text_livestream_common_setting),
        onDismiss = onDismiss
    ) {
        CommonSettingBottomSheetContent(
            state = state,
            playerEffectManager = playerEffectManager,
            viewModel = viewModel,
            buttonColor = buttonColor,
            onSave = onSave,
            coroutineScope = coroutineScope,
            sheetState = sheetState,
            onDismiss = onDismiss
        )
    }
}

@Preview
@Composable
fun CommonSettingViewSheetTest() {
    // The preview seeds the sheet with the shared initial chips and both levels at 0.5f. Its
    // dismiss and save callbacks are remembered no-ops.
    val mockChips = INITIAL_CHIPS

    CommonSettingBottomSheet(
        listChips = mockChips,
        currentVoice = 0.5f,
        currentEffect = 0.5f,
        backgroundColor = ThemeColor.background.primaryNormal.toColor(),
        onDismiss = remember { { } },
        onSave = remember {
            { listChips, _, _ ->
            }
        }
    )
}
