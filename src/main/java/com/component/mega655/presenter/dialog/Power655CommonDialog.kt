/*
 * Shows a modal dialog for any DialogError that carries content. It blocks back-press and
 * outside-tap dismissal for four listed errors, and the content's button runs both callbacks.
 */
package com.component.mega655.presenter.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun Power655CommonDialog(
    error: DialogError,
    contentPaddingTop: Dp = 0.dp,
    iconSize: Dp = 52.dp,
    onDismissRequest: () -> Unit,
    onActionClick: () -> Unit = { },
) {
    // Errors that are not WithContent render nothing, so callers may pass any DialogError here.
    if (error !is DialogError.WithContent) return

    val properties = when (error) {
        // These four cases can close only through the button, because back press and outside taps
        // are disabled. Every other case uses default properties.
        DialogError.WithContent.AuthenticateFail,
        DialogError.WithContent.LostConnection,
        DialogError.WithContent.TokenConflict,
        DialogError.WithContent.InitEnvError -> DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )

        else -> DialogProperties()
    }

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        CommonDialogContent(
            stringResource(error.text),
            error.btnText,
            error.centerImage,
            iconSize,
            contentPaddingTop
        ) {
            // Dismiss runs before the action, so the caller hides the dialog before the action
            // callback fires.
            onDismissRequest()
            onActionClick()
        }
    }
}
