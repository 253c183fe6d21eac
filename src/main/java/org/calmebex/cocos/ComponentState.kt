/*
 * Immutable state snapshot; GameComponentViewModel replaces it via copy when the login flag
 * changes.
 */
package org.calmebex.cocos

data class ComponentState(
    val balance: Double = 0.0,
    val isShowPinCode: Boolean = false,
    val isLoggedIn: Boolean = false,
    val isFromSplashScreen: Boolean = true
)
