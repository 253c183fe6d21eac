/*
 * Sealed splash events: go home with init data, go back, or refresh fetch URLs for a package id.
 */
package com.component.ldst.presenter.ui.splash

sealed class SplashScreenEvent {
    data class NavigateHomePage(val initData: String) : SplashScreenEvent()
    data object NavigateBack : SplashScreenEvent()
    data class RefreshFetchUrls(val packageId: String) : SplashScreenEvent()
}
