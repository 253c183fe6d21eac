/*
 * Holds asset path and animation name of the loading Spine animation.
 */
package com.component.mega655.data.constant

sealed class AppSpineConstant {

    data object LOADING : AppSpineConstant() {
        const val SOURCE = "spine/loading/Looping Animation _ Clean"
        const val ANIMATION = "loading 2"
    }
}
