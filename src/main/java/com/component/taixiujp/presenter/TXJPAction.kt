/*
 * Sealed action type; StartComponent carries a single string value.
 */
package com.component.taixiujp.presenter

sealed class TXJPAction {
    data class StartComponent(val garveLia: String) : TXJPAction()
}
