/*
 * Promotion id plus consent flag; both nullable, null by default.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class AddPromotionEntity(
    val promotion_id: String? = null,
    val consented: Boolean? = null

)
