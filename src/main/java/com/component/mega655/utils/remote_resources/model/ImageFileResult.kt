/*
 * Result of an image file lookup: the file, its scale and its format.
 */
package com.component.mega655.utils.remote_resources.model

import java.io.File

data class ImageFileResult(
    val file: File,
    val scaleFactor: Float,
    val isExactMatch: Boolean,
    val isSvg: Boolean,
)
