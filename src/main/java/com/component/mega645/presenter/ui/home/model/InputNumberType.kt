/*
 * Closed set of exactly three number-input modes, each a singleton object.
 */
package com.component.mega645.presenter.ui.home.model

sealed class InputNumberType {

    data object Quick : InputNumberType()

    data object Manual : InputNumberType()

    data object Select : InputNumberType()
}
