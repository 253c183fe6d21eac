/*
 * An immutable snapshot of the tab screen. Every field has a default, so TabScreenState() is a
 * valid starting state.
 */
package android.component.lode3m.presenter.ui.root

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction

data class TabScreenState(
    val balance: String? = null,
    val isShowToast: Boolean = false,
    val selectedTab: LD3MBottomBarAction = LD3MBottomBarAction.Home,
    val updatedAt: Long = System.currentTimeMillis(),
    val initCities: List<City> = emptyList(),
    val initLotteries: List<LD3MLotteryDetail> = emptyList(),
    val errorToast: ErrorToast? = null,
    val navItems: List<LD3MBottomBarAction> = listOf(
        LD3MBottomBarAction.Home,
        LD3MBottomBarAction.History,
        LD3MBottomBarAction.Result,
        LD3MBottomBarAction.Statistic,
    ),
)
