/*
 * Progress states for a load: finished, in progress with counts and a fraction, or failed.
 */
package com.component.mega655.utils.remote_resources.model

sealed class LoadingState {
    object Success : LoadingState()
    /**
     * Reports the current file position, the file total and a progress value.
     */
    data class Loading(
        val currentIndex: Int,
        val totalFiles: Int,
        val progress: Float
    ) : LoadingState()
    data class Error(val message: String, val exception: Exception? = null) : LoadingState()
}
