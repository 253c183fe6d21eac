/*
 * Closed set of singleton signals with no payload, each a data object.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate

sealed class AuthenticationEvents {
    data object OnAuthenticationFinish : AuthenticationEvents()
    data object UpdateDisplayName : AuthenticationEvents()
    data object OnSignupSuccess : AuthenticationEvents()
}
