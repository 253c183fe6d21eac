/*
 * Request body carrying one nullable, mutable reward id, sent as reward_id.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardEntity(
    @SerializedName("reward_id")
    var rewardId: String? = null
)
