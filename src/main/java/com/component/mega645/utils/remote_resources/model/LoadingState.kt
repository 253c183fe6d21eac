/*
 * Models resource loading as sealed states: in progress with counts, finished, or failed with an
 * optional exception.
 */
package com.component.mega645.utils.remote_resources.model

/**
 * Represents the state of resource loading
 */
sealed class LoadingState {
    data class Loading(val currentIndex: Int, val totalFiles: Int, val progress: Float) : LoadingState()
    object Success : LoadingState()
    data class Error(val message: String, val exception: Exception? = null) : LoadingState()
}
