/*
 * The one-off outputs of the tab screen; NavigateBack is the only one.
 */
package android.component.lode3m.presenter.ui.root

sealed class TabScreenEvent {
    data object NavigateBack : TabScreenEvent()
}
