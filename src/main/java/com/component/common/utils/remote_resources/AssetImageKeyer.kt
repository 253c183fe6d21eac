/*
 * Builds Coil cache keys from the folder and image id.
 */
package com.component.common.utils.remote_resources

import coil.key.Keyer
import coil.request.Options

class AssetImageKeyer : Keyer<AssetImageRequest> {

    override fun key(
        data: AssetImageRequest,
        options: Options
    ): String {
        // For example, folder a and id b give the key asset:a:b.
        return "asset:${data.rootFolder}:${data.imageId}"
    }
}
