/*
 * Gson-mapped entry for one spine resource, with its remote URL, ids, version, platform, package
 * and hash sum, all nullable.
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName

/**
 * spineResourceLocalPath has no SerializedName and, unlike the other fields, is a val, so Gson
 * maps it under its own field name.
 */
data class SpineData(
    @field:SerializedName("spine_resource_url")
    var spineResourceUrl: String? = null,

    @field:SerializedName("uid")
    var uid: String? = null,

    @field:SerializedName("game_id")
    var gameId: String? = null,

    @field:SerializedName("version")
    var version: String? = null,

    @field:SerializedName("platform")
    var platform: String? = null,

    @field:SerializedName("package_id")
    var packageId: String? = null,

    @field:SerializedName("hash_sum")
    var hashSum: String? = null,

    val spineResourceLocalPath: String? = null
)
