/*
 * Holds the single start action, carrying the three launch strings the view model receives.
 */
package com.component.xocdia.presenter

sealed class XDAction {
    data class StartComponent(
        val garveLia: String,
        val chatUrl: String,
        val gameUrl: String
    ) : XDAction()
}
