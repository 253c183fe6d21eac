/*
 * Carries one required id; @SerializedName fixes its JSON key as id.
 */
package com.n.api.data.model.request

import com.google.gson.annotations.SerializedName

data class ViewSingleNotificationEntity(
    @SerializedName("id")
    val id: String
)
