/*
 * Holds one bundle version record that Gson fills from JSON, mapping snake_case keys such as
 * download_url onto camelCase properties.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BundleVersionResponse(
    @SerializedName("download_url") var downloadUrl: String? = null,
    @SerializedName("path") var path: String? = null,
    @SerializedName("version") var version: String? = null,
    @SerializedName("platform") var platform: String? = null,
    @SerializedName("filename") var filename: String? = null,
    @SerializedName("hashsum") var hashsum: String? = null,
    @SerializedName("package_id") var packageId: String? = null,
    @SerializedName("package_name") var packageName: String? = null

)
