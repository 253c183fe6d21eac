/*
 * Room entity for table version_game that describes a game bundle release: its download URL,
 * SHA-256 checksum, bundle id, minimum app version, OS and game version.
 */
package com.n.api.network.model.game

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room assigns id_version when a row is inserted with the default 0, and the other fields use
 * their property names for both JSON and columns.
 */
@Keep
@Entity(tableName = "version_game")
data class VersionGame(
    @SerializedName(value = "id_version" )
    @PrimaryKey(autoGenerate = true)
    val id_version: Int = 0,
    val bundle_file_url: String? = null,
    val checksum_sha256: String? = null,
    val bundle_id: String? = null,
    val min_app_version: String? = null,
    val os: OSVersion?= null,
    val version_game: String? = null
)
