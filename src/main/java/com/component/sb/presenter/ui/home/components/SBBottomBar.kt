/*
 * The sportsbook's default four tabs, plus a thin composable that hands them, the selected tab and
 * the tap callback to BottomNavigationBar. Each Item pairs a localization key, an SVG asset path
 * and the SBBottomBarAction it reports. The menu tab reports PROFILE.
 */
package com.component.sb.presenter.ui.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.presenter.ui.root.BottomNavigationBar
import com.component.sb.presenter.ui.root.Item
import com.component.sb.theme.ThemeManager

/** The four tabs of the sportsbook's bottom bar: home, bets, chat and menu. */
val sbBottomBarItems: List<Item> = listOf(
    Item(AppStringKey.NavHome.key, "nav/ic_nav_home.svg", SBBottomBarAction.HOME),
    Item(AppStringKey.NavBList.key, "nav/ic_nav_blist.svg", SBBottomBarAction.HISTORY),
    Item(AppStringKey.NavChat.key, "nav/ic_nav_chat.svg", SBBottomBarAction.CHAT),
    Item(AppStringKey.NavMenu.key, "nav/ic_nav_menu.svg", SBBottomBarAction.PROFILE),
)

/** The sportsbook's bottom bar with [selectedTab] marked; a tap calls [onTabSelected]. */
@Composable
fun SBBottomBar(
    selectedTab: SBBottomBarAction,
    onTabSelected: (SBBottomBarAction) -> Unit,
    modifier: Modifier = Modifier,
    navItems: List<Item> = sbBottomBarItems,
    manager: ThemeManager = LocalColorsManager.current,
) {
    // selectedTab goes in as action; passing navItems replaces the default four tabs.
    BottomNavigationBar(
        modifier = modifier,
        action = selectedTab,
        navItems = navItems,
        onAction = onTabSelected,
        manager = manager,
    )
}
