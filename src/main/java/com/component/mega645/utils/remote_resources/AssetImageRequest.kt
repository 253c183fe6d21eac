/*
 * Identifies one asset image by its id and root folder, and equality compares both.
 */
package com.component.mega645.utils.remote_resources

data class AssetImageRequest(
    val imageId: String,
    val rootFolder: String
)
