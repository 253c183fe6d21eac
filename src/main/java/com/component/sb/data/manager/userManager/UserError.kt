/*
 * Sealed set of user errors; its one case signals an invalid token.
 */
package com.component.sb.data.manager.userManager

sealed class UserError {
    data object TokenInvalid : UserError()
}
