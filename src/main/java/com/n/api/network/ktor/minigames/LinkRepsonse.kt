/*
 * Gson-mapped pair of a name and a link, both optional and null by default.
 */
package com.n.api.network.ktor.minigames

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LinkRepsonse(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("link")
    var link: String? = null
)
