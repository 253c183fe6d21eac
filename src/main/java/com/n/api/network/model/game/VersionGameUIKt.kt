/*
 * Converts between VersionGame and VersionGameUI, copying the bundle, checksum, app-version, OS
 * and game-version fields unchanged and carrying the identifier between id_version and id.
 */
@file:JvmName("VersionGameUIKt")

package com.n.api.network.model.game

fun VersionGame.toGameUI(): VersionGameUI {
    return VersionGameUI(
        bundle_file_url = this.bundle_file_url,
        checksum_sha256 = this.checksum_sha256,
        bundle_id = this.bundle_id,
        min_app_version = this.min_app_version,
        os = this.os,
        version_game = this.version_game,
        id = this.id_version.toLong()
    )
}

/**
 * Long.toInt keeps only the low 32 bits of id, so an id beyond Int range comes back as a different
 * number.
 */
fun VersionGameUI.toVersionGame(): VersionGame {
    return VersionGame(
        bundle_file_url = this.bundle_file_url,
        checksum_sha256 = this.checksum_sha256,
        bundle_id = this.bundle_id,
        min_app_version = this.min_app_version,
        os = this.os,
        version_game = this.version_game,
        id_version = this.id.toInt()
    )
}
