/*
 * Displays a bottom sheet whose card shows a stored amount and a balance and takes a typed value,
 * backed by a Hilt-provided view model. The sheet reads the model's state flow, sends a start
 * action once per model, and passes the state's values down to the card. Saving sends the typed
 * string to the model and then closes the sheet. A preview draws the card once for each available
 * theme.
 */
package com.component.sb.presenter.ui.profile.onetouchplay

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.theme.ThemeManager

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OneTouchPlayBottomSheet(
    model: OneTouchPlayViewModel = hiltViewModel(),
    onDismissRequest: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // With partial expansion skipped, the sheet opens straight to full height and has no half-open
    // state.
    val state = androidx.compose.material3.rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Collection pauses while the lifecycle is below STARTED. Each new state recomposes the sheet
    // with fresh storedAmount and balance.
    val uiState by model.stateFlow.collectAsStateWithLifecycle()

    // Keying on the model sends StartComponent once for each view model instance rather than on
    // every recomposition.
    LaunchedEffect(key1 = model) {
        model.trySendAction(OneTouchPlayAction.StartComponent)
    }




    // Saving forwards the typed string to the model before dismissing. The component action
    // dismisses without saving anything.
    SBModalBottomSheet(
        onDismissRequest = {
            onDismissRequest.invoke()
        },
        sheetState = state,
        content = {
            OneTouchPlayComponent(storedAmount = uiState.storedAmount,balance = uiState.balance,
                onComponentAction = onDismissRequest,
                onSaveValue = {
                    model.trySendAction(OneTouchPlayAction.OnSaveValue(it))
                    onDismissRequest()
                }, colorsManager = manager
            )
        }
    )
}

@Composable
fun OneTouchPlayComponent(
    storedAmount: String = "",
    balance: String = "",
    onComponentAction: () -> Unit = {},
    onComponentDismiss: () -> Unit = {},
    onSaveValue: (String) -> Unit = {},
    colorsManager: ThemeManager = LocalColorsManager.current,
) {

    val scope = rememberCoroutineScope()
    // The typed text starts empty each time this enters composition. The MutableState itself is
    // handed to the card content, so that content can both read and update it.
    val text2Input = remember { mutableStateOf("") }
    Card(modifier = Modifier
        .fillMaxWidth(),
        shape = RectangleShape) {

        OneTouchPlayCardContent(colorsManager, storedAmount, onComponentAction, balance, text2Input, onSaveValue)



    }

}


@Composable
@Preview(showBackground = true)
fun PreviewBBottomSheet(){
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Draws one card per theme, stacked in a scrolling column, so colours can be compared side
        // by side.
        ThemeUtils.themes.forEach { manager ->
            OneTouchPlayComponent(storedAmount = "100",onComponentAction={}, onComponentDismiss = {},colorsManager= manager)
        }

    }
}
