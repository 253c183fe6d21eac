/*
 * Builds a stateless forgot-password form in Compose, where the caller owns every value (chosen
 * method, entered username, send-enabled flag) and receives each user action through callbacks.
 * The form shows a prompt, a two-tab selector whose email and Telegram panels both edit the same
 * username text, a send button and a footer that leads back. Tapping empty space, switching tabs,
 * sending and going back all clear focus and hide the soft keyboard before the matching callback
 * runs. Preview functions drive the form with the light theme and local state.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import app.ui.common.DSAnnotatedClickableText
import app.ui.common.DSBulletText
import palette.ColorPalette.gradientEnd as SupportGradientEnd
import com.component.sb.R
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.common.F88FlatButton
import com.component.sb.presenter.ui.common.F88PrimaryButton
import com.component.sb.presenter.ui.common.GlbTabsContent
import com.component.sb.presenter.ui.common.InputText
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/**
 * Shows an email input and a support line below it; the click lambda ignores its argument, so a
 * click reported on any highlighted span calls onSupportClick.
 */
@Composable
fun ContentEmail(value: String, onValueChange: (String) -> Unit, onSupportClick: () -> Unit) {
    val themeManager = LocalColorsManager.current
    val semanticText = themeManager.text

    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        InputText(
            title = stringResource(id = R.string.f88_email),
            value = value,
            onValueChange = onValueChange,
            placeHolder = stringResource(id = R.string.f88_email_placeholder),
        )
        DSAnnotatedClickableText(
            fullText = stringResource(id = R.string.f88_support_des),
            highlightTextList = listOf(stringResource(id = R.string.f88_support_247)),
            style = AppTypography.bodySmallRegular().copy(color = semanticText.neutral.faded),
            color = semanticText.neutral.faded,
            highlightColor = semanticText.primary.accent
        ) {
            onSupportClick.invoke()
        }
    }
}

@Composable
fun ContentTelegram(
    value: String,
    onValueChange: (String) -> Unit,
    onClickSupportBotTele: () -> Unit,
    onClickSupportLiveChat: () -> Unit,
) {
    val themeManager = LocalColorsManager.current
    val semanticBackground = themeManager.background
    // Panel gradient runs top to bottom from the theme's subdued secondary background at 20% alpha
    // to the shared support gradient end colour.
    val gradient = Brush.verticalGradient(listOf(semanticBackground.secondary.subdued.copy(alpha = 0.2f), SupportGradientEnd))

    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        InputText(
            title = stringResource(id = R.string.f88_username),
            value = value,
            onValueChange = onValueChange,
            placeHolder = stringResource(id = R.string.f88_username_tele_placeholder),
        )

        Column(
            modifier = Modifier
                .background(gradient, shape = RoundedCornerShape(4.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The first bullet reuses the username placeholder string as a hint inside the panel.
            DSBulletText(
                text = {
                    Text(
                        text = stringResource(id = R.string.f88_username_tele_placeholder),
                        style = AppTypography.bodySmallRegular().copy(color = themeManager.text.neutral.faded)
                    )
                },
                color = ThemeUtils.normalTextColor(themeManager),
                offset = DpOffset(0.dp, 4.dp),
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Order matters: index 0 is the bot label and index 1 the live-chat label, and the
            // click handler below routes by these same indexes.
            val clickableText = listOf(
                stringResource(R.string.f88_chat_support_bot_tele),
                stringResource(R.string.f88_chat_support_livechat)
            )
            // Same resource as the displayed fullText, so highlightAt maps click offsets against
            // exactly the text on screen.
            val supportText = stringResource(R.string.f88_chat_support)
            DSBulletText(
                text = {
                    DSAnnotatedClickableText(
                        fullText = stringResource(R.string.f88_chat_support),
                        highlightTextList = clickableText,
                        style = AppTypography.bodySmallRegular().copy(color = themeManager.text.neutral.faded),
                        color = themeManager.text.neutral.faded,
                        highlightColor = themeManager.text.primary.accent,
                        textAlign = TextAlign.Start
                    ) { offset ->
                        when (highlightAt(supportText, clickableText, offset)) {
                            // The highlightAt result is compared by equality with each label; a
                            // result matching neither label does nothing, and if both labels were
                            // the same string only the bot branch could run.
                            clickableText[0] -> onClickSupportBotTele()
                            clickableText[1] -> onClickSupportLiveChat()
                        }
                    }
                },
                color = ThemeUtils.normalTextColor(themeManager),
                offset = DpOffset(0.dp, 5.dp),
            )
        }
    }
}

/**
 * Both footer buttons call the same onLogin callback; with defaults the theme comes from
 * LocalColorsManager and clicks do nothing.
 */
@Composable
fun FooterButtons(
    themeManager: ThemeManager = LocalColorsManager.current,
    onLogin: () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        F88FlatButton(
            title = stringResource(id = R.string.f88_go_back),
            manager = themeManager,
        ) {
            onLogin.invoke()
        }
        Spacer(modifier = Modifier.width(4.dp))
        F88FlatButton(
            title = stringResource(id = R.string.login),
            manager = themeManager,
            style = AppTypography.bodyMediumBold()
        ) {
            onLogin.invoke()
        }
    }
}

/**
 * A call to FooterButtons with no arguments resolves to this preview overload, because Kotlin
 * prefers the candidate that needs no default values; it pins the light theme.
 */
@Composable
@Preview
fun FooterButtons() {
    FooterButtons(themeManager = LightThemeColor)
}

/**
 * Renders from its parameters alone: emailSelected picks the tab, textUserName feeds whichever tab
 * is shown, and enabled gates sending.
 */
@Composable
fun ForgotPasswordForm(
    emailSelected: Boolean,
    enabled: Boolean,
    textUserName: String,
    onUserNameValueChange: (String) -> Unit,
    onGoBack: () -> Unit,
    onClickEmail: () -> Unit,
    onClickTele: () -> Unit,
    onClickSupportBotTele: () -> Unit,
    onClickSupportLiveChat: () -> Unit,
    onClickSend: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val themeManager = LocalColorsManager.current

    // Clears focus first so the text field drops its focus, then hides the keyboard; when no
    // keyboard controller is available only the focus is cleared.
    fun hideKeyboard() {
        focusManager.clearFocus()
        keyboardController?.hide()
    }

    // The clickable step has no indication, so taps on empty parts of the form dismiss the
    // keyboard without a ripple; remember keeps one interaction source across recompositions.
    Column(
        modifier = Modifier
            .focusable()
            .padding(start = 24.dp, end = 24.dp, top = 12.dp)
            .verticalScroll(rememberScrollState())
            .clickable(interactionSource = remember {
                MutableInteractionSource()
            }, indication = null) {
                hideKeyboard()
            },
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.f88_select_forgot_password_method),
            modifier = Modifier.padding(top = 20.dp),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeUtils.normalTextColor(themeManager))
        )

        // Maps the flag to a tab position, for example emailSelected = false gives 1, the Telegram
        // tab.
        val selectedTabIndex = if (emailSelected) 0 else 1

        // titles, icons, actions and contents are matched by position, so index 0 must stay email
        // and index 1 Telegram in all four lists.
        GlbTabsContent(
            modifier = Modifier.padding(top = 20.dp),
            selectedIndex = selectedTabIndex,
            titles = listOf(
                stringResource(R.string.f88_email),
                stringResource(R.string.f88_telegram),
            ),
            icons = listOf(
                "common/ic_email.svg",
                "common/ic_telegram.svg"
            ),
            actions = listOf ({
                hideKeyboard()
                onClickEmail.invoke()
            } ,
                {
                    hideKeyboard()
                    onClickTele.invoke()
                }
            ),
            contents = listOf(
                {
                    // Both tabs read textUserName and report through onUserNameValueChange, so
                    // text typed in one tab remains after switching; the email tab's support link
                    // uses the live-chat callback.
                    ContentEmail(value = textUserName, onValueChange = onUserNameValueChange, onSupportClick = onClickSupportLiveChat)
                },
                {
                    // The last two arguments are positional, so their order fixes which callback
                    // is the bot action and which is live chat.
                    ContentTelegram(
                        value = textUserName,
                        onValueChange = onUserNameValueChange,
                        onClickSupportBotTele,
                        onClickSupportLiveChat,
                    )
                }
            )
        )

        F88PrimaryButton(
            modifier = Modifier.padding(top = 20.dp),
            title = stringResource(R.string.btn_send),
            enabled = enabled,
        ) {
            // Checks enabled again inside the click so the keyboard is not hidden and onClickSend
            // is not called while sending is disabled.
            if (enabled) {
                hideKeyboard()
                onClickSend.invoke()
            }
        }

        // The footer's back and login buttons both end in onGoBack after hiding the keyboard.
        FooterButtons(onLogin = {
            hideKeyboard()
            onGoBack.invoke()
        })
        Spacer(modifier = Modifier.height(0.dp))
    }
}

@Composable
@Preview
private fun PreviewForgotPasswordForm() {

    // Preview keeps the username in remembered state; enabled is recomputed on each recomposition,
    // for example "  " gives false and "a" gives true.
    val textUserName = remember {mutableStateOf("")}
    val themeManager = LightThemeColor
    val enabled = textUserName.value.isNotBlank()

    Box(modifier = Modifier.background(themeManager.background.neutral.subdued), contentAlignment = Alignment.TopStart) {
        ForgotPasswordForm(
            emailSelected = true,
            enabled = enabled,
            textUserName = textUserName.value,
            onUserNameValueChange = {
                textUserName.value = it
            },
            onGoBack = {

            },
            onClickEmail = { },
            onClickTele = { },
            onClickSupportBotTele = {

            },
            onClickSupportLiveChat = {

            },
            onClickSend = {

            }
        )
    }
}
