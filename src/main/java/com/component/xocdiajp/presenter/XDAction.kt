/*
 * A sealed action type lets a when expression over it cover every case.
 */
package com.component.xocdiajp.presenter

sealed class XDAction {
    data class StartComponent(val garveLia: String, val chatUrl: String, val gameUrl: String) : XDAction()
}
