/*
 * A closed set of three singleton modes, so a when expression over them can be exhaustive.
 */
package com.component.mega655.presenter.ui.home.model

sealed class InputNumberType {
    data object Manual : InputNumberType()
    data object Quick : InputNumberType()
    data object Select : InputNumberType()
}
