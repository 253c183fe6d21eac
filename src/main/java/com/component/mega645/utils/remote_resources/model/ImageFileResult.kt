package com.component.mega645.utils.remote_resources.model

import java.io.File

/**
 * Result containing an image file location and its metadata
 */
data class ImageFileResult(
    val file: File,
    val scale: Float,
    val isNoDpi: Boolean,
    val isSvg: Boolean
)
