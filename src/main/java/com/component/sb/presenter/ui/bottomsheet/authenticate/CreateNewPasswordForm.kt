/*
 * Renders a scrolling, stateless form for setting a new password: three InputText fields (OTP
 * code, new password, confirmation), a highlighted resend-code line and a save button. The caller
 * supplies every field value and the save-enabled flag. Each edit goes back through the matching
 * callback, so the caller owns the state and recomputes isSaveEnabled, which is the loop the
 * preview shows with local state. Tapping empty space or pressing the enabled save button clears
 * focus and hides the soft keyboard.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate

import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.R
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.common.F88PrimaryButton
import com.component.sb.presenter.ui.common.InputText
import com.component.sb.theme.default
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.ui.common.DSAnnotatedClickableText as HighlightText
import java.util.Locale

/**
 * Form tạo mật khẩu mới gồm mã OTP, mật khẩu mới, xác nhận mật khẩu và nút "Lưu".
 */
@Composable
fun CreateNewPasswordForm(
    isSaveEnabled: Boolean,
    textUserName: String,
    textPassword: String,
    textPhoneNumber: String,
    colorsManager: ThemeManager = LocalColorsManager.current,
    onUserNameValueChange: (String) -> Unit,
    onPasswordValueChange: (String) -> Unit,
    onPhoneNumberValueChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The controller can be null, which is why the calls on it below use safe calls.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The two top paddings stack, so the first field starts 32dp below the top edge. spacedBy puts
    // 20dp between children, so the final Spacer leaves 20 + 12 = 32dp below the button. The
    // clickable has no indication, so taps on the background show no ripple.
    Column(
        modifier = Modifier
            .padding(top = 20.dp)
            .focusable()
            .padding(
                start = 24.dp,
                top = 12.dp,
                end = 24.dp
            )
            .verticalScroll(rememberScrollState())
            .clickable(
                interactionSource = remember { MutableInteractionSource() }, indication = null
            ) {
                // Chạm ra ngoài ô nhập thì bỏ focus và ẩn bàn phím
                focusManager.clearFocus()
                keyboardController?.hide()
            }, verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The OTP field shows textUserName and reports edits through onUserNameValueChange.
        InputText(
            title = stringResource(R.string.f88_otp_code_text),
            value = textUserName,
            onValueChange = onUserNameValueChange,
            placeHolder = stringResource(R.string.f88_otp_placeholder),
        )
        InputText(
            title = stringResource(R.string.f88_new_password),
            value = textPassword,
            onValueChange = onPasswordValueChange,
            placeHolder = stringResource(R.string.f88_new_password_placeholder),
        )
        // The confirmation field is driven by textPhoneNumber and onPhoneNumberValueChange. It
        // reuses the new-password placeholder.
        InputText(
            title = stringResource(R.string.f88_new_password_confirm),
            value = textPhoneNumber,
            onValueChange = onPhoneNumberValueChange,
            placeHolder = stringResource(R.string.f88_new_password_placeholder),
        )

        // Only the resend substring from the highlight list is drawn in the accent colour. The
        // rest of the text uses the faded neutral colour.
        HighlightText(
            fullText = stringResource(R.string.f88_otp_text_confirm),
            highlightTextList = listOf(stringResource(R.string.f88_send_again)),
            color = colorsManager.text.neutral.faded,
            highlightColor = colorsManager.text.primary.accent,
            style = AppTypography.bodySmallRegular().copy(
                color = colorsManager.text.neutral.faded
            ),
        ) {
        }
        // Uppercasing with Locale.ROOT keeps the title independent of the device language's case
        // rules.
        F88PrimaryButton(
            enabled = isSaveEnabled,
            title = stringResource(R.string.btn_save).uppercase(Locale.ROOT)
        ) {
            // With this guard, a click does nothing here while isSaveEnabled is false.
            if (isSaveEnabled) {
                focusManager.clearFocus()
                keyboardController?.hide()
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Composable Preview cho màn hình đổi mật khẩu mới [CreateNewPasswordForm]
 */
@Composable
@Preview
private fun PreviewCreateNewPasswordForm() {
    var userNameState by remember { mutableStateOf("") }
    var passwordState by remember { mutableStateOf("") }
    var confirmPasswordState by remember { mutableStateOf("") }

    // Save is enabled only when all three values are non-blank. For example, "123456", "abc" and "
    // " give false, because a whitespace-only value counts as blank.
    val isSaveEnabled =
        !(userNameState.isBlank() || passwordState.isBlank() || confirmPasswordState.isBlank())

    // The Box paints the theme's neutral default background behind the form.
    Box(
        modifier = Modifier
            .background(LocalColorsManager.current.background.neutral.default)
    ) {
        CreateNewPasswordForm(
            isSaveEnabled = isSaveEnabled,
            textUserName = userNameState,
            textPassword = passwordState,
            textPhoneNumber = confirmPasswordState,
            onUserNameValueChange = { userNameState = it },
            onPasswordValueChange = { passwordState = it },
            onPhoneNumberValueChange = { confirmPasswordState = it },
        )
    }
}
