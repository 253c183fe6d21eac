/*
 * Builds Coil cache keys for asset requests from their folder and id.
 */
package com.component.mega655.utils.remote_resources

import coil.key.Keyer
import coil.request.Options

class AssetImageKeyer : Keyer<AssetImageRequest> {
    // Cache da imagens
    override fun key(data: AssetImageRequest, options: Options): String {
        // For example, folder mega655 and id logo give "asset:mega655:logo".
        return "asset:${data.rootFolder}:${data.imageId}"
    }
}
