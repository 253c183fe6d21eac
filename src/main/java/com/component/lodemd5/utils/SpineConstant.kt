/*
 * Holds the asset path and animation name for the loading animation.
 */
package com.component.lodemd5.utils

sealed class SpineConstant {
    data object Loading : SpineConstant() {
        const val SOURCE = "spine/loading/Looping Animation _ Clean"
        const val ANIMATION = "loading 2"
    }
}
