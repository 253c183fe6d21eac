/*
 * Model that Coil resolves into an image: an image id plus its root folder.
 */
package com.component.mega655.utils.remote_resources

data class AssetImageRequest(val imageId: String, val rootFolder: String)
