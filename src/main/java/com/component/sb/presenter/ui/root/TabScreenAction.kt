/*
 * Lists the events the root tab screen can receive, from theme and tab changes to login, drawers,
 * session refresh, back press and reset. Because the class is sealed, a when expression over it
 * can be exhaustive without an else branch, and it stops compiling when a new case is added but
 * not handled.
 */
package com.component.sb.presenter.ui.root

import theme.ThemeMode
import com.component.sb.presenter.components.tab.model.TabSportEnum
import com.component.sb.presenter.components.topbar.TopBarAction
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationScreenMode
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.root.drawer.CustomDrawerState

sealed class TabScreenAction {
    data class ThemeChanged(val theme: ThemeMode) : TabScreenAction()
    data class OnCurrentTab(val action: SBBottomBarAction) : TabScreenAction()
    data class AccountData(val data: com.n.api.network.model.AccountData?) : TabScreenAction()
    /**
     * route defaults to null, so a tab change can be sent without naming a target route.
     */
    data class OnTabChanged(
        val action: SBBottomBarAction,
        val route: SBHomeRouter? = null,
    ) : TabScreenAction()

    data class OnTopBarActionChanged(
        val action: TopBarAction,
    ) : TabScreenAction()

    data class LoginStatus(val isLoginSuccess: Boolean) : TabScreenAction()
    data class ShowLoadingPlayMode(val isLoginSuccess: Boolean) : TabScreenAction()
    data class ShowAuthenticationPopup(val value: AuthenticationScreenMode?) : TabScreenAction()
    data class OnNotificationDrawStateChanged(val value: CustomDrawerState) : TabScreenAction()
    data class OnProfileDrawStateChanged(val value: CustomDrawerState) : TabScreenAction()
    /**
     * Cases with no payload are data objects, so each is a single instance and its toString is
     * just its name.
     */
    data object OnRefreshUserSession : TabScreenAction()
    data class OnSportTabChanged(val tab: TabSportEnum) : TabScreenAction()
    data object ShowPLView : TabScreenAction()
    data object OnBackPress : TabScreenAction()
    data object OnResetEvent : TabScreenAction()
}
