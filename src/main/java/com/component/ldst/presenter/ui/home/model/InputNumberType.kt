package com.component.ldst.presenter.ui.home.model

/**
 * Represents the state of the betting number input mode
 */
sealed class InputNumberType {
    /**
     * Stateless singletons, so modes compare by identity or `is` checks.
     */
    data object Manual : InputNumberType()
    data object Quick : InputNumberType()
    data object Select : InputNumberType()
}
