/*
 * Shows a bottom sheet that holds the sign-in, sign-up, forgot-password, create-password and
 * display-name forms, all driven by one view model's state flow. Each user input becomes an
 * AuthenticationAction sent through trySendAction. The view model then publishes new state, and
 * its authenticationMode decides three things: whether the tabbed banner shows, which title
 * appears and which form Crossfade renders. One-off events from the view model either call the
 * caller's callbacks or switch the mode. The requested mode is sent once when the sheet enters
 * composition, and the view model is cleared when it leaves.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.image.ui.ImageLoader
import app.viewmodel.EventsEffect
import com.component.sb.R
import com.component.sb.local.LocalColorsManager
import app.theme.backgroundNormalWithDefaults as themedBackground
import com.component.sb.presenter.components.views.FBottomSheet
import com.component.sb.presenter.ui.common.BackButton
import com.component.sb.presenter.ui.common.GlbTabsAuthenticate
import com.component.sb.presenter.ui.common.GlbTitle
import com.component.sb.presenter.ui.common.GlbTitleSection

/**
 * The mode argument only sets the starting form; after that the mode changes only through actions.
 * The view model defaults to the instance supplied by hiltViewModel().
 */
@Composable
fun AuthenticationBottomSheet(
    mode: AuthenticationScreenMode,
    viewModel: AuthenticationViewModel = hiltViewModel(),
    onAuthenticationFinish: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {

    // Collect the state from the ViewModel
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Get the current context
    val mContext = LocalContext.current

    // The focus manager and keyboard controller are passed into the banner so that tapping it can
    // drop focus and hide the keyboard; the controller may be null.
    val localFocusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val colorManager = LocalColorsManager.current


    // Handle the action
    val action = remember(viewModel) {
        // Remembering this function with viewModel as the key keeps the same instance across
        // recompositions, so child lambdas that capture it stay stable; it is rebuilt only when a
        // different view model is passed in.
        fun(action: AuthenticationAction) {
            viewModel.trySendAction(action)
        }
    }

    //change view tab
    LaunchedEffect(Unit) {
        // With Unit as the key, this runs once per entry into composition. A later change to the
        // mode parameter is therefore not resent while the sheet stays shown.
        action(AuthenticationAction.ChangeMode(mode))
    }


    // Observe events from the ViewModel using a coroutine
    EventsEffect(viewModel) { event ->
        when (event) {
            // The caller is notified first and then asked to dismiss, so its finish handling runs
            // before the sheet closes.
            AuthenticationEvents.OnAuthenticationFinish -> {
                onAuthenticationFinish()
                onDismissRequest()
            }

            // A successful registration moves the sheet to the sign-in form instead of closing it.
            AuthenticationEvents.OnSignupSuccess -> {
                action(AuthenticationAction.ChangeMode(AuthenticationScreenMode.SIGN_IN))
            }

            // The caller is told that authentication finished, but the sheet stays open and
            // switches to the display-name form.
            AuthenticationEvents.UpdateDisplayName -> {
                onAuthenticationFinish()
                action(AuthenticationAction.ChangeMode(AuthenticationScreenMode.NAME_UPDATE))
            }
        }
    }

    // Clear the ViewModel when the sheet leaves the composition
    DisposableEffect(Unit) {
        // onDispose runs once, when the sheet leaves composition, and calls clear() on this view
        // model instance; the Unit key keeps it from re-running on recomposition.
        onDispose { viewModel.clear() }
    }

    // A dismissal raised by the sheet itself goes straight to the caller's onDismissRequest, and
    // dark mode comes from state rather than from a parameter.
    FBottomSheet(
        isDarkMode = state.isDarkMode,
        onDismissRequest = onDismissRequest,
        content = {
            Column(
                modifier = colorManager.themedBackground(Modifier)
                    .padding(bottom = 21.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // AuthenticationHeader (only for sign-in and sign-up modes)
                if (isShowBanner(state.authenticationMode)) {
                    // The banner appears only when isShowBanner is true, which means the sign-in
                    // and sign-up modes.
                    AuthenticationHeader(state, action, localFocusManager, keyboardController)
                }

                // Header Title and Back Button
                HeaderTitle(state, onBackClick = {
                    action(AuthenticationAction.ChangeMode(AuthenticationScreenMode.FORGOT_PASSWORD))
                })

                // The transition of content
                // Crossfade provides nice fade animation between different compose states
                Crossfade(
                    targetState = state.authenticationMode,
                    label = "AuthFormTransition"
                ) { targetMode ->
                    when (targetMode) {
                        // The branches switch on targetMode rather than state.authenticationMode,
                        // so the outgoing form keeps its own layout while it fades out. Buttons
                        // are enabled from isFormValid, which the view model computes from the
                        // edits sent here.
                        AuthenticationScreenMode.SIGN_IN -> {
                            LoginForm(
                                isLoading = state.isLoading,
                                isEnabled = state.isFormValid,
                                textUserName = state.textUserName,
                                textPassword = state.textPassword,
                                onUserNameValueChange = { action(AuthenticationAction.OnChangeUserName(it)) },
                                onPasswordValueChange = { action(AuthenticationAction.OnChangePassword(it)) },
                                onLoginClick = { action(AuthenticationAction.RequestLoginApp) },
                                onForgotPasswordClick = {
                                    action(AuthenticationAction.ChangeMode(AuthenticationScreenMode.FORGOT_PASSWORD))
                                }
                            )
                        }

                        // Sign-up reads the same textUserName and textPassword fields as sign-in,
                        // so what is typed on one tab is what the other tab receives from state.
                        AuthenticationScreenMode.SIGN_UP -> {
                            RegisterForm(
                                isLoading= state.isLoading,
                                isEnabled = state.isFormValid,
                                textUserName = state.textUserName,
                                textPassword = state.textPassword,
                                textPhoneNumber = state.textPhoneNumber,
                                onUserNameValueChange = { action(AuthenticationAction.OnChangeUserName(it)) },
                                onPasswordValueChange = { action(AuthenticationAction.OnChangePassword(it)) },
                                onPhoneNumberValueChange = { action(AuthenticationAction.OnChangePhoneNumber(it)) },
                                onSubmit = { action(AuthenticationAction.RequestRegisterApp) }
                            )
                        }

                        // The email/telephone choice is stored as isForgotEmail through
                        // ChangeForgotMode. Pressing send only switches the mode to
                        // CREATE_PASSWORD; it sends no request action from this screen.
                        AuthenticationScreenMode.FORGOT_PASSWORD -> {
                            ForgotPasswordForm(
                                emailSelected = state.isForgotEmail,
                                enabled = state.isFormValid,
                                textUserName = state.textUserName,
                                onUserNameValueChange = { action(AuthenticationAction.OnChangeUserName(it)) },
                                onGoBack = {
                                    action(AuthenticationAction.ChangeMode(AuthenticationScreenMode.SIGN_IN))
                                },
                                onClickEmail = { action(AuthenticationAction.ChangeForgotMode(true)) },
                                onClickTele = { action(AuthenticationAction.ChangeForgotMode(false)) },
                                onClickSupportBotTele = {},
                                onClickSupportLiveChat = {},
                                onClickSend = {
                                    action(AuthenticationAction.ChangeMode(AuthenticationScreenMode.CREATE_PASSWORD))
                                },
                            )
                        }

                        AuthenticationScreenMode.CREATE_PASSWORD -> {
                            CreateNewPasswordForm(
                                 isSaveEnabled = state.isFormValid,
                                 textUserName = state.textUserName,
                                textPassword = state.textPassword,
                                 textPhoneNumber = state.textPhoneNumber,
                                 onUserNameValueChange = { action(AuthenticationAction.OnChangeUserName(it)) },
                                 onPasswordValueChange = { action(AuthenticationAction.OnChangePassword(it)) },
                                 onPhoneNumberValueChange = { action(AuthenticationAction.OnChangePhoneNumber(it)) },
                            )
                        }
                        // The field shows state.textUserName, while edits are sent as
                        // OnChangeDisplayName, so the shown value depends on how the view model
                        // maps that action onto state.
                        AuthenticationScreenMode.NAME_UPDATE ->{
                            ChangeDisplayNameForm(
                                enabled = state.isFormValid,
                                textUserName = state.textUserName,
                                onUserNameValueChange = { action(AuthenticationAction.OnChangeDisplayName(it)) },
                                onClickSend = {}
                            )
                        }
                    }
                }
            }
        }
    )
}


/**
 * Draws a 200dp banner made of a header image, a blurred copy of it, and a pill of login/sign-up
 * tabs pinned to the bottom.
 */
@Composable
private fun AuthenticationHeader(
    state: AuthenticationState,
    action: (AuthenticationAction) -> Unit,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
) {

    // Pairing a remembered interaction source with indication = null makes a tap on the banner
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // clearFocus(true) forces focus off any text field, and hide() runs only when a keyboard
    // controller exists.
    val handleOnClick = remember(focusManager, keyboardController) {
        fun() {
            focusManager.clearFocus(true)
            keyboardController?.hide()
        }
    }

    // A tap anywhere in the banner that no child consumes drops focus and hides the keyboard.
    Box(
        modifier = Modifier
            .height(200.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = handleOnClick
            )
    ) {
        // Background always visible
        ImageLoader(
            modifier = Modifier.fillMaxWidth(),
            url = "common/bg_login_header.png",
            contentScale = ContentScale.FillWidth
        )

        // Blurred copy of the background
        Box(
            modifier = Modifier
                .matchParentSize()
                .blur(radius = 8.dp)
                .bottomBlur(24.dp, 12.dp, 44.dp, 22.dp)

        ) {
            // The same image is loaded a second time inside a box that matches the parent and is
            // blurred by 8dp. Because later Box children draw on top, this copy is layered over
            // the sharp one.
            ImageLoader(
                modifier = Modifier.fillMaxWidth(),
                url = "common/bg_login_header.png",
                contentScale = ContentScale.FillWidth
            )
        }

        // RoundedCornerShape(50) rounds the corners by 50 percent, which gives the 44dp-high tab
        // container fully round ends, 12dp above the banner's bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 12.dp)
                .padding(horizontal = 24.dp)
                .height(44.dp)
                .clip(RoundedCornerShape(50))
        ) {

            // Both mode-change functions are remembered against action, so the tab row receives
            // stable callbacks.
            val changeModeToSignIn = remember(action) {
                fun() {
                    action(AuthenticationAction.ChangeMode(AuthenticationScreenMode.SIGN_IN))
                }
            }

            val changeModeToSignUp = remember(action) {
                fun() {
                    action(AuthenticationAction.ChangeMode(AuthenticationScreenMode.SIGN_UP))
                }
            }

            // titles and actions are matched by index, with 0 for login and 1 for sign-up. Because
            // the banner exists only in SIGN_IN and SIGN_UP, any mode other than SIGN_IN selects
            // index 1, which is sign-up.
            GlbTabsAuthenticate(
                modifier = Modifier.align(Alignment.BottomCenter),
                selectedIndex = if (state.authenticationMode == AuthenticationScreenMode.SIGN_IN) 0 else 1,
                titles = listOf(stringResource(R.string.login), stringResource(R.string.sign_up)),
                actions = listOf(changeModeToSignIn, changeModeToSignUp),
            )
        }
    }
}


/**
 * Picks the title for the current mode and uppercases it. The sign-in and sign-up modes use
 * GlbTitleSection, while the other modes use GlbTitle.
 */
@Composable
private fun HeaderTitle(
    state: AuthenticationState,
    onBackClick: () -> Unit = {}
) {
    val c = LocalColorsManager.current

    val contentModifier = Modifier
        .padding(start=24.dp, top = 12.dp, end = 24.dp)

    when (state.authenticationMode) {
        AuthenticationScreenMode.SIGN_IN -> {
            GlbTitleSection(contentModifier, stringResource(R.string.f88_welcome_login).uppercase())
        }

        AuthenticationScreenMode.SIGN_UP -> {
            GlbTitleSection(contentModifier, stringResource(R.string.f88_welcome_signup).uppercase())
        }

        AuthenticationScreenMode.FORGOT_PASSWORD -> {
            GlbTitle(contentModifier, stringResource(R.string.f88_forgot_password).uppercase())
        }

        AuthenticationScreenMode.CREATE_PASSWORD -> {
            // Only the create-password title gets a trailing back button, and it runs onBackClick,
            // which the sheet wires to switch back to FORGOT_PASSWORD.
            GlbTitle(contentModifier, stringResource(R.string.f88_create_new_password).uppercase())
            {
                BackButton(onClick = onBackClick)
            }
        }

        AuthenticationScreenMode.NAME_UPDATE -> {
            GlbTitle(contentModifier, stringResource(R.string.f88_update_display_name).uppercase())
        }

    }
}


/**
 * Renders the sheet in sign-in mode, using the default view model argument.
 */
@Preview
@Composable
fun PreviewBetTicketSuccessBottomSheet() {
    AuthenticationBottomSheet(
        mode = AuthenticationScreenMode.SIGN_IN,
        onDismissRequest = { }
    )
}


/**
 * Returns true only for SIGN_IN and SIGN_UP; for example, FORGOT_PASSWORD gives false and the
 * banner with its tabs is hidden.
 */
private fun isShowBanner(mode: AuthenticationScreenMode): Boolean {
    return mode == AuthenticationScreenMode.SIGN_IN || mode == AuthenticationScreenMode.SIGN_UP
}
