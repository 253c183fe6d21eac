/*
 * Holds splash state, recording its creation time in epoch milliseconds by default.
 */
package android.component.lode3m.presenter.ui.splash

data class SplashScreenState(
    val startTime: Long = System.currentTimeMillis()
)
