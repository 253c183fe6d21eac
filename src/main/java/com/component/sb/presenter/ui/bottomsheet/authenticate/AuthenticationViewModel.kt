/*
 * Drives an authentication bottom sheet. UI actions arrive through handleAction, which either
 * edits a text field and recomputes isFormValid, or starts a request. A request sets isLoading,
 * launches on the IO dispatcher, collects the repository flow, clears isLoading on every emission
 * and shows errors through toastManager. A successful login stores the token, the user data and
 * the logged-in flag, then fills the display name and sends UpdateDisplayName. The initial state
 * sets only isDarkMode, from the stored theme setting.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate

import theme.ThemeMode
import androidx.lifecycle.viewModelScope
import com.component.sb.data.manager.userManager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import auth.AuthDiskSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import auth.AuthRepository
import app.auth.result.Failure as ErrorState
import app.auth.result.Success as SuccessState
import settings.SettingRepository
import settings.themeMode
import ui.toast.ToastData
import ui.toast.ToastManager
import ui.toast.ToastType
import app.ui.util.toStringText
import app.viewmodel.BaseViewModel

@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    val authSource: AuthDiskSource,
    val userManager: UserManager,
    val toastManager: ToastManager,
    private val authRepository: AuthRepository,
    val settingRepository: SettingRepository,
) : BaseViewModel<AuthenticationState, AuthenticationAction, AuthenticationEvents>(
    AuthenticationState(
        isDarkMode = settingRepository.themeMode == ThemeMode.DARK
    )
) {

    /**
     * Checks only that the fields the current mode needs are non-null and non-blank. For example,
     * in SIGN_UP with user name and password filled but textPhoneNumber blank or null, it returns
     * false.
     */
    private fun isFormValid(): Boolean {
        return when (state.authenticationMode) {
            AuthenticationScreenMode.SIGN_IN -> {
                state.run {
                    !textUserName.isNullOrBlank() &&
                            !textPassword.isNullOrBlank()
                }
            }

            AuthenticationScreenMode.SIGN_UP -> {
                state.run {
                    !textUserName.isNullOrBlank() &&
                            !textPassword.isNullOrBlank() &&
                            !textPhoneNumber.isNullOrBlank()
                }
            }

            // FORGOT_PASSWORD needs only textUserName, because that field holds the identifier
            // that requestForgotPassword sends.
            AuthenticationScreenMode.FORGOT_PASSWORD -> {
                state.run {
                    !textUserName.isNullOrBlank()
                }
            }

            AuthenticationScreenMode.CREATE_PASSWORD -> {
                state.run {
                    !textUserName.isNullOrBlank() &&
                            !textPassword.isNullOrBlank() &&
                            !textConfirmPassword.isNullOrBlank()
                }
            }

            // NAME_UPDATE ignores every credential field and checks textNameDisplay alone.
            AuthenticationScreenMode.NAME_UPDATE -> {
                state.run {
                    !textNameDisplay.isNullOrBlank()
                }
            }
        }
    }

    /**
     * State is read inside the coroutine, so the request uses whatever textUserName holds when the
     * IO block runs, not when the action arrived.
     */
    private fun requestForgotPassword() {
        setState { copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // E-mail and Telegram resets go through the same request
            val flow = if (state.isForgotEmail) {
                authRepository.forgotPassword(state.textUserName)
            } else {
                authRepository.forgotPassword(state.textUserName)
            }
            // collectLatest cancels handling of an earlier emission when a newer one arrives.
            // isLoading is cleared on every emission, whether it is a success, a failure or
            // another result type.
            flow.collectLatest { data ->
                setState { copy(isLoading = false) }
                when (data) {
                    is SuccessState -> {}
                    is ErrorState -> {
                        toastManager.showError(data.error.message)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun requestLogin() {
        setState { copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.login(
                state.textUserName,
                state.textPassword
            ).collectLatest { data ->
                setState { copy(isLoading = false) }
                when (data) {
                    is SuccessState -> {
                        toastManager.show(
                            ToastData(ToastType.SUCCESS, "Đăng nhập thành công!".toStringText())
                        )
                        // The account is reached through safe calls, so a success with no account
                        // passes null to setToken and setUserData.
                        authSource.setToken(data.data?.account?.token)
                        userManager.setUserData(data.data?.account)
                        settingRepository.setLoggedIn(true)
                        // The account's full name seeds the display-name field, falling back to an
                        // empty string, and is set before UpdateDisplayName is sent.
                        setState {
                            copy(
                                textNameDisplay = data.data?.account?.fullname ?: ""
                            )
                        }
                        sendEvent(AuthenticationEvents.UpdateDisplayName)
                    }

                    is ErrorState -> {
                        toastManager.showError(data.error.message)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun requestRegister() {
        setState { copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {

        }
    }

    private fun requestUpdateName() {
        setState { copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {

        }
    }

    /**
     * Copies from a snapshot of state taken before setState rather than from the lambda receiver.
     * authenticationMode, isLoading and isDarkMode carry over from that snapshot, while every text
     * field is emptied, isFormValid becomes false and isForgotEmail returns to true.
     */
    private fun resetValue() {
        val currentState = state
        setState {
            currentState.copy(
                isFormValid = false,
                isForgotEmail = true,
                textNameDisplay = "",
                textUserName = "",
                textPassword = "",
                textConfirmPassword = "",
                textPhoneNumber = "",
                textEmailOrTelegram = ""
            )
        }
    }

    override fun handleAction(action: AuthenticationAction) {
        when (action) {
            is AuthenticationAction.ChangeForgotMode -> {
                // Switching between e-mail and Telegram clears textUserName, because that single
                // field holds either identifier.
                setState {
                    copy(
                        isForgotEmail = action.isEmail,
                        textUserName = ""
                    )
                }
            }

            is AuthenticationAction.ChangeMode -> {
                setState {
                    copy(
                        authenticationMode = action.authenticationMode,
                        isFormValid = false,
                        textPassword = "",
                        textUserName = "",
                        textPhoneNumber = ""
                    )
                }
                // resetValue also empties textConfirmPassword, textNameDisplay and
                // textEmailOrTelegram, and sets isForgotEmail back to true.
                resetValue()
            }

            is AuthenticationAction.OnChangeDisplayName -> {
                setState { copy(textNameDisplay = action.value) }
                // Validity is recomputed in a second setState because isFormValid() reads state,
                // which must already hold the new value from the first update.
                setState { copy(isFormValid = isFormValid()) }
            }

            is AuthenticationAction.OnChangePassword -> {
                setState {
                    copy(
                        textPassword = action.value
                    )
                }
                setState { copy(isFormValid = isFormValid()) }
            }

            is AuthenticationAction.OnChangeUserName -> {
                setState {
                    copy(
                        textUserName = action.value
                    )
                }
                setState { copy(isFormValid = isFormValid()) }
            }

            is AuthenticationAction.OnChangePhoneNumber -> {
                setState {
                    copy(
                        textPhoneNumber = action.value
                    )
                }
                setState { copy(isFormValid = isFormValid()) }
            }

            is AuthenticationAction.ShowToast -> {
                toastManager.show(action.toast)
            }

            AuthenticationAction.RequestForgotPassword -> {
                requestForgotPassword()
            }

            AuthenticationAction.RequestLoginApp -> {
                requestLogin()
            }

            AuthenticationAction.RequestRegisterApp -> {
                requestRegister()
            }

            AuthenticationAction.RequestUpdateDisplayName -> {
                requestUpdateName()
            }
        }
    }

    /**
     * Only returns the mode to SIGN_IN, while text fields, isLoading and isFormValid keep their
     * current values.
     */
    fun clear() {
        setState {
            copy(authenticationMode = AuthenticationScreenMode.SIGN_IN)
        }
    }
}
