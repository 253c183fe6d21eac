package com.component.mega645.presenter.ui.root

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class TabScreenEvent {
    data object NavigateBack : TabScreenEvent() // Event điều hướng
}
