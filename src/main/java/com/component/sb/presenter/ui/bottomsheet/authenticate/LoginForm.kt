/*
 * Renders a stateless login form with username and password fields, a primary login button and a
 * flat forgot-password button, all inside a padded, vertically scrolling column. The caller
 * supplies all text, loading and enable state, and every edit goes back through the callbacks, so
 * the caller owns the state. Tapping empty form space, login or forgot-password clears focus and
 * hides the soft keyboard before any caller callback runs. A preview wires the form to local state
 * to show the enable rule.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.R
import com.component.sb.presenter.ui.common.F88FlatButton
import com.component.sb.presenter.ui.common.F88PrimaryButton
import com.component.sb.presenter.ui.common.InputText

@Composable
fun LoginForm(
    isLoading: Boolean = false, // Trạng thái loading của login
    isEnabled: Boolean,
    textUserName: String,
    textPassword: String,
    onUserNameValueChange: (String) -> Unit,
    onPasswordValueChange: (String) -> Unit,
    onLoginClick: () -> Unit,
    onForgotPasswordClick: () -> Unit
) {
    // Focus manager để clear focus
    val focusManager = LocalFocusManager.current
    // Keyboard controller
    val keyboardController = LocalSoftwareKeyboardController.current

    // The source is remembered so the clickable column keeps one source across recompositions.
    // Because indication is null, a background tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Layout chính của component
    Column(
        modifier = Modifier
            .focusable()
            .padding(start = 24.dp, top = 12.dp, end = 24.dp)
            .verticalScroll(rememberScrollState())
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Clearing focus takes it away from whichever text field is active. The keyboard
                // controller can be null, so hiding uses a safe call and is skipped when there is
                // none.
                focusManager.clearFocus()
                keyboardController?.hide()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both fields are disabled only while isLoading is true, not when isEnabled is false, so
        // the user can keep typing while the login button is disabled.
        InputText(
            modifier = Modifier.padding(top = 20.dp),
            title = stringResource(R.string.f88_sign_in_text),
            enabled = !isLoading,
            value = textUserName,
            onValueChange = onUserNameValueChange,
            placeHolder = stringResource(R.string.f88_username_placeholder)
        )

        InputText(
            modifier = Modifier.padding(top = 20.dp),
            title = stringResource(R.string.f88_password),
            enabled = !isLoading,
            isPassword = true,
            value = textPassword,
            onValueChange = onPasswordValueChange,
            placeHolder = stringResource(R.string.f88_password_placeholder)
        )

        // isEnabled and isLoading are passed separately, so the button can be enabled while
        // showing its loading state. The onClick body checks isEnabled again, so a click that
        // arrives while it is false does nothing, not even hiding the keyboard.
        F88PrimaryButton(
            modifier = Modifier.padding(top = 20.dp),
            title = stringResource(R.string.login).uppercase(),
            enabled = isEnabled,
            loading = isLoading,
            onClick = {
                if (isEnabled) {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    // The login callback runs only after focus is cleared and the keyboard is
                    // hidden.
                    onLoginClick.invoke()
                }
            }
        )

        // This button gets neither isLoading nor isEnabled, so its clickability does not follow
        // the login state passed to this form.
        F88FlatButton(
            modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
            title = stringResource(R.string.f88_forgot_password_quest),
            onClick = {
                focusManager.clearFocus()
                keyboardController?.hide()
                onForgotPasswordClick.invoke()
            }
        )
    }
}

@Preview
@Composable
private fun PreviewLoginForm() {
    // State variables
    val textUserName = remember { mutableStateOf("") }
    // Both values sit in remembered state, so typing in the preview survives recomposition.
    val textPassword = remember { mutableStateOf("") }

    // Focus manager
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Enable logic
    val isEnabled = !textUserName.value.isBlank() && !textPassword.value.isBlank()

    Box(modifier = Modifier.focusable(), contentAlignment = Alignment.TopStart) {
        // isEnabled is recomputed on each recomposition and is true only when both fields contain
        // non-whitespace text. For example, username "a" with password " " gives false. The
        // preview login callback calls clearFocus with force set to true.
        LoginForm(
            isLoading = false,
            isEnabled = isEnabled,
            textUserName = textUserName.value,
            textPassword = textPassword.value,
            onUserNameValueChange = { textUserName.value = it },
            onPasswordValueChange = { textPassword.value = it },
            onLoginClick = {
                focusManager.clearFocus(true)
                keyboardController?.hide()
            },
            onForgotPasswordClick = { }
        )
    }
}
