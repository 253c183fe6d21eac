/*
 * Holds the one action the activity sends its view model at start.
 */
package com.component.sicbo.presenter

sealed class SBAction {
    data class StartComponent(val garveLia: String) : SBAction()
}
