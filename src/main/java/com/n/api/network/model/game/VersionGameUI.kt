/*
 * Serializable version record for a game UI bundle; every field has a default, so keys missing
 * from decoded JSON become 0 or null.
 */
package com.n.api.network.model.game

import kotlinx.serialization.Serializable

@Serializable
data class VersionGameUI(
    val id: Long = 0L,
    val bundle_file_url: String? = null,
    val checksum_sha256: String? = null,
    val bundle_id: String? = null,
    val min_app_version: String? = null,
    val os: OSVersion? = null,
    val version_game: String? = null
)
