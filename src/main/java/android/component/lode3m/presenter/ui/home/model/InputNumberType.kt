/*
 * Closed set of three number-entry modes: Manual, Quick and Select.
 */
package android.component.lode3m.presenter.ui.home.model

sealed class InputNumberType {
    data object Manual : InputNumberType()
    data object Quick : InputNumberType()
    data object Select : InputNumberType()
}
