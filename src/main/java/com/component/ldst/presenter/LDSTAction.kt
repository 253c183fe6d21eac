/*
 * Actions the view model handles; StartComponent, carrying one string, is the only one.
 */
package com.component.ldst.presenter

internal sealed class LDSTAction {

    data class StartComponent(val garveLia: String) : LDSTAction()
}
