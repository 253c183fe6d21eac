package com.component.common.utils.remote_resources.model

import java.io.File

/**
 * 图片文件结果
 */
data class ImageFileResult(
    val file: File,
    val scale: Float,
    val isFromNoDpi: Boolean,
    val isSvg: Boolean
)
