/*
 * Gson model of a favorite league read from JSON, with the id under key "0" and the name under key
 * "1".
 */
package com.component.sb.presenter.ui.sport.components.favorite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavoriteLeague(
    @SerializedName("0")
    val id: Long,
    @SerializedName("1")
    val name: String
)
