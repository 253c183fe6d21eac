/*
 * Request model; equal id and folder mean an equal request.
 */
package com.component.common.utils.remote_resources

data class AssetImageRequest(
    val imageId: String,
    val rootFolder: String
)
