package com.component.common.utils.remote_resources.model

/**
 * 加载状态
 */
sealed class LoadingState {
    /** 加载中 */
    data class Loading(
        val currentIndex: Int,
        val totalFiles: Int,
        val progress: Float
    ) : LoadingState()

    /** 加载成功 */
    object Success : LoadingState()

    /** 加载失败 */
    data class Error(
        val message: String,
        val exception: Exception? = null
    ) : LoadingState()
}
