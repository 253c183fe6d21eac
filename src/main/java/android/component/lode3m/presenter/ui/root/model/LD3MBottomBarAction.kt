/*
 * Closed set of four bottom bar actions, so a `when` over them can be exhaustive.
 */
package android.component.lode3m.presenter.ui.root.model

sealed class LD3MBottomBarAction {
    data object Home : LD3MBottomBarAction()
    data object History : LD3MBottomBarAction()
    data object Statistic : LD3MBottomBarAction()
    data object Result : LD3MBottomBarAction()
}
