/*
 * Holds one immutable snapshot of an authentication form: the screen mode, the entered texts, and
 * the validity, loading and dark-mode flags.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate

/**
 * Every field except isDarkMode has a default, so a new state needs only that flag; because all
 * fields are val, updates are made with copy.
 */
data class AuthenticationState(
    val authenticationMode: AuthenticationScreenMode = AuthenticationScreenMode.SIGN_IN,
    val isFormValid: Boolean = false,
    val isForgotEmail: Boolean = true,
    val textNameDisplay: String = "",
    val textUserName: String = "",
    val textPassword: String = "",
    val textConfirmPassword: String = "",
    val textEmailOrTelegram: String = "",
    val textPhoneNumber: String = "",
    val isDarkMode: Boolean,
    val isLoading: Boolean = false,
    )
