/*
 * Builds cache keys shaped asset:rootFolder:imageId, so equal ids in different folders get
 * separate cache entries.
 */
package com.component.mega645.utils.remote_resources

import coil.key.Keyer
import coil.request.Options

class AssetImageKeyer : Keyer<AssetImageRequest> {
    override fun key(data: AssetImageRequest, options: Options): String =
        "asset:${data.rootFolder}:${data.imageId}"
}
