/*
 * Lists the outcomes the splash screen can emit: open home with loaded cities and lotteries, go
 * back, or refresh fetch URLs for a package.
 */
package android.component.lode3m.presenter.ui.splash

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.City

sealed class SplashScreenEvent{
    data class NavigateHomePage(val cities: List<City>,val lotteries:List<LD3MLotteryDetail>):SplashScreenEvent()

    data object NavigateBack : SplashScreenEvent()

    data class RefreshFetchUrls(val packageId: String) : SplashScreenEvent()
}
