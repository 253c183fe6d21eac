/*
 * One-shot navigation requests from the splash screen: refreshing URLs for a package id, opening
 * home with init data as a String, or going back.
 */
package com.component.mega655.presenter.ui.splash

sealed class SplashScreenEvent {
    data class RefreshFetchUrls(
        val packageId: String
    ) : SplashScreenEvent()

    data class NavigateHomePage(
        val initData: String
    ) : SplashScreenEvent()

    data object NavigateBack : SplashScreenEvent()
}
