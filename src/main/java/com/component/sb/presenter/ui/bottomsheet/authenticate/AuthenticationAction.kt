/*
 * Sealed set of inputs for authentication, so a `when` over them can cover every case. Edit
 * actions carry the new text, mode actions carry a target mode or an email flag, and request
 * actions carry no data.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate

import ui.toast.ToastData

sealed class AuthenticationAction {
    data class OnChangeUserName(val value :String) : AuthenticationAction()
    data class OnChangePhoneNumber(val value: String) : AuthenticationAction()
    data class OnChangePassword(val value: String) : AuthenticationAction()

    data class OnChangeDisplayName(val value: String) : AuthenticationAction()
    data class ChangeMode(val authenticationMode: AuthenticationScreenMode) : AuthenticationAction()
    /**
     * `isEmail` is the only choice carried here, so false selects the single non-email variant.
     */
    data class ChangeForgotMode(val isEmail: Boolean) : AuthenticationAction()
    data object RequestRegisterApp : AuthenticationAction()
    data object RequestLoginApp : AuthenticationAction()
    data object RequestForgotPassword : AuthenticationAction()
    data object RequestUpdateDisplayName : AuthenticationAction()
    data class ShowToast(val toast: ToastData) : AuthenticationAction()
}
