package com.component.sb.presenter.ui

/**
 * Loading spinner art paths (assets): the logo and the two rings turning around it.
 */
object LoadingImage {
    const val icSbLoading = "common/ic_sb_loading.svg"
    const val icSbLoadingRotate1 = "common/ic_sb_loading_rotate_1.svg"
    const val icSbLoadingRotate2 = "common/ic_sb_loading_rotate_2.svg"
}
