/*
 * Renders a scrollable form for changing a display name, with a description, a text input and a
 * save button. The form keeps no text state of its own: the caller passes in the current value and
 * the enabled flag, and gets each edit back through onUserNameValueChange. Tapping the column, or
 * pressing save while it is enabled, clears focus and hides the soft keyboard through the two
 * private helpers. Only the save path then calls onClickSend. The preview connects the form to a
 * local state holder, and the button there is enabled only while the text is not blank.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.R
import com.component.sb.local.LocalColorsManager
import app.theme.ThemeUtils as ModifierUtils
import com.component.sb.presenter.ui.common.InputText
import com.component.sb.presenter.ui.common.F88PrimaryButton
import com.component.sb.theme.AppTypography

@Composable
fun ChangeDisplayNameForm(
    enabled: Boolean,
    textUserName: String,
    onUserNameValueChange: (String) -> Unit,
    onClickSend: () -> Unit,
) {
    // Focus manager and keyboard controller are read once here and then passed to the helpers,
    // because those plain functions cannot read composition locals.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val currentColorsManager = LocalColorsManager.current
    Column(
        modifier = Modifier
            .focusable()
            .padding(
                start = 24.dp,
                end = 24.dp,
                top = 12.dp,
                bottom = 0.dp,
            )
            .verticalScroll(rememberScrollState())
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(focusManager, keyboardController) {
                    {
                        hideKeyboardAction(focusManager, keyboardController)
                    }
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        /*Des*/
        Text(
            modifier = Modifier
                .padding(top = 20.dp),
            text = stringResource(id = R.string.f88_update_display_name_des),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeUtils.normalTextColor(currentColorsManager)),
        )
        /*User name*/
        InputText(
            modifier = Modifier
                .padding(top = 20.dp),
            title = stringResource(id = R.string.f88_display_name),
            value = textUserName,
            onValueChange = onUserNameValueChange,
            placeHolder = stringResource(id = R.string.f88_display_name_placeholder),
        )
        /*button*/
        F88PrimaryButton(
            modifier = Modifier.padding(top = 20.dp),
            title = stringResource(id = R.string.btn_save).uppercase(),
            enabled = enabled,
            onClick = remember(enabled, focusManager, keyboardController, onClickSend) {
                { onSendClick(enabled, focusManager, keyboardController, onClickSend) }
            },
        )
        // Bottom padding is 0dp, so this spacer supplies the 12dp gap below the button.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Preview
@Composable
private fun PreviewChangeDisplayNameForm() {
    val textUser = remember { mutableStateOf("") }
    val currentColorsManager = LocalColorsManager.current
    // isBlank treats whitespace-only text as empty, so typing "  " keeps save disabled.
    val enabled = !textUser.value.isBlank()
    Box(
        modifier = ModifierUtils.backgroundSubduedWithDefaults(currentColorsManager, Modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        ChangeDisplayNameForm(
            enabled = enabled,
            textUserName = textUser.value,
            onUserNameValueChange = remember { { textUser.value = it } },
            onClickSend = remember { { emptyAction() } },
        )
    }
}

private fun onSendClick(
    enabled: Boolean,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onClickSend: () -> Unit,
) {
    // Enabled is checked again here, so a click delivered while disabled does nothing: no focus
    // change and no callback.
    if (enabled) {
        focusManager.clearFocus()
        // The controller can be null when no software keyboard controller is available, so hiding
        // is skipped in that case.
        keyboardController?.hide()
        // The callback runs only after focus is cleared and the keyboard is hidden.
        onClickSend()
    }
}

private fun hideKeyboardAction(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
) {
    // Clearing focus comes first, so the input gives up focus before the keyboard is hidden.
    focusManager.clearFocus()
    keyboardController?.hide()
}

/**
 * No-op used as the preview's send callback.
 */
private fun emptyAction() = Unit
