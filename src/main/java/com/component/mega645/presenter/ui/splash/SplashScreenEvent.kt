/*
 * Lists the splash screen's three outgoing events: open home with init data, refresh URLs for a
 * package id, or go back.
 */
package com.component.mega645.presenter.ui.splash

sealed class SplashScreenEvent {
    data class NavigateHomePage(val initData: String) : SplashScreenEvent()
    data class RefreshFetchUrls(val packageId: String) : SplashScreenEvent()
    data object NavigateBack : SplashScreenEvent()
}
