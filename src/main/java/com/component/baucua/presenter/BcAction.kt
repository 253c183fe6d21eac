/*
 * Sealed action type whose single case, StartComponent, carries one string.
 */
package com.component.baucua.presenter

sealed class BcAction {
    data class StartComponent(val garveLia: String): BcAction()
}
