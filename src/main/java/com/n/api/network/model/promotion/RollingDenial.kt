/*
 * Holds the game and provider lists that Gson reads for denied and valid rolling. A list is null
 * when its key is absent.
 */
package com.n.api.network.model.promotion

import com.google.gson.annotations.SerializedName

data class RollingDenial(
    @SerializedName("deny_games")
    var denyGames: List<String>? = null,
    @SerializedName("deny_providers")
    var denyProviders: List<String>? = null,
    @SerializedName("valid_games")
    var validGames: List<String>? = null,
    @SerializedName("valid_providers")
    var validProviders: List<String>? = null,
)
