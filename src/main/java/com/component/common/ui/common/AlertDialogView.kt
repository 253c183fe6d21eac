/*
 * Shows a modal dialog for a DialogError value. For WithContent it draws a rounded surface holding
 * a centered image, a message read from a string resource and a full-width button. For None it
 * draws nothing. The same onDismiss callback is used by the dialog's dismiss request and by the
 * button.
 */
package com.component.common.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.utils.remote_resources.AssetImage

import app.theme.neutralNormalTextColor

/**
 * The dialog stays visible as long as the caller passes a WithContent value, so onDismiss has to
 * switch error to None to close it. The manager is only forwarded to ButtonWithSound and may be
 * null.
 */
@Composable
fun AlertDialogView(
    error: DialogError,
    manager: PlayerEffectManager? = null,
    onDismiss: () -> Unit
) {
    // Passing None is how a caller hides the dialog, because that branch emits no UI.
    when (error) {
        is DialogError.WithContent -> {
            // With dismissOnClickOutside set to false, taps outside the dialog do not call
            // onDismiss. A back press still does, since dismissOnBackPress keeps its default of
            // true.
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    dismissOnClickOutside = false
                )
            ) {
                // The 24dp horizontal padding keeps the surface away from the screen edges. Its
                // color comes from the theme's bottom sheet color.
                Surface(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    shape = RoundedCornerShape(24.dp),
                    color = ThemeColor.color.bottomSheet.toColor()
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The image has a null contentDescription, so accessibility services skip
                        // it and the message text carries the meaning.
                        AssetImage(
                            error.centerImage,
                            contentDescription = null,
                            modifier = Modifier.height(80.dp)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // error.text is a string resource id, resolved during composition.
                        Text(
                            text = stringResource(error.text),
                            style = AppTypography.bodyLargeRegular().copy(
                                color = ThemeColor.neutralNormalTextColor()
                            ),
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        // The button reuses onDismiss, so pressing it closes the dialog the same
                        // way a back press does.
                        ButtonWithSound(
                            onClick = onDismiss,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = ThemeColor.primary.c700.toColor()
                            ),
                            playerEffectManager = manager,
                            contentPadding = PaddingValues(0.dp)
                        ) {
                        }
                    }
                }
            }
        }
        DialogError.None -> {}
    }
}


/**
 * The preview renders the LostConnection case without a manager.
 */
@Preview
@Composable
fun AlertDialogViewPreview() {
    AlertDialogView(
        error = DialogError.WithContent.LostConnection, onDismiss = {}
    )
}
