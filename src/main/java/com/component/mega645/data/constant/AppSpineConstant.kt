/*
 * Holds the asset path and animation name for the loading animation.
 */
package com.component.mega645.data.constant

sealed class AppSpineConstant {
    data object LOADING : AppSpineConstant() {
        const val SOURCE = "spine/loading/Looping Animation _ Clean"
        const val ANIMATION = "loading 2"
    }
}
