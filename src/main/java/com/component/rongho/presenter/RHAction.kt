/*
 * Actions the rongho view model handles; StartComponent carries one garveLia string.
 */
package com.component.rongho.presenter

sealed class RHAction{
    data class StartComponent(val garveLia: String) : RHAction()
}
