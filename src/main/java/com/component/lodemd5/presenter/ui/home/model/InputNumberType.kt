/*
 * Closed set of three singleton input types, so a when over them needs no else branch.
 */
package com.component.lodemd5.presenter.ui.home.model

sealed class InputNumberType {

    data object Manual : InputNumberType()

    data object Quick : InputNumberType()

    data object Select : InputNumberType()
}
