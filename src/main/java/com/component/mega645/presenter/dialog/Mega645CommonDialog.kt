/*
 * Shows a modal dialog only for DialogError.WithContent values, taking its text, button label and
 * icon from the error itself. Four blocking errors disable back press and outside taps, so the
 * button is the only way out. The button closes the dialog first, then runs the action.
 */
package com.component.mega645.presenter.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun Mega645CommonDialog(
    error: DialogError,
    contentPaddingTop: Dp = 0.dp,
    iconSize: Dp = 52.dp,
    onDismissRequest: () -> Unit,
    onActionClick: () -> Unit = {},
) {
    // Any other DialogError renders nothing here, so such errors must be surfaced elsewhere.
    if (error is DialogError.WithContent)
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = when (error) {
                // These four cases can be closed only through the button; every other WithContent
                // case keeps the default properties, so back press or an outside tap also calls
                // onDismissRequest.
                DialogError.WithContent.AuthenticateFail,
                DialogError.WithContent.LostConnection,
                DialogError.WithContent.TokenConflict,
                DialogError.WithContent.InitEnvError -> DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                )

                else -> DialogProperties()
            },
        ) {
            CommonDialogContent(
                text = stringResource(id = error.text),
                btnText = error.btnText,
                iconRes = error.centerImage,
                iconSize = iconSize,
                topPadding = contentPaddingTop,
                onConfirm = {
                    // hide before execute action
                    onDismissRequest()
                    onActionClick()
                },
            )
        }
}
