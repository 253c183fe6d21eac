package com.component.common.utils.remote_resources.model

/**
 * ZIP包配置
 */
data class ZipConfig(
    val key: String,
    val url: String,
    val version: Int
)
