/*
 * Lists the splash screen's outgoing events: open home, go back, or refresh fetch URLs.
 */
package com.component.lodemd5.presenter.ui.splash

sealed class SplashScreenEvent {
    /**
     * initData is a String, matching the JSON that encodeInitData produces.
     */
    data class NavigateHomePage(val initData: String) : SplashScreenEvent()
    data object NavigateBack : SplashScreenEvent()
    data class RefreshFetchUrls(val packageId: String) : SplashScreenEvent()
}
