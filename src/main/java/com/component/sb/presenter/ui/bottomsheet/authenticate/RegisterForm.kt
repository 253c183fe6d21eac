/*
 * Renders a stateless sign-up form inside a scrollable column. The form holds three text inputs, a
 * terms line with one highlighted phrase, and a submit button. The caller owns every field value
 * and the enabled flag, passes them in, and gets edits back through the three change callbacks.
 * The preview shows this wiring with local state. While isLoading is true, all inputs are disabled
 * and the button shows its loading state. Tapping blank space or submitting clears focus and hides
 * the soft keyboard.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import app.ui.common.DSAnnotatedClickableText
import com.component.sb.R
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.common.F88PrimaryButton
import com.component.sb.presenter.ui.common.InputText
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
@Preview
private fun PreviewRegisterForm() {
    // The preview keeps its own state so the form can be typed into from the tooling, and each
    // field starts empty.
    val textUserName = remember { mutableStateOf("") }
    val textPassword = remember { mutableStateOf("") }
    val textPhoneNumber = remember { mutableStateOf("") }
    // For example, user "a", password "b" and phone "  " give false here, because the phone is
    // blank. The button stays disabled until all three fields hold a non-whitespace character.
    val isEnable = !textUserName.value.isBlank() && !textPassword.value.isBlank() && !textPhoneNumber.value.isBlank()
    RegisterForm(
        isEnabled = isEnable,
        textUserName = textUserName.value,
        textPassword = textPassword.value,
        textPhoneNumber = textPhoneNumber.value,
        onUserNameValueChange = { textUserName.value = it },
        onPasswordValueChange = { textPassword.value = it },
        onPhoneNumberValueChange = { textPhoneNumber.value = it },
    )
}

/**
 * This function does not compare isEnabled with the field values. Whatever the caller passes
 * decides whether the button can submit.
 */
@Composable
fun RegisterForm(
    isLoading: Boolean = false,
    isEnabled: Boolean,
    textUserName: String,
    textPassword: String,
    textPhoneNumber: String,
    manager: ThemeManager = LocalColorsManager.current,
    onUserNameValueChange: (String) -> Unit,
    onPasswordValueChange: (String) -> Unit,
    onPhoneNumberValueChange: (String) -> Unit,
    onSubmit: () -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // The keyboard controller may be null, so it is called with a safe call wherever it is used.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Padding comes before verticalScroll, so it stays outside the scrolled content. The clickable
    // with a null indication lets taps on empty space dismiss input without a ripple.
    Column(
        modifier = Modifier
            .focusable()
            .padding(start = 24.dp, top = 12.dp, end = 24.dp)
            .verticalScroll(rememberScrollState())
            .clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = null,
                onClick = remember(focusManager, keyboardController) {
                    {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each input is disabled while isLoading is true, so field values cannot change while a
        // submission is in progress.
        InputText(
            modifier = Modifier.padding(top = 20.dp),
            title = stringResource(id = R.string.f88_sign_in_text),
            enabled = !isLoading,
            value = textUserName,
            onValueChange = onUserNameValueChange,
            placeHolder = stringResource(id = R.string.f88_username_register_placeholder),
        )
        InputText(
            modifier = Modifier.padding(top = 20.dp),
            title = stringResource(id = R.string.f88_password),
            enabled = !isLoading,
            isPassword = true,
            value = textPassword,
            onValueChange = onPasswordValueChange,
            placeHolder = stringResource(id = R.string.f88_password_placeholder),
        )
        InputText(
            modifier = Modifier.padding(top = 20.dp),
            title = stringResource(id = R.string.f88_phone_number),
            enabled = !isLoading,
            value = textPhoneNumber,
            onValueChange = onPhoneNumberValueChange,
            placeHolder = stringResource(id = R.string.f88_phone_register_placeholder),
        )
        // The terms phrase is passed as the only entry in the highlight list, drawn in the accent
        // color against the faded body style.
        DSAnnotatedClickableText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            fullText = stringResource(id = R.string.f88_terms_and_conditions_des),
            highlightTextList = listOf(stringResource(id = R.string.f88_terms_and_conditions)),
            style = AppTypography.bodySmallRegular().copy(color = manager.text.neutral.faded),
            color = ThemeUtils.normalTextColor(manager = manager),
            highlightColor = manager.text.primary.accent,
            onClick = remember {
                { }
            }
        )
        // Enabled and loading come from separate flags, so the caller decides whether both can be
        // true at once.
        F88PrimaryButton(
            modifier = Modifier.padding(top = 20.dp),
            title = stringResource(id = R.string.sign_up).uppercase(),
            enabled = isEnabled,
            loading = isLoading,
            onClick = remember(isEnabled, focusManager, keyboardController, onSubmit) {
                {
                    // The handler checks the enabled flag again, so a click that arrives while
                    // isEnabled is false does nothing. Focus is cleared and the keyboard hidden
                    // before onSubmit runs.
                    if(isEnabled) {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        onSubmit()
                    }
                }
            }
        )
        // The spacer adds 12dp below the button at the end of the scrolled content.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
