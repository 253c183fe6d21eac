/*
 * Names the animation and asset path for the loading animation.
 */
package android.component.lode3m.utils

sealed class SpineConstant {
    data object Loading : SpineConstant() {
        const val ANIMATION = "loading 2"
        const val SOURCE = "spine/loading/Looping Animation _ Clean"
    }
}
