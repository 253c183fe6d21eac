package com.component.sb.presenter.ui.root

import com.component.sb.data.model.PlayMode
import com.component.sb.localization.AppStringKey
import com.component.sb.presenter.components.tab.model.TabSportEnum
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationScreenMode
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.profile.component.Category
import com.component.sb.presenter.ui.profile.component.defaultCategory
import com.component.sb.presenter.ui.root.drawer.CustomDrawerState
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/**
 * Every field except playMode has a default, so each construction must supply playMode. updatedAt
 * is read only when the constructor runs, so copy() keeps the old time unless a new one is passed.
 * Two states built in different milliseconds are unequal even when every other field matches.
 */
data class TabScreenState(
    val navItems: List<Item> = listOf(
        Item(AppStringKey.NavHome.key, "nav/ic_nav_home.svg", SBBottomBarAction.HOME),
        Item(AppStringKey.NavBList.key, "nav/ic_nav_blist.svg", SBBottomBarAction.HISTORY),
        Item(AppStringKey.NavChat.key, "nav/ic_nav_chat.svg", SBBottomBarAction.CHAT),
        Item(AppStringKey.NavMenu.key, "nav/ic_nav_menu.svg", SBBottomBarAction.PROFILE),
    ),

    val balance: String = "0 K",
    val oneTouchAmount: String = "",
    val selectedCategory: Category = defaultCategory,
    val isShowHeader: Boolean = true,
    val isLoginSuccess: Boolean = false,
    val selectedTab: SBBottomBarAction = SBBottomBarAction.HOME,
    val sportTab: TabSportEnum = TabSportEnum.TabHot,

    val authenMode: AuthenticationScreenMode? = null,
    val notificationDrawerState: CustomDrawerState = CustomDrawerState.Closed,

    val theme: ThemeManager = LightThemeColor,
    /** Time the state was created; takes part in equality, so each new state differs. */
    val updatedAt: Long = System.currentTimeMillis(),

    val loadingPlayMode: Boolean = false,
    val playMode: PlayMode,

    val route: SBHomeRouter? = null,
) {
    /** The first state under the name the view model gives the theme: themeManager. */
    constructor(themeManager: ThemeManager, playMode: PlayMode, oneTouchAmount: String) :
        this(theme = themeManager, playMode = playMode, oneTouchAmount = oneTouchAmount)

    /**
     * copy under the names the view model sets: the balance as accountBalance, the sign-in mode as
     * authenticationMode, the tab as currentTab (with the time of the click as lastClickTab), the
     * drawer as notificationDrawState, the header as showBottomBar, the theme as themeManager and the
     * route as currentRoute.
     */
    fun copy(
        accountBalance: String = this.balance,
        authenticationMode: AuthenticationScreenMode? = this.authenMode,
        currentTab: SBBottomBarAction = this.selectedTab,
        lastClickTab: Long = this.updatedAt,
        notificationDrawState: CustomDrawerState = this.notificationDrawerState,
        showBottomBar: Boolean = this.isShowHeader,
        themeManager: ThemeManager = this.theme,
        isLoginSuccess: Boolean = this.isLoginSuccess,
        currentRoute: SBHomeRouter? = this.route,
    ): TabScreenState = copy(
        balance = accountBalance,
        authenMode = authenticationMode,
        selectedTab = currentTab,
        updatedAt = lastClickTab,
        notificationDrawerState = notificationDrawState,
        isShowHeader = showBottomBar,
        theme = themeManager,
        isLoginSuccess = isLoginSuccess,
        // route names the generated copy, so this call does not come back here.
        route = currentRoute,
    )
}
